/*
 * Wraps a row's view and sends its events to the owning adapter. An optional EventOverride sees
 * each event first, and a true result from overrideEvent drops it; pushEvent always skips the
 * override.
 */
package com.telranex.common.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MultiTypeViewHolder(
    itemView: View,
    private val adapter: DefaultMultiTypeAdapter,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The item's root view; callers cast it to the view class of their layout.
     */
    val modelView: View
        get() = itemView

    var eventOverride: EventOverride? = null

    fun publishEvent(event: AdapterEvent) {
        val cancel = eventOverride?.overrideEvent(this, event) ?: false
        if (!cancel) {
            adapter.publishEvent(event)
        }
    }

    internal fun pushEvent(event: AdapterEvent) {
        adapter.publishEvent(event)
    }

    interface EventOverride {
        fun overrideEvent(holder: MultiTypeViewHolder, event: AdapterEvent): Boolean
    }
}
