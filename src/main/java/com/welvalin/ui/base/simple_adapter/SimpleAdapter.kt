/*
 * Generic ListAdapter that builds rows from a binding factory and a holder factory and diffs items
 * through SimpleDiffUtilCallback. It hands each holder its item plus the optional click callback,
 * which may be null.
 */
package com.welvalin.ui.base.simple_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

open class SimpleAdapter<T : Diffable<T>, VB : ViewBinding> constructor(
    private val bindingFactory: (LayoutInflater, ViewGroup) -> VB,
    private val holderFactory: (VB) -> SimpleViewHolder<T, VB>,
    private val onItemClick: ((T) -> Unit)? = null
) : ListAdapter<T, SimpleViewHolder<T, VB>>(
    SimpleDiffUtilCallback<T>()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder<T, VB> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = bindingFactory.invoke(layoutInflater, parent)
        return holderFactory.invoke(itemBinding)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder<T, VB>, position: Int) {
        // An out-of-range position binds nothing instead of throwing.
        currentList.getOrNull(position)?.also { item ->
            holder.bindView(item, onItemClick)
        }
    }
}
