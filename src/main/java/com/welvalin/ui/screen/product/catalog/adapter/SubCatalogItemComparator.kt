/*
 * Tells DiffUtil which sub-catalog rows are the same entry and whether their content changed. Any
 * two ShowAll rows count as one unchanged entry. Regular rows match by category id and stay
 * unchanged only while their categories are equal.
 */
package com.welvalin.ui.screen.product.catalog.adapter

import androidx.recyclerview.widget.DiffUtil

object SubCatalogItemComparator : DiffUtil.ItemCallback<SubCatalogItem>() {
    override fun areItemsTheSame(oldItem: SubCatalogItem, newItem: SubCatalogItem): Boolean =
        when {
            oldItem is SubCatalogItem.ShowAll && newItem is SubCatalogItem.ShowAll -> true
            // A row that switches between ShowAll and Regular never matches, so it is removed and
            // inserted rather than rebound.
            oldItem is SubCatalogItem.Regular && newItem is SubCatalogItem.Regular -> oldItem.category.id == newItem.category.id
            else -> false
        }

    override fun areContentsTheSame(oldItem: SubCatalogItem, newItem: SubCatalogItem): Boolean =
        when {
            oldItem is SubCatalogItem.ShowAll && newItem is SubCatalogItem.ShowAll -> true
            oldItem is SubCatalogItem.Regular && newItem is SubCatalogItem.Regular -> oldItem.category == newItem.category
            else -> false
        }
}
