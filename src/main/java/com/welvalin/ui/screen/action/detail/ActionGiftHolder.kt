/*
 * Binds an ActionGiftsItem to one row view through view binding, filling only the sale number view
 * with the item's count as text.
 */
package com.welvalin.ui.screen.action.detail

import com.welvalin.databinding.ItemActionGiftBinding
import com.welvalin.domain.model.ActionGiftsItem
import com.welvalin.ui.base.BaseViewHolder

class ActionGiftHolder (
    private val binding: ItemActionGiftBinding
) : BaseViewHolder<ActionGiftsItem, ItemActionGiftBinding>(binding) {

    override fun bindView(
        data: ActionGiftsItem,
        isNotLastItem: Boolean,
        onItemClick: ((ActionGiftsItem, Int) -> Unit)?
    ) {
        binding.actionSaleNumView.text = data.count.toString()
    }
}
