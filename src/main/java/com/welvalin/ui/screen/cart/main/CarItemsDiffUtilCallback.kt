/*
 * Gives DiffUtil copied snapshots of the old and new CarItem lists, and setItems must fill them
 * before calculateDiff runs. Rows match when their car id is equal. A matched row counts as
 * unchanged only when the whole CarItem is equal, so any other difference becomes a change
 * notification.
 */
package com.welvalin.ui.screen.cart.main

import androidx.recyclerview.widget.DiffUtil
import com.welvalin.domain.model.CarItem

class CarItemsDiffUtilCallback: DiffUtil.Callback() {
    private val oldItems: MutableList<CarItem> = mutableListOf()
    private val newItems: MutableList<CarItem> = mutableListOf()

    fun setItems(oldItems: List<CarItem>, newItems: List<CarItem>) {
        this.oldItems.clear()
        this.oldItems.addAll(oldItems)
        this.newItems.clear()
        this.newItems.addAll(newItems)
    }

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Equal car ids mark the same row, so an edited item is updated in place instead of being
        // removed and re-inserted.
        return oldItems[oldItemPosition].car.id == newItems[newItemPosition].car.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Relies on CarItem's equals.
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }
}
