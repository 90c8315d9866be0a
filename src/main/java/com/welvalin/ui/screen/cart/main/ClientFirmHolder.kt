/*
 * Binds one ClientFirm row in a selectable list, showing the firm's title and passing row clicks
 * with that firm to an optional callback. Selection state only toggles the check mark.
 */
package com.welvalin.ui.screen.cart.main

import androidx.core.view.isInvisible
import com.welvalin.databinding.ItemClientFirmBinding
import com.welvalin.domain.model.ClientFirm
import com.welvalin.ui.base.selectable_adapter.SelectableItemHolder

class ClientFirmHolder(
    private val itemBinding: ItemClientFirmBinding
) : SelectableItemHolder<ClientFirm, ItemClientFirmBinding>(itemBinding) {

    override fun bindView(item: ClientFirm, onItemClick: ((ClientFirm) -> Unit)?) {
        itemBinding.apply {
            nameView.text = item.title
            // With no callback, a click does nothing.
            root.setOnClickListener { onItemClick?.invoke(item) }
        }
    }

    override fun bindSelectView(isSelected: Boolean) {
        itemBinding.apply {
            // Invisible rather than gone, so the row keeps its layout when selection changes.
            checkImageView.isInvisible = !isSelected
        }
    }
}
