/*
 * Shows one vendor's logo and name in a selectable list. A tap on any part of the row sends the
 * vendor to the callback, and a check mark shows whether the row is selected.
 */
package com.welvalin.ui.screen.cabinet.settlements

import android.view.View
import com.welvalin.databinding.ItemSettlementVendorBinding
import com.welvalin.domain.model.Vendor
import com.welvalin.ui.base.selectable_adapter.SelectableItemHolder
import com.welvalin.utils.extensions.loadImage

class SettlementVendorHolder(private val itemBinding: ItemSettlementVendorBinding) : SelectableItemHolder<Vendor, ItemSettlementVendorBinding>(itemBinding) {

    override fun bindView(item: Vendor, onItemClick: ((Vendor) -> Unit)?) {
        itemBinding.apply {
            // The logo goes through loadImage each time the holder is bound, so a reused holder
            // picks up the new vendor's logo.
            imageView.loadImage(item.logo)

            nameView.text = item.name

            root.setOnClickListener {
                onItemClick?.invoke(item)
            }
        }
    }

    override fun bindSelectView(isSelected: Boolean) {
        itemBinding.apply {
            // INVISIBLE keeps the mark's space reserved, so the name does not shift on selection.
            checkImageView.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        }
    }
}
