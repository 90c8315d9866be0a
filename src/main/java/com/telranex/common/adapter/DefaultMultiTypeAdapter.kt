/*
 * Keeps an ordered list of AdapterItem rows for a RecyclerView and uses each row's layout resource
 * id as its view type. Every item added through the add and update methods is registered in
 * typeMap under that id. When RecyclerView asks for a holder of a type, the layout is inflated and
 * the first registered item with that id builds the holder. Mutating methods change the list
 * first, then send the matching notify call. Holders send events back through publishEvent to the
 * single subscriber set by subscribeForEvents.
 */
package com.telranex.common.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class DefaultMultiTypeAdapter : RecyclerView.Adapter<MultiTypeViewHolder>(),
    MultiTypeAdapter, Iterable<AdapterItem> {

    private var dataSet: ArrayList<AdapterItem> = ArrayList()
    /**
     * Maps a layout id to the first item registered with it; onCreateViewHolder needs an entry for
     * every view type in the list.
     */
    private val typeMap: SparseArray<AdapterItem> = SparseArray()
    private var eventsSubscriber: ((AdapterEvent) -> Unit)? = null

    /**
     * Returns the live list, not a copy; clear and updateDataSet swap in a new list, so a held
     * reference stops tracking the adapter.
     */
    val readDataSet: ArrayList<AdapterItem>
        get() = dataSet

    override fun subscribeForEvents(subscriber: (AdapterEvent) -> Unit) {
        eventsSubscriber = subscriber
    }

    override fun unsubscribeFromEvents() {
        eventsSubscriber = null
    }

    internal fun publishEvent(event: AdapterEvent) {
        eventsSubscriber?.invoke(event)
    }

    fun updateDataSet(
        items: List<AdapterItem>,
        commit: () -> Unit = { notifyDataSetChanged() },
    ) {
        clearData()
        dataSet = ArrayList(items)
        // Types must be registered before commit runs, since the notify call it makes can lead to
        // onCreateViewHolder looking them up. The default commit redraws everything, and callers
        // can pass a finer-grained dispatch instead.
        initializeNewItems(dataSet)
        commit()
    }

    fun itemAt(position: Int): AdapterItem = dataSet[position]

    fun clear() {
        clearData()
        notifyDataSetChanged()
    }

    private fun clearData() {
        dataSet = ArrayList()
        typeMap.clear()
    }

    fun addItem(item: AdapterItem, position: Int? = null) {
        val safeIndex = position ?: dataSet.size

        dataSet.add(safeIndex, item)
        initializeNewItem(item)

        notifyItemInserted(safeIndex)
    }

    fun addItems(items: List<AdapterItem>, position: Int? = null) {
        var safeIndex = dataSet.size
        // A position past the end falls back to appending; with 3 items, position 7 inserts at 3.
        if (position != null && position <= safeIndex) {
            safeIndex = position
        }

        dataSet.addAll(safeIndex, items)
        initializeNewItems(items)

        notifyItemRangeInserted(safeIndex, items.size)
    }

    fun updateItem(item: AdapterItem) {
        // The match uses equals, so the new item must compare equal to the one it replaces.
        val index = dataSet.indexOf(item)
        if (index == -1) {
            throw IllegalStateException("no $item in the dataSet")
        }
        dataSet[index] = item
        notifyItemChanged(index)
    }

    /** @return isAdded = true, isUpdated = false */
    fun addOrUpdate(item: AdapterItem): Boolean {
        val index = dataSet.indexOf(item)
        return if (index == -1) {
            addItem(item)
            true
        } else {
            dataSet[index] = item
            notifyItemChanged(index)
            false
        }
    }

    fun removeItem(item: AdapterItem) {
        val index = dataSet.indexOf(item)
        if (index == -1) {
            throw IllegalStateException("no $item in the dataSet")
        }
        dataSet.removeAt(index)
        notifyItemRemoved(index)
    }

    fun removeItemAtPosition(itemPosition: Int) {
        if (itemPosition < 0 || itemPosition >= itemCount) {
            throw IndexOutOfBoundsException("wrong position: $itemPosition")
        }
        dataSet.removeAt(itemPosition)
        notifyItemRemoved(itemPosition)
    }

    fun removeItemsRange(startPosition: Int, count: Int) {
        var itemsRemoved = 0
        // Each removal shifts the next item into position. With 5 items, position 3 and count 4
        // removes two and reports two.
        repeat(count) {
            if (startPosition < dataSet.size) {
                dataSet.removeAt(startPosition)
                itemsRemoved++
            }
        }

        if (itemsRemoved > 0) {
            notifyItemRangeRemoved(startPosition, itemsRemoved)
        }
    }

    /**
     * Returns null for out-of-range positions, while itemAt and indexOf throw.
     */
    fun getItemAt(position: Int): AdapterItem? = dataSet.getOrNull(position)

    fun indexOf(item: AdapterItem): Int {
        val index = dataSet.indexOf(item)
        if (index == -1) {
            throw IllegalStateException("No $item in dataSet")
        }
        return index
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): MultiTypeViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)

        // viewType is the layout id from getItemViewType, so the item registered under it builds
        // the holder for every row that shares that layout.
        val item = typeMap[viewType]
        return item.createViewHolder(view, this)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < dataSet.size) {
            dataSet[position].layoutResourceId
        } else {
            0
        }
    }

    override fun getItemCount(): Int = dataSet.size

    override fun onBindViewHolder(holder: MultiTypeViewHolder, position: Int) {
        dataSet[position].bindViewHolder(holder)
    }

    private fun initializeNewItems(items: List<AdapterItem>) {
        for (item in items) {
            initializeNewItem(item)
        }
    }

    private fun initializeNewItem(item: AdapterItem) {
        if (typeMap.indexOfKey(item.layoutResourceId) < 0) {
            typeMap.put(item.layoutResourceId, item)
        }
    }

    override fun iterator(): Iterator<AdapterItem> {
        return dataSet.iterator()
    }
}
