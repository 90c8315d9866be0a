/*
 * Base RecyclerView holder around a ViewBinding. It gives subclasses the row's context and string
 * lookups, and it requires bindView to fill the row from an item and an optional click callback.
 */
package com.welvalin.ui.base.simple_adapter

import android.content.Context
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class SimpleViewHolder<T : Diffable<T>, VB : ViewBinding>(
    private val itemBinding: VB
) : RecyclerView.ViewHolder(itemBinding.root) {

    val context: Context
        get() = itemBinding.root.context

    fun getString(@StringRes resId: Int): String = itemBinding.root.context.getString(resId)

    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String =
        itemBinding.root.context.getString(resId, *formatArgs)

    abstract fun bindView(item: T, onItemClick: ((T) -> Unit)?)
}
