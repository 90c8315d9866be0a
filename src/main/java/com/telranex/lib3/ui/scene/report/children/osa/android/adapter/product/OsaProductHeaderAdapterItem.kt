/*
 * Header row with fixed column titles; binding it does nothing. Every instance equals every other
 * and hashes by class, so the adapter treats any two headers as the same item.
 */
package com.telranex.lib3.ui.scene.report.children.osa.android.adapter.product

import android.view.View
import com.telranex.common.adapter.AdapterItem
import com.telranex.common.adapter.DefaultMultiTypeAdapter
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.lib3.R

/**
 * The column titles over a macrocategory's products; it shows no model.
 */
class OsaProductHeaderAdapterItem : AdapterItem {

    override val layoutResourceId: Int = R.layout.at_view_item_osa_product_header

    override var isSelected: Boolean = false

    override fun createViewHolder(view: View, adapter: DefaultMultiTypeAdapter): MultiTypeViewHolder =
        MultiTypeViewHolder(view, adapter)

    override fun bindViewHolder(holder: MultiTypeViewHolder) = Unit

    override fun equals(other: Any?): Boolean = other is OsaProductHeaderAdapterItem

    override fun hashCode(): Int = javaClass.hashCode()
}
