package com.welvalin.ui.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<T, VB : ViewBinding>(binding: VB) : RecyclerView.ViewHolder(binding.root) {

    /**
     * isNotLastItem is false for the last row only. onItemClick gets the item and a position, or a
     * negative action code chosen by the holder.
     */
    abstract fun bindView(data: T, isNotLastItem: Boolean, onItemClick: ((T, Int) -> Unit)?)
}
