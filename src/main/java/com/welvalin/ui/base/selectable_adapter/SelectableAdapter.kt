/*
 * Shows items in a RecyclerView and keeps one selected item, tracked by identifier rather than by
 * position. The binding factory and holder factory build each row. A holder's click calls
 * selectItem, which updates selectedItemId and rebinds only the old and new rows with a selection
 * payload. The selectedItemId setter calls onItemSelected and then the optional onSelected
 * listener, but only when the id matches an item in currentList.
 */
package com.welvalin.ui.base.selectable_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import com.welvalin.ui.base.simple_adapter.SimpleDiffUtilCallback

open class SelectableAdapter<T : Identifiable<T>, VB : ViewBinding>(
    private val bindingFactory: (LayoutInflater, ViewGroup) -> VB,
    private val holderFactory: (VB) -> SelectableItemHolder<T, VB>,
    selectedItemId: String? = null,
    private val onItemSelected: (T) -> Unit
) : ListAdapter<T, SelectableItemHolder<T, VB>>(
    SimpleDiffUtilCallback<T>()
) {
    private var onSelected: (() -> Unit)? = null

    /**
     * The constructor value goes straight to the backing field, so an initial selection fires no
     * callbacks.
     */
    private var selectedItemId: String? = selectedItemId
        set(value) {
            field = value
            // Null, as set by unselect, matches nothing because identifiers are non-null, so
            // clearing fires no callbacks.
            currentList.firstOrNull { it.identifier == value }?.let {
                onItemSelected.invoke(it)
                onSelected?.invoke()
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableItemHolder<T, VB> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = bindingFactory.invoke(layoutInflater, parent)
        return holderFactory.invoke(itemBinding)
    }

    override fun onBindViewHolder(holder: SelectableItemHolder<T, VB>, position: Int) {
        currentList.getOrNull(position)?.also { item ->
            holder.bindView(item, onItemClick = { selectItem(it) })
        }
    }

    override fun onBindViewHolder(
        holder: SelectableItemHolder<T, VB>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A selection-only update skips the full rebind. An update with no payloads or other
        // payloads goes through super, which rebinds the whole row with the two-argument
        // onBindViewHolder.
        if (
            payloads.isEmpty() ||
            payloads.getOrNull(0) != PAYLOAD_SELECTED
        ) super.onBindViewHolder(holder, position, payloads)
        // Selection state is refreshed on every bind, whether full or partial.
        holder.bindSelectView(getItem(position)?.identifier == selectedItemId)
    }

    fun setOnSelectedListener(func: () -> Unit) {
        onSelected = func
    }

    fun unselect() {
        // If the selected id matches no current item, nothing happens and the id is kept.
        val oldSelectedItemIndex = currentList.indexOfFirst { it.identifier == selectedItemId }

        if (oldSelectedItemIndex != -1) {
            selectedItemId = null
            notifyItemChanged(oldSelectedItemIndex, PAYLOAD_SELECTED)
        }
    }
    private fun selectItem(item: T) {
        // The old index is read before the id changes, so both rows are rebound. For example,
        // moving from row 0 to row 2 rebinds rows 0 and 2. Clicking the already selected item
        // fires the callbacks again and rebinds that row twice.
        val oldSelectedItemIndex = currentList.indexOfFirst { it.identifier == selectedItemId }
        selectedItemId = item.identifier
        val newSelectedItemIndex = currentList.indexOfFirst { it.identifier == selectedItemId }
        if (oldSelectedItemIndex != -1) notifyItemChanged(oldSelectedItemIndex, PAYLOAD_SELECTED)
        if (newSelectedItemIndex != -1) notifyItemChanged(newSelectedItemIndex, PAYLOAD_SELECTED)
    }

    companion object {
        private const val PAYLOAD_SELECTED = "PAYLOAD_SELECTED"
    }
}
