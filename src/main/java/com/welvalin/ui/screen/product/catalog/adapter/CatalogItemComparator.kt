/*
 * Tells DiffUtil how to match catalog rows between list submissions: rows match only when both are
 * the same subclass and share a category id, so a row that changes kind is treated as removed and
 * re-added.
 */
package com.welvalin.ui.screen.product.catalog.adapter

import androidx.recyclerview.widget.DiffUtil

object CatalogItemComparator : DiffUtil.ItemCallback<CatalogItem>() {
    override fun areItemsTheSame(oldItem: CatalogItem, newItem: CatalogItem): Boolean {
        return when {
            oldItem is CatalogItem.Virtual && newItem is CatalogItem.Virtual ->
                oldItem.category.id == newItem.category.id
            oldItem is CatalogItem.Regular && newItem is CatalogItem.Regular ->
                oldItem.category.id == newItem.category.id
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: CatalogItem, newItem: CatalogItem): Boolean {
        return when {
            // Virtual rows count as unchanged only when both wrap the very same category instance,
            // not merely an equal one.
            oldItem is CatalogItem.Virtual && newItem is CatalogItem.Virtual ->
                oldItem.category === newItem.category
            oldItem is CatalogItem.Regular && newItem is CatalogItem.Regular ->
                oldItem.category == newItem.category
            else -> false
        }
    }
}
