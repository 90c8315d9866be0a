package com.telranex.common.adapter

/**
 * Shows a tree of rows in a DefaultMultiTypeAdapter: only the top rows are given, and the children
 * of an expandable row are inserted or removed when the row's view publishes ToggleChildren with
 * the row's model. Every other event goes on to the subscriber.
 */
class ExpandableAdapterProxy(
    val adapter: DefaultMultiTypeAdapter,
) : MultiTypeAdapter {

    private var subscriber: ((AdapterEvent) -> Unit)? = null

    init {
        adapter.subscribeForEvents { event ->
            val toggled = (event as? AdapterEvent.ToggleChildren)?.let { findExpandable(it.model) }
            if (toggled != null) {
                toggle(toggled)
            } else {
                subscriber?.invoke(event)
            }
        }
    }

    override fun subscribeForEvents(subscriber: (AdapterEvent) -> Unit) {
        this.subscriber = subscriber
    }

    override fun unsubscribeFromEvents() {
        subscriber = null
    }

    /**
     * Expandable rows keep their isExpanded; an autoExpand row is expanded first.
     */
    fun updateDataSet(items: List<AdapterItem>) {
        items.forEach { if (it is ExpandableAdapterItem && it.autoExpand) it.isExpanded = true }
        adapter.updateDataSet(flatten(items))
    }

    /**
     * Rebinds the row shown equal to this one; a row not shown is left alone.
     */
    fun updateItem(item: AdapterItem) {
        if (adapter.readDataSet.contains(item)) {
            adapter.updateItem(item)
        }
    }

    private fun flatten(items: List<AdapterItem>): List<AdapterItem> = items.flatMap { item ->
        if (item is ExpandableAdapterItem && item.isExpanded) listOf(item) + flatten(item.children) else listOf(item)
    }

    private fun findExpandable(model: Any): ExpandableAdapterItem? =
        adapter.readDataSet.firstOrNull { it is ExpandableAdapterItem && (it as? AdapterItemImpl<*, *>)?.model == model }
            as? ExpandableAdapterItem

    private fun toggle(item: ExpandableAdapterItem) {
        val position = adapter.indexOf(item) + 1
        if (item.isExpanded) {
            val shown = flatten(item.children).size
            item.isExpanded = false
            adapter.removeItemsRange(position, shown)
        } else {
            item.isExpanded = true
            adapter.addItems(flatten(item.children), position)
        }
        adapter.notifyItemChanged(position - 1)
    }
}
