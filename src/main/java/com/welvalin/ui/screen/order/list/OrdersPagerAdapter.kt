/*
 * Shows orders on two pages: position 0 lists allOrders and every other position lists doneOrders.
 * onCreateViewHolder hands each page holder both LiveData sources and the pay callback.
 * onBindViewHolder fills the holder with the current list value, then attaches a forever observer
 * that diffs later lists into the holder's inner adapter. Observers are stored per holder so they
 * can be removed on rebind, on recycle and on detach.
 */
package com.welvalin.ui.screen.order.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvalin.databinding.ItemOrderListBinding
import com.welvalin.databinding.ItemOrderPageBinding
import com.welvalin.domain.model.Order
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.utils.extensions.orZero

class OrdersPagerAdapter(
    private val allOrders: LiveData<List<Order>>,
    private val doneOrders: LiveData<List<Order>>,
    val onItemClick: (order: Order, position: Int) -> Unit,
    val goToPay: (orderId: String) -> Unit,

) : RecyclerView.Adapter<OrdersPageHolder>() {

    private val holders = mutableListOf<OrdersPageHolder>()
    /**
     * Maps each bound holder to the one observer it currently has on allOrders or doneOrders.
     */
    private val observers = mutableMapOf<OrdersPageHolder, Observer<List<Order>>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersPageHolder {
        return OrdersPageHolder(
            binding = ItemOrderPageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            allOrders = allOrders,
            doneOrders = doneOrders,
            goToPay = { goToPay.invoke(it) },
        ).also { holders.add(it) }
    }

    override fun onBindViewHolder(holder: OrdersPageHolder, position: Int) {
        // A rebound holder may still observe the other list, so its old observer is dropped first.
        removeOrderObserver(holder)
        when (position) {
            0 -> {
                holder.bindView(
                    data = allOrders.value.orEmpty(),
                    isNotLastItem = position < allOrders.value?.size.orZero() - 1,
                    onItemClick = { item, pos ->
                        if (item.isNotEmpty()) onItemClick.invoke(item.first(), pos)
                    }
                )
                // observeForever is not tied to a lifecycle, so the observer is kept in the map to
                // be removed by hand later.
                allOrders.observeForever(Observer<List<Order>> { listOfOrders ->
                    holder.adapter?.let { adapter ->
                        adapter.dispatchOrderUpdates(listOfOrders)
                    }
                }.also { observers[holder] = it })
            }
            else -> {
                holder.bindView(
                    data = doneOrders.value.orEmpty(),
                    isNotLastItem = position < doneOrders.value?.size.orZero() - 1,
                    onItemClick = { item, pos ->
                        if (item.isNotEmpty()) onItemClick.invoke(item.first(), pos)
                    }
                )
                doneOrders.observeForever(Observer<List<Order>> { listOfOrders ->
                    holder.adapter?.let { adapter ->
                        adapter.dispatchOrderUpdates(listOfOrders)
                    }
                }.also { observers[holder] = it })
            }
        }
    }

    /**
     * A null adapter is skipped and a null list becomes empty. The old items are copied before
     * items(newUpdates) replaces them, so the callback compares the previous list with the new one
     * and only changed rows are redrawn.
     */
    private fun BaseAdapter<Order, ItemOrderListBinding>?.dispatchOrderUpdates(order: List<Order>? = null) {
        if (this == null) return
        val diffUtilCallback = OrderDiffUtilCallback()
        val oldOrders = this.items.toMutableList()
        val newUpdates = order.orEmpty()
        diffUtilCallback.setItems(oldOrders, newUpdates)
        this.items(newUpdates)
        DiffUtil.calculateDiff(diffUtilCallback).dispatchUpdatesTo(this)
    }

    /**
     * The page count is fixed at two whatever the lists hold.
     */
    override fun getItemCount(): Int {
        return 2 // две вьюшки - "Все" на доставке и "Выполненные"
    }

    override fun onViewRecycled(holder: OrdersPageHolder) {
        super.onViewRecycled(holder)
        removeOrderObserver(holder)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // The keys are copied first because removeOrderObserver removes entries from the map while
        // it is being walked.
        observers.keys.toList().forEach { removeOrderObserver(it) }
    }

    private fun removeOrderObserver(holder: OrdersPageHolder) {
        // The stored observer is removed from both sources because the map does not record which
        // one it was attached to; removing it from a LiveData it was never added to does nothing.
        observers.remove(holder)?.let {
            allOrders.removeObserver(it)
            doneOrders.removeObserver(it)
        }
    }
}
