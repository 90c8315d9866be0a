/*
 * Holder for SelectableAdapter rows that adds a hook for drawing selected or unselected state.
 */
package com.welvalin.ui.base.selectable_adapter

import androidx.viewbinding.ViewBinding
import com.welvalin.ui.base.simple_adapter.SimpleViewHolder

abstract class SelectableItemHolder<T : Identifiable<T>, VB : ViewBinding>(
    binding: VB
) : SimpleViewHolder<T, VB>(binding) {

    abstract fun bindSelectView(isSelected: Boolean)
}
