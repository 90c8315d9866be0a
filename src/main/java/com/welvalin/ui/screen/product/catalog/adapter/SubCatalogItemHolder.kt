/*
 * Holds the two row kinds of the sub-catalog list, each wrapping its own inflated binding. The
 * adapter picks a holder by view type and then calls its bind with the click callbacks.
 */
package com.welvalin.ui.screen.product.catalog.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.welvalin.databinding.ItemSubCatalogRegularBinding
import com.welvalin.databinding.ItemSubCatalogShowAllBinding

sealed class SubCatalogItemHolder(itemBinding: ViewBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    class ShowAllHolder(private val itemBinding: ItemSubCatalogShowAllBinding) :
        SubCatalogItemHolder(itemBinding) {
        /**
         * Sets no text or data, only the click listener.
         */
        fun bind(onItemClick: () -> Unit) {
            itemBinding.root.setOnClickListener {
                onItemClick()
            }
        }
    }

    class CategoryHolder(private val itemBinding: ItemSubCatalogRegularBinding) :
        SubCatalogItemHolder(itemBinding) {
        fun bind(item: SubCatalogItem.Regular, onItemClick: ((SubCatalogItem) -> Unit)) {
            // The binding's root is itself the text view, so the category name is written straight
            // onto it.
            itemBinding.root.text = item.category.name
            // Each bind replaces the previous listener, so a recycled row reports the item it now
            // shows.
            itemBinding.root.setOnClickListener {
                onItemClick(item)
            }
        }
    }

}
