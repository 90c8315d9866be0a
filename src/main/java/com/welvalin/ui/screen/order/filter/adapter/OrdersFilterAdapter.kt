/*
 * Shows a filter list of four row kinds (type toggle, header, client and vendor) and keeps at most
 * one selected client id and one selected vendor slug. Each row's viewType is a layout id, and
 * onCreateViewHolder uses it to pick the holder. Full binds pass the current selection and the
 * click handler into the holders. A click goes to onItemSelect, which updates the selection,
 * reports it through the constructor callbacks, and refreshes only the affected rows with a
 * payload. The payload bind then re-applies the checked and selected state without a full rebind.
 */
package com.welvalin.ui.screen.order.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.welvalin.R
import com.welvalin.databinding.ItemOrderFilterClientBinding
import com.welvalin.databinding.ItemOrderFilterHeaderBinding
import com.welvalin.databinding.ItemOrderFilterTypeBinding
import com.welvalin.databinding.ItemOrderFilterVendorBinding
import com.welvalin.domain.model.OrderFilterItem
import com.welvalin.utils.extensions.orFalse

class OrdersFilterAdapter(
    selectedClientId: String?,
    selectedVendorSlug: String?,
    private val onTypeCheck: (Boolean) -> Unit,
    private val onClientSelect: (String?) -> Unit,
    private val onVendorSelect: (String?) -> Unit
) : ListAdapter<OrderFilterItem, OrderFilterItemHolder>(
    OrderFilterItemComparator
) {

    /**
     * A property initializer writes the backing field directly, so the constructor value does not
     * trigger onClientSelect. Every later assignment does, including null on deselect.
     */
    private var selectedClientId: String? = selectedClientId
        set(value) {
            field = value
            onClientSelect(value)
        }

    /**
     * Follows the same rule as selectedClientId, but reports to onVendorSelect.
     */
    private var selectedVendorSlug: String? = selectedVendorSlug
        set(value) {
            field = value
            onVendorSelect(value)
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderFilterItemHolder {
        // All four holders are inflated on every call, and only the one matching viewType is
        // returned.
        val typeHolder = OrderFilterItemHolder.TypeItemHolder(
            ItemOrderFilterTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        val headerHolder = OrderFilterItemHolder.HeaderItemHolder(
            ItemOrderFilterHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        val clientHolder = OrderFilterItemHolder.ClientItemHolder(
            ItemOrderFilterClientBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        val vendorHolder = OrderFilterItemHolder.VendorItemHolder(
            ItemOrderFilterVendorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        // viewType comes from getItemViewType, so it is a layout resource id.
        return when (viewType) {
            R.layout.item_order_filter_type -> typeHolder
            R.layout.item_order_filter_header -> headerHolder
            R.layout.item_order_filter_client -> clientHolder
            else -> vendorHolder
        }
    }

    override fun onBindViewHolder(
        holder: OrderFilterItemHolder,
        position: Int
    ) {
        val item = getItem(position)
        // The holder type and the item type are checked separately. If they do not match, the
        // holder is left unbound.
        when (holder) {
            is OrderFilterItemHolder.TypeItemHolder -> {
                if (item is OrderFilterItem.TypeItem) {
                    holder.bind(
                        item,
                        onTypeCheck
                    )
                }
            }
            is OrderFilterItemHolder.HeaderItemHolder -> {
                if (item is OrderFilterItem.HeaderItem) {
                    holder.bind(item)
                }
            }
            is OrderFilterItemHolder.ClientItemHolder -> {
                if (item is OrderFilterItem.ClientItem) {
                    // The selected flag is computed at bind time from the adapter's state, and row
                    // clicks are routed to onItemSelect.
                    holder.bind(
                        item,
                        item.client.id == selectedClientId,
                        ::onItemSelect
                    )
                }
            }
            is OrderFilterItemHolder.VendorItemHolder -> {
                if (item is OrderFilterItem.VendorItem) {
                    holder.bind(
                        item,
                        item.vendor.slug == selectedVendorSlug,
                        ::onItemSelect
                    )
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: OrderFilterItemHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only a first payload equal to PAYLOAD_SELECTED skips the full bind. With no payloads, or
        // any other payload, the base implementation forwards to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty() || payloads.getOrNull(0) != PAYLOAD_SELECTED) {
            super.onBindViewHolder(holder, position, payloads)
        }
        (holder as? OrderFilterItemHolder.TypeItemHolder)?.check((getItem(position) as? OrderFilterItem.TypeItem)?.isChecked.orFalse())
        (holder as? OrderFilterItemHolder.ClientItemHolder)?.select((getItem(position) as? OrderFilterItem.ClientItem)?.client?.id == selectedClientId)
        (holder as? OrderFilterItemHolder.VendorItemHolder)?.select((getItem(position) as? OrderFilterItem.VendorItem)?.vendor?.slug == selectedVendorSlug)
    }

    // Toggles the selection and refreshes the previously and newly selected rows.
    private fun onItemSelect(item: OrderFilterItem) {
        // For example, if client "a" is selected at index 2 and client "b" at index 5 is tapped,
        // oldIndex is 2, selectedClientId becomes "b", newIndex is 5, and both rows get a payload
        // update. Tapping "b" again sets the selection to null and refreshes index 5 only.
        when (item) {
            is OrderFilterItem.ClientItem -> {
                val oldIndex = currentList.indexOfFirst { (it as? OrderFilterItem.ClientItem)?.client?.id == selectedClientId }
                if (selectedClientId == item.client.id) {
                    // The setter fires onClientSelect(null) before the row is refreshed.
                    selectedClientId = null
                    notifyItemChanged(oldIndex, PAYLOAD_SELECTED)
                } else {
                    selectedClientId = item.client.id
                    val newIndex = currentList.indexOfFirst { (it as? OrderFilterItem.ClientItem)?.client?.id == selectedClientId }
                    // oldIndex is -1 when nothing was selected or the selected client is not in
                    // currentList.
                    if (oldIndex != -1) notifyItemChanged(oldIndex, PAYLOAD_SELECTED)
                    if (newIndex != -1) notifyItemChanged(newIndex, PAYLOAD_SELECTED)
                }
            }
            is OrderFilterItem.VendorItem -> {
                // This mirrors the client branch, matching on vendor slug instead of client id.
                val oldIndex = currentList.indexOfFirst { (it as? OrderFilterItem.VendorItem)?.vendor?.slug == selectedVendorSlug }
                if (selectedVendorSlug == item.vendor.slug) {
                    selectedVendorSlug = null
                    notifyItemChanged(oldIndex, PAYLOAD_SELECTED)
                } else {
                    selectedVendorSlug = item.vendor.slug
                    val newIndex = currentList.indexOfFirst { (it as? OrderFilterItem.VendorItem)?.vendor?.slug == selectedVendorSlug }
                    if (oldIndex != -1) notifyItemChanged(oldIndex, PAYLOAD_SELECTED)
                    if (newIndex != -1) notifyItemChanged(newIndex, PAYLOAD_SELECTED)
                }
            }
            else -> return
        }
    }

    override fun getItemViewType(position: Int) = getItem(position).viewType

    companion object {
        /**
         * Marker payload that limits a bind to the checked and selected state.
         */
        private const val PAYLOAD_SELECTED = "PAYLOAD_SELECTED"
    }
}
