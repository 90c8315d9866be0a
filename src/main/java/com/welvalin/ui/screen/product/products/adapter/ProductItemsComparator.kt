/*
 * Identifies rows by product.id and compares contents with equals. For a changed item, the payload
 * is true when count or favorite differs, which triggers a partial refresh, and null otherwise,
 * which forces a full rebind.
 */
package com.welvalin.ui.screen.product.products.adapter

import androidx.recyclerview.widget.DiffUtil
import com.welvalin.domain.model.ProductItem

object ProductItemsComparator : DiffUtil.ItemCallback<ProductItem>() {

    override fun areItemsTheSame(oldItem: ProductItem, newItem: ProductItem): Boolean =
        oldItem.product.id == newItem.product.id

    override fun areContentsTheSame(oldItem: ProductItem, newItem: ProductItem): Boolean =
        oldItem == newItem

    override fun getChangePayload(oldItem: ProductItem, newItem: ProductItem): Any? =
        if (oldItem.count == newItem.count
            && oldItem.product.isFavorite == newItem.product.isFavorite
        ) null
        else true
}
