/*
 * Tells DiffUtil how the order list changed, so only changed rows are rebound. setItems must run
 * before each diff: it copies both lists into the callback's own lists, so later changes to the
 * caller's lists don't reach a comparison under way.
 */
package com.welvalin.ui.screen.order.list

import androidx.recyclerview.widget.DiffUtil
import com.welvalin.domain.model.Order

class OrderDiffUtilCallback : DiffUtil.Callback() {
    private val oldItems: MutableList<Order> = mutableListOf()
    private val newItems: MutableList<Order> = mutableListOf()

    fun setItems(oldItems: List<Order>, newItems: List<Order>) {
        this.oldItems.clear()
        this.oldItems.addAll(oldItems)
        this.newItems.clear()
        this.newItems.addAll(newItems)
    }

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A matching id means the same order even when its fields differ; that case is then
        // checked by areContentsTheSame.
        return oldItems[oldItemPosition].id == newItems[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Order equality compares ids only, so the fields a row shows are compared one by one.
        val old = oldItems[oldItemPosition]
        val new = newItems[newItemPosition]
        return old.state == new.state &&
                old.deliveryDate == new.deliveryDate &&
                old.total == new.total &&
                old.displayPrice == new.displayPrice &&
                old.paidSum == new.paidSum &&
                old.extraPaymentSum == new.extraPaymentSum &&
                old.paymentLink == new.paymentLink &&
                old.history == new.history
    }
}
