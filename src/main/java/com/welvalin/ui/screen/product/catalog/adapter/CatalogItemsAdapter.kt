/*
 * Shows the catalog list and keeps at most one regular category expanded. The selection lives in
 * selectedRegularCategoryId; a header click toggles it, reports the new id through the callback,
 * and notifies the old and new rows with a selection payload so they only expand or collapse
 * instead of being fully rebound. Virtual rows and subcategory rows just forward their clicks.
 */
package com.welvalin.ui.screen.product.catalog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.welvalin.R
import com.welvalin.databinding.ItemCatalogRegularBinding
import com.welvalin.databinding.ItemCatalogVirtualBinding

class CatalogItemsAdapter(
    private val selectedCategoryId: String? = null,
    private val onCatalogItemClick: (item: CatalogItem) -> Unit,
    private val onSubCatalogItemClick: (item: SubCatalogItem) -> Unit,
    private val onCatalogItemSelect: (id: String?) -> Unit
) : ListAdapter<CatalogItem, CatalogItemHolder>(CatalogItemComparator) {

    companion object {
        private const val PAYLOAD_SELECTED = "PAYLOAD_SELECTED"
    }

    /**
     * The initial value is stored without running the setter, so the callback fires only on later
     * changes.
     */
    private var selectedRegularCategoryId = selectedCategoryId
        set(value) {
            field = value
            onCatalogItemSelect(value)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            CatalogItemHolder {
        val virtualCatalogItemHolder = CatalogItemHolder.VirtualCategoryHolder(
            ItemCatalogVirtualBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        val regularCatalogItemHolder = CatalogItemHolder.RegularCategoryHolder(
            ItemCatalogRegularBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        // Only the virtual layout id picks the virtual holder; every other view type gets the
        // regular one. Both holders are inflated before the choice is made.
        return if (viewType == R.layout.item_catalog_virtual) {
            virtualCatalogItemHolder
        } else {
            regularCatalogItemHolder
        }
    }

    override fun onBindViewHolder(holder: CatalogItemHolder, position: Int) {
        val item = getItem(position)
        if (holder is CatalogItemHolder.VirtualCategoryHolder) {
            (item as? CatalogItem.Virtual)?.let { holder.bind(it, onCatalogItemClick) }
        } else if (holder is CatalogItemHolder.RegularCategoryHolder) {
            (item as? CatalogItem.Regular)?.let {
                holder.bind(
                    it,
                    selectedRegularCategoryId == it.category.id,
                    ::onCatalogItemSelect,
                    onCatalogItemClick,
                    onSubCatalogItemClick
                )
            }
        }
    }

    override fun onBindViewHolder(holder: CatalogItemHolder, position: Int, payloads: MutableList<Any>) {
        // A missing or different payload falls back to a full bind; the expansion state is then
        // applied in every case, and a virtual row fails both casts and is left unchanged.
        if (payloads.isEmpty() || payloads.getOrNull(0) != PAYLOAD_SELECTED) {
            super.onBindViewHolder(holder, position, payloads)
        }
        val item = getItem(position) as? CatalogItem.Regular
        val isSelected = item?.category?.id == selectedRegularCategoryId
        (holder as? CatalogItemHolder.RegularCategoryHolder)?.expand(isSelected)
    }

    /**
     * Clicking the selected category clears the selection and collapses it; clicking another moves
     * it, e.g. from id "a" at position 0 to "b" at position 2, notifying positions 0 and 2.
     */
    private fun onCatalogItemSelect(item: CatalogItem.Regular) {
        val previousSelectedRegularCategoryId = selectedRegularCategoryId
        val previousSelectedRegularCategoryIdPosition =
            currentList.indexOfFirst { it is CatalogItem.Regular && it.category.id == previousSelectedRegularCategoryId }

        if (selectedRegularCategoryId == item.category.id) {
            selectedRegularCategoryId = null
            notifyItemChanged(previousSelectedRegularCategoryIdPosition, PAYLOAD_SELECTED)
            return
        }

        selectedRegularCategoryId = item.category.id
        val selectedRegularCategoryIdPosition =
            currentList.indexOfFirst { it is CatalogItem.Regular && it.category.id == selectedRegularCategoryId }

        // A position is -1 when no row was selected before or the id is not in the current list;
        // those notifications are skipped.
        if (previousSelectedRegularCategoryIdPosition != -1) {
            notifyItemChanged(previousSelectedRegularCategoryIdPosition, PAYLOAD_SELECTED)
        }
        if (selectedRegularCategoryIdPosition != -1) {
            notifyItemChanged(selectedRegularCategoryIdPosition, PAYLOAD_SELECTED)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }
}
