/*
 * A list row that shows a category's name. On tap it passes the category and its current adapter
 * position to the callback the adapter supplied; isNotLastItem is unused.
 */
package com.welvalin.ui.dialog.under_categories

import com.welvalin.databinding.ItemUnderCategoryBinding
import com.welvalin.domain.model.Category
import com.welvalin.ui.base.BaseViewHolder

class UnderCategoriesViewHolder(
    private val binding: ItemUnderCategoryBinding
) : BaseViewHolder<Category, ItemUnderCategoryBinding>(binding) {
    override fun bindView(
        data: Category,
        isNotLastItem: Boolean,
        onItemClick: ((Category, Int) -> Unit)?,
    ) {
        binding.categoryNameView.text = data.name
        binding.root.setOnClickListener {
            onItemClick?.invoke(data, absoluteAdapterPosition)
        }
    }
}
