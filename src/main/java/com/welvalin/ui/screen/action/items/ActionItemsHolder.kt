/*
 * Binds one Action into a sale card, filling its image, texts and end date and reporting taps to
 * the adapter's click callback. Margins depend on the item's place in the list: the first item
 * gets a 16dp top margin and the last a 16dp bottom margin, with 8dp elsewhere.
 */
package com.welvalin.ui.screen.action.items

import androidx.recyclerview.widget.RecyclerView
import com.welvalin.R
import com.welvalin.databinding.ItemAllSaleBinding
import com.welvalin.domain.model.Action
import com.welvalin.ui.base.BaseViewHolder
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.getDp
import com.welvalin.utils.extensions.loadImage
import com.welvalin.utils.extensions.toText

class ActionItemsHolder(private val binding: ItemAllSaleBinding): BaseViewHolder<Action, ItemAllSaleBinding>(binding) {

    override fun bindView(data: Action, isNotLastItem: Boolean, onItemClick: ((Action, Int) -> Unit)?) {
        (binding.root.layoutParams as RecyclerView.LayoutParams).also {
            // For example, position 0 gets a 16dp top margin and position 3 gets 8dp; the bottom
            // margin uses isNotLastItem instead of the position.
            it.topMargin = getDp(if (absoluteAdapterPosition == 0) 16 else 8)
            it.bottomMargin = getDp(if (isNotLastItem) 8 else 16)
            binding.root.layoutParams = it
        }

        with(binding) {
            actionImageView.loadImage(data.image, R.drawable.img_product_noimg)
            actionNameView.text = data.method
            actionTitleView.text = data.name
            actionMessageView.text = data.description
            saleDateView.text = root.context.getString(R.string.main_sale_date, data.dateTo?.toText(DateFormats.SIMPLE))

            // The position is read when the tap happens, not when the item is bound, so it stays
            // correct after items move.
            root.setOnClickListener { onItemClick?.invoke(data, absoluteAdapterPosition) }
        }
    }

}
