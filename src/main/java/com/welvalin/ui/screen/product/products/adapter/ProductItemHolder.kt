/*
 * Abstract RecyclerView holder for ProductItem rows: subclasses bind an item with a last-row flag
 * and optional click callback, and can refresh the bound item in place.
 */
package com.welvalin.ui.screen.product.products.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.welvalin.domain.model.ProductItem

abstract class ProductItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract var item: ProductItem

    abstract fun bindView(data: ProductItem, isNotLastItem: Boolean, onItemClick: ((ProductItem, Int) -> Unit)?)
    abstract fun invalidateItem(data: ProductItem)
    abstract fun showNotification()
}
