/*
 * Provides one RecyclerView view holder for each kind of filter row, and each holder wraps its
 * generated view binding. Client and vendor holders show a radio icon whose state the caller
 * passes in, fill in text or a logo, and report taps through a callback. The type holder mirrors a
 * checkbox and reports its changes, and the header holder only shows a name. No holder keeps
 * selection state of its own, so the caller decides which row is selected on each bind.
 */
package com.welvalin.ui.screen.order.filter.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.welvalin.R
import com.welvalin.databinding.ItemOrderFilterClientBinding
import com.welvalin.databinding.ItemOrderFilterHeaderBinding
import com.welvalin.databinding.ItemOrderFilterTypeBinding
import com.welvalin.databinding.ItemOrderFilterVendorBinding
import com.welvalin.domain.model.OrderFilterItem
import com.welvalin.utils.extensions.loadImage

sealed class OrderFilterItemHolder(itemBinding: ViewBinding) : RecyclerView.ViewHolder(itemBinding.root) {

    class ClientItemHolder(
        private val itemBinding: ItemOrderFilterClientBinding
    ) : OrderFilterItemHolder(itemBinding) {

        /**
         * select changes only the radio icon, so it can be called on its own to update the
         * selection without rebinding the row.
         */
        fun select(isSelected: Boolean) {
            itemBinding.clientRadioView.setImageResource(
                if (isSelected) R.drawable.ic_radio_on else R.drawable.ic_radio_off
            )
        }

        fun bind(item: OrderFilterItem.ClientItem, isSelected: Boolean, onItemSelect: (OrderFilterItem) -> Unit) {
            select(isSelected)
            itemBinding.clientNameView.text = item.client.name
            itemBinding.clientAddressView.text = item.client.logisticAddress
            // The listener is replaced on every bind, so a recycled holder reports the item it
            // currently shows.
            itemBinding.root.setOnClickListener {
                onItemSelect(item)
            }
        }

    }

    class VendorItemHolder(
        private val itemBinding: ItemOrderFilterVendorBinding
    ) : OrderFilterItemHolder(itemBinding) {

        fun select(isSelected: Boolean) {
            itemBinding.vendorRadioView.setImageResource(
                if (isSelected) R.drawable.ic_radio_on else R.drawable.ic_radio_off
            )
        }

        fun bind(item: OrderFilterItem.VendorItem, isSelected: Boolean, onItemSelect: (OrderFilterItem) -> Unit) {
            select(isSelected)
            itemBinding.vendorNameView.text = item.vendor.name
            itemBinding.vendorIconView.loadImage(item.vendor.logo)
            itemBinding.root.setOnClickListener {
                onItemSelect(item)
            }
        }

    }

    class TypeItemHolder(
        private val itemBinding: ItemOrderFilterTypeBinding
    ) : OrderFilterItemHolder(itemBinding) {

        fun check(isChecked: Boolean) {
            itemBinding.typeCheckBox.isChecked = isChecked
        }

        fun bind(item: OrderFilterItem.TypeItem, onTypeCheck: (Boolean) -> Unit) {
            itemBinding.typeCheckBox.isChecked = item.isChecked
            // The callback receives only the new boolean, not the item, because the list holds a
            // single type row.
            itemBinding.typeCheckBox.setOnCheckedChangeListener { _, isChecked ->
                onTypeCheck(isChecked)
            }
        }

    }

    class HeaderItemHolder(
        private val itemBinding: ItemOrderFilterHeaderBinding
    ) : OrderFilterItemHolder(itemBinding) {

        fun bind(item: OrderFilterItem.HeaderItem) {
            // The binding's root is the header's text view, so the name is set on it directly.
            itemBinding.root.text = item.name
        }

    }

}
