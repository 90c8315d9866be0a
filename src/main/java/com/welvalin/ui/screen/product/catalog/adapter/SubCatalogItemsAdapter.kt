/*
 * Shows a sub-catalog as a ListAdapter of ShowAll and Regular rows, diffed with
 * SubCatalogItemComparator. getItemViewType returns each item's viewType, and onCreateViewHolder
 * maps that value to a holder. onBindViewHolder then wires the matching callback into the holder:
 * onShowAllClick for the ShowAll row, and onItemClick with the tapped item for category rows.
 */
package com.welvalin.ui.screen.product.catalog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.welvalin.R
import com.welvalin.databinding.ItemSubCatalogRegularBinding
import com.welvalin.databinding.ItemSubCatalogShowAllBinding

class SubCatalogItemsAdapter(
    private val onShowAllClick: () -> Unit,
    private val onItemClick: ((SubCatalogItem) -> Unit)
) : ListAdapter<SubCatalogItem, SubCatalogItemHolder>(SubCatalogItemComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCatalogItemHolder {
        // Both bindings are inflated on each call, and the when below returns one of them.
        val showAllHolder = SubCatalogItemHolder.ShowAllHolder(
            ItemSubCatalogShowAllBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        val regularHolder = SubCatalogItemHolder.CategoryHolder(
            ItemSubCatalogRegularBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        // viewType is the item's viewType. item_sub_catalog_show_all gives the ShowAll holder, and
        // every other value falls back to CategoryHolder.
        return when (viewType) {
            R.layout.item_sub_catalog_show_all -> showAllHolder
            else -> regularHolder
        }
    }

    override fun onBindViewHolder(holder: SubCatalogItemHolder, position: Int) {
        val item = getItem(position)
        // If the holder and item types disagree, the checks below skip binding and the row keeps
        // whatever it showed before.
        when (holder) {
            is SubCatalogItemHolder.ShowAllHolder -> {
                if (item is SubCatalogItem.ShowAll) {
                    holder.bind {
                        onShowAllClick()
                    }
                }
            }

            is SubCatalogItemHolder.CategoryHolder -> {
                if (item is SubCatalogItem.Regular) {
                    holder.bind(item, onItemClick)
                }
            }
        }
    }

    /**
     * The value returned here is the viewType that onCreateViewHolder compares against the
     * show-all layout id.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

}
