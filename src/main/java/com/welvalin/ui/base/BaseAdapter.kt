/*
 * Drives a RecyclerView from a list. onCreateViewHolder inflates a binding through the inflate
 * callback and wraps it with holderFactory. onBindViewHolder then gives each holder its item, a
 * flag for whether a row follows it, and the shared click callback.
 */
package com.welvalin.ui.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseAdapter<T, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup) -> VB,
    private val holderFactory: (VB) -> BaseViewHolder<T, VB>,
    items: MutableList<T> = mutableListOf(),
    private val onItemClick: ((T, Int) -> Unit)? = null
) : RecyclerView.Adapter<BaseViewHolder<T, VB>>() {

    /**
     * The constructor's list is kept as given, not copied, until items() replaces it.
     */
    var items: MutableList<T> = items
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T, VB> {
        return holderFactory(inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T, VB>, position: Int) {
        // lastIndex is size - 1, so with 3 items rows 0 and 1 get true and row 2 gets false.
        holder.bindView(items[position], position < items.lastIndex, onItemClick)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the rows with a copy of the given list and redraws them all.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun items(items: List<T>) {
        this.items = items.toMutableList()
        notifyDataSetChanged()
    }
}
