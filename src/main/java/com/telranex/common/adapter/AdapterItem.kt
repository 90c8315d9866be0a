package com.telranex.common.adapter

import android.view.View

/**
 * One row of a DefaultMultiTypeAdapter. Rows with the same layout share view holders, which the
 * first such row creates.
 */
interface AdapterItem {
    val layoutResourceId: Int

    /**
     * Shown through the row view's selected state.
     */
    var isSelected: Boolean

    fun createViewHolder(view: View, adapter: DefaultMultiTypeAdapter): MultiTypeViewHolder

    fun bindViewHolder(holder: MultiTypeViewHolder)
}
