package com.telranex.common.adapter

/**
 * The view of an adapter row. The row sets its holder, through which the view publishes events,
 * and then its model.
 */
interface AdapterModelView<T> : ModelView<T> {
    override var model: T
    var viewHolder: MultiTypeViewHolder?

    /**
     * Called on each bind with the row's selected state.
     */
    fun onSelection(selected: Boolean) = Unit
}
