/*
 * Shows a list of CarItem rows in a RecyclerView, giving each CarItemHolder the callbacks passed
 * to the constructor. setItems diffs the new list against the current one, replaces the backing
 * list and then sends precise change notifications. Each bound holder gets its own pair of
 * forever-observers on the branch-time and buy-with-products LiveData. These pairs are kept in a
 * map keyed by holder, so they can be removed on rebind, recycle or detach. onRefresh stops the
 * refresh spinner in every inflated row that contains one.
 */
package com.welvalin.ui.screen.cart.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvalin.R
import com.welvalin.databinding.ItemCarItemBinding
import com.welvalin.domain.model.CarItem
import com.welvalin.domain.model.PaymentType
import com.welvalin.domain.model.ProductItem

class CarItemsAdapter(
    private val fm: FragmentManager,
    private var clientBranchTime: LiveData<String>,
    private val getUserAge: () -> Int,
    private val onDateSelect: () -> Unit,
    private val onItemClick: (item: CarItem, position: Int) -> Unit,
    private val onCancel: () -> Unit,
    private val onVendorCatalogSelect: (imagePath: String) -> Unit,
    private var buyWithProducts: LiveData<List<ProductItem>>,
    private val onProductItemFavoriteClick: (productItem: ProductItem) -> Unit,
    private val onProductItemClick: (productItem: ProductItem, position: Int) -> Unit,
    private val onProductItemLayerClick: (position: Int) -> Unit,
    private val onSelectFirmClick: (item: CarItem) -> Unit,
    private val onPaymentTypeClick: (item: CarItem, paymentType: PaymentType) -> Unit
) : RecyclerView.Adapter<CarItemHolder>() {
    /**
     * Backing list read by position in onBindViewHolder; only setItems replaces its contents.
     */
    private val items: MutableList<CarItem> = mutableListOf()
    /**
     * Root of every row ever inflated, appended in onCreateViewHolder and walked by onRefresh.
     */
    private val views: MutableList<View> = mutableListOf()
    /**
     * At most one observer pair per holder; removal needs the exact instances that were
     * registered.
     */
    private val observers = mutableMapOf<CarItemHolder, Pair<Observer<String?>, Observer<List<ProductItem>?>>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarItemHolder {
        val view = ItemCarItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Kept so onRefresh can reach the row's refresh layout later.
        views.add(view.root)
        return CarItemHolder(
            fm = fm,
            binding = view,
            getUserAge = getUserAge,
            onDateSelect = onDateSelect,
            onCancel = onCancel,
            onVendorCatalogSelect = onVendorCatalogSelect,
            onProductItemFavoriteClick = onProductItemFavoriteClick,
            onProductItemClick = onProductItemClick,
            onProductItemLayerClick = onProductItemLayerClick,
            onSelectFirmClick = onSelectFirmClick,
            onPaymentTypeClick = onPaymentTypeClick
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CarItemHolder, position: Int) {
        // isNotLastItem is false only for the final row: with 3 items, positions 0 and 1 get true
        // and position 2 gets false.
        holder.bindView(
            data = items[position],
            isNotLastItem = position < items.size - 1,
            onItemClick = onItemClick
        )
        // A holder can be bound again, so its previous pair is dropped first; otherwise both
        // LiveData would push into it twice.
        removeObservers(holder)
        val branchTimeObserver = Observer<String?>(holder::updateClientBranchTime)
        // Null product lists are ignored, so the holder keeps whatever list it last showed.
        val buyWithProductsObserver = Observer<List<ProductItem>?> { list ->
            list?.let { holder.updateBuyWithProducts(it) }
        }
        observers[holder] = branchTimeObserver to buyWithProductsObserver
        // observeForever ignores lifecycles and delivers the current value at once if one is set,
        // so only removeObservers ever detaches these.
        clientBranchTime.observeForever(branchTimeObserver)
        buyWithProducts.observeForever(buyWithProductsObserver)
    }

    override fun onViewRecycled(holder: CarItemHolder) {
        super.onViewRecycled(holder)
        removeObservers(holder)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Keys are copied first because removeObservers changes the map during the loop.
        observers.keys.toList().forEach { removeObservers(it) }
    }

    private fun removeObservers(holder: CarItemHolder) {
        // Does nothing for a holder that has no registered pair.
        observers.remove(holder)?.let { (branchTimeObserver, buyWithProductsObserver) ->
            clientBranchTime.removeObserver(branchTimeObserver)
            buyWithProducts.removeObserver(buyWithProductsObserver)
        }
    }

    fun setItems(items: List<CarItem>) {
        // The callback copies both lists, so the old snapshot survives the clear below.
        val diffUtilCallback = CarItemsDiffUtilCallback().apply {
            setItems(this@CarItemsAdapter.items, items)
        }
        val result = DiffUtil.calculateDiff(diffUtilCallback)
        this.items.apply {
            clear()
            addAll(items)
        }
        // Dispatched after the swap so the rows it rebinds read the new list.
        result.dispatchUpdatesTo(this)
    }

    fun onRefresh() {
        views.forEach { view ->
            view.findViewById<SwipeRefreshLayout>(R.id.cartRefreshLayout)?.apply {
                isRefreshing = false
            } ?: return@forEach
        }
    }
}
