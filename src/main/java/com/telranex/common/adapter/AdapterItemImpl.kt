package com.telranex.common.adapter

import android.view.View

/**
 * A row showing one model in a view of class V, the root of the row's layout. Two rows are equal
 * when they are of the same class and hold equal models.
 */
abstract class AdapterItemImpl<M : Any, V>(
    val model: M,
) : AdapterItem where V : View, V : AdapterModelView<M> {

    override var isSelected: Boolean = false

    override fun createViewHolder(view: View, adapter: DefaultMultiTypeAdapter): MultiTypeViewHolder {
        @Suppress("UNCHECKED_CAST")
        onViewCreated(view as V)
        return MultiTypeViewHolder(view, adapter)
    }

    override fun bindViewHolder(holder: MultiTypeViewHolder) {
        @Suppress("UNCHECKED_CAST")
        val view = holder.modelView as V
        beforeBindModel(view)
        view.viewHolder = holder
        view.model = model
        view.isSelected = isSelected
        view.onSelection(isSelected)
        afterBindModel(view)
    }

    /**
     * Called once for each view created from this row's layout.
     */
    open fun onViewCreated(view: V) = Unit

    open fun beforeBindModel(view: V) = Unit

    open fun afterBindModel(view: V) = Unit

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        return model == (other as AdapterItemImpl<*, *>).model
    }

    override fun hashCode(): Int = model.hashCode()
}
