/*
 * Shows one page of orders as a nested list of OrderListHolder rows. Each bind builds a new
 * adapter from the page's orders and passes row clicks up as one-element lists. When scrolling
 * settles at the bottom, it asks for more orders with codes -35 or -36, comparing the last visible
 * position with the sizes held in allOrders and doneOrders.
 */
package com.welvalin.ui.screen.order.list

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvalin.databinding.ItemOrderListBinding
import com.welvalin.databinding.ItemOrderPageBinding
import com.welvalin.domain.model.Order
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseViewHolder

class OrdersPageHolder(
    private val binding: ItemOrderPageBinding,
    val allOrders: LiveData<List<Order>>,
    val doneOrders: LiveData<List<Order>>,
    val goToPay: (String) -> Unit
) : BaseViewHolder<List<Order>, ItemOrderPageBinding>(binding) {

    var adapter: BaseAdapter<Order, ItemOrderListBinding>? = null

    override fun bindView(data: List<Order>, isNotLastItem: Boolean, onItemClick: ((List<Order>, Int) -> Unit)?) {
        with(binding) {
            // A new adapter is built on every bind over a mutable copy of the page's orders.
            adapter = BaseAdapter(
                inflate = { inflater, parent -> ItemOrderListBinding.inflate(inflater, parent, false) },
                holderFactory = { OrderListHolder(it) { link -> goToPay(link) } },
                items = data.toMutableList(),
                onItemClick = { item, pos -> onItemClick?.invoke(listOf(item), pos) }
            )

            orderListItems.adapter = adapter
            orderListItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // This runs on scroll state changes, not on every scrolled pixel.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    var pos = layoutManager.findLastVisibleItemPosition()

                    // Reached the end of the list: request the next page
                    if (allOrders.value?.size == pos + 1 && recyclerView.canScrollVertically(-1)) {
                        // This fires when the last visible position is the final index of
                        // allOrders and the list is scrolled away from the top. For example, with
                        // 20 orders, last visible position 19 gives 19+1 = 20 and sends -35. A
                        // null value never matches.
                        onItemClick?.invoke(allOrders.value ?: listOf(), -35)
                    }

                    // ++pos turns pos into last visible position + 1, so this is the same end test
                    // against doneOrders. If both sizes match, both codes are sent.
                    if (doneOrders.value?.size == ++pos && recyclerView.canScrollVertically(-1)) {
                        onItemClick?.invoke(doneOrders.value ?: listOf(), -36)
                    }
                }
            })
        }
    }
}
