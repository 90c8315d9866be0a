/*
 * A bottom-anchored dialog that lists categories under a title. Tapping a category passes it to
 * the caller's callback and closes the dialog, while tapping the title only closes it. show
 * creates the instance, stores the title, items and callback in private fields, then shows it.
 * initView reads those fields once the view is built, so they must be set before the dialog's view
 * is created.
 */
package com.welvalin.ui.dialog.under_categories

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.DialogUnderCategoriesBinding
import com.welvalin.databinding.ItemUnderCategoryBinding
import com.welvalin.domain.model.Category
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseDialog

class UnderCategoriesDialog : BaseDialog<DialogUnderCategoriesBinding>(R.layout.dialog_under_categories) {

    companion object {
        fun show(
            fm: FragmentManager,
            title: String,
            items: List<Category>,
            onItemClick: (Category) -> Unit
        ) {
            UnderCategoriesDialog().apply {
                this.items = items
                this.title = title
                this.onItemClick = onItemClick
                show(fm, UnderCategoriesDialog::class.java.name)
            }
        }
    }

    private var title: String = ""

    /**
     * Stays null unless show sets it; initView treats null as an empty list.
     */
    private var items: List<Category>? = null

    private var onItemClick: ((Category) -> Unit)? = null

     override val gravity: Int = Gravity.BOTTOM

    override val binding: DialogUnderCategoriesBinding by viewBinding(DialogUnderCategoriesBinding::bind)

    override fun DialogUnderCategoriesBinding.initView(view: View, savedInstanceState: Bundle?) {
        // The adapter gets a mutable copy of items. Its click handler ignores the position, calls
        // the callback if one is set, then dismisses.
        val adapter = BaseAdapter(
            inflate = { inflater, parent ->
                ItemUnderCategoryBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            },
            holderFactory = {
                UnderCategoriesViewHolder(it)
            },
            items = items.orEmpty().toMutableList(),
            onItemClick = { item, _ ->
                onItemClick?.invoke(item)
                dismiss()
            }
        )
        underCategoryItemsView.adapter = adapter
        underCategoryTitleView.text = title
        underCategoryTitleView.setOnClickListener {
            dismiss()
        }
    }
}
