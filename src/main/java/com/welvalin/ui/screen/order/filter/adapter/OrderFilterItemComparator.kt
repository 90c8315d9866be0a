/*
 * Tells DiffUtil how to match and compare filter rows when the list updates. Client and vendor
 * rows are matched by their id and compared by full equality, while header rows use their name for
 * both checks.
 */
package com.welvalin.ui.screen.order.filter.adapter

import androidx.recyclerview.widget.DiffUtil
import com.welvalin.domain.model.OrderFilterItem

object OrderFilterItemComparator : DiffUtil.ItemCallback<OrderFilterItem>() {
    override fun areItemsTheSame(oldItem: OrderFilterItem, newItem: OrderFilterItem): Boolean {
        // Any pairing not listed, including two TypeItem rows or two rows of different kinds,
        // returns false, so the type row is never matched as the same item across updates.
        return when {
            oldItem is OrderFilterItem.ClientItem && newItem is OrderFilterItem.ClientItem -> {
                oldItem.client.id == newItem.client.id
            }
            oldItem is OrderFilterItem.VendorItem && newItem is OrderFilterItem.VendorItem -> {
                oldItem.vendor.id == newItem.vendor.id
            }
            oldItem is OrderFilterItem.HeaderItem && newItem is OrderFilterItem.HeaderItem -> {
                oldItem.name == newItem.name
            }
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: OrderFilterItem, newItem: OrderFilterItem): Boolean {
        return when {
            oldItem is OrderFilterItem.ClientItem && newItem is OrderFilterItem.ClientItem -> {
                oldItem.client == newItem.client
            }
            oldItem is OrderFilterItem.VendorItem && newItem is OrderFilterItem.VendorItem -> {
                oldItem.vendor == newItem.vendor
            }
            oldItem is OrderFilterItem.HeaderItem && newItem is OrderFilterItem.HeaderItem -> {
                oldItem.name == newItem.name
            }
            else -> false
        }
    }
}
