/*
 * Holds the order list screen's state as one set of orders loaded page by page from
 * OrdersRepository, and derives the all, done and non-empty views from that set. loadOrders
 * fetches the first page for the current shared filter and resets paging. uploadOrders and
 * uploadDoneOrders merge later pages of open and done orders into the same set. orderAction routes
 * list actions to detail loading, repeat, edit, cancel or paging, and event fields pass the
 * results to the screen. The paging counters and isOrdersLoading are shared state, so a load in
 * flight keeps uploadOrders and uploadDoneOrders from starting another request.
 */
package com.welvalin.ui.screen.order.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.welvalin.domain.model.DetailedOrderRow
import com.welvalin.domain.model.Order
import com.welvalin.domain.model.OrderFilter
import com.welvalin.domain.model.OrderState
import com.welvalin.domain.repository.OrdersRepository
import com.welvalin.domain.use_case.GetDetailedOrderUseCase
import com.welvalin.domain.use_case.HandleOrderUseCase
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.ui.base.SingleLiveEvent
import com.welvalin.utils.extensions.orFalse
import com.welvalin.utils.extensions.orZero

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onStart

class OrdersViewModel(
    private val ordersRepository: OrdersRepository,
    private val handleOrderUseCase: HandleOrderUseCase,
    private val getDetailedOrderUseCase: GetDetailedOrderUseCase
) : BaseViewModel() {

    companion object {
        const val DONE_ORDERS = "done"
        const val PAGE_SIZE = 10
    }

    /**
     * Backing store for every list. It is a Set, so orders merged from several pages are dropped
     * when they compare equal under Order's equality.
     */
    private val _orders = MutableLiveData<Set<Order>>()
    val allOrders = _orders.map { it?.toList() ?: emptyList() }
    /**
     * Recomputed from the whole set on each post, so its size grows as uploadDoneOrders merges
     * pages.
     */
    val doneOrders = _orders.map { it?.filter { order -> order.state == OrderState.DONE } ?: emptyList() }
    val showOrders = _orders.map { !it.isNullOrEmpty() }

    private val _showProductList = SingleLiveEvent<List<DetailedOrderRow>>()
    val showProductList: LiveData<List<DetailedOrderRow>> = _showProductList

    private val _showActionDialog = SingleLiveEvent<Order>()
    val showActionDialog: LiveData<Order> = _showActionDialog

    private val _updateCart = SingleLiveEvent<Unit>()
    val updateCart: LiveData<Unit> = _updateCart

    private val _cancelOrder = SingleLiveEvent<Order>()
    val cancelOrder: LiveData<Order> = _cancelOrder

    private val _editOrder = SingleLiveEvent<Order>()
    val editOrder: LiveData<Order> = _editOrder

    private val _showOrder = SingleLiveEvent<Order>()
    val showOrder: LiveData<Order> = _showOrder

    /**
     * Holds the type-checked flag, client id and vendor slug used by the last loadOrders; when the
     * shared filter still matches them, loadOrders returns without a request.
     */
    private var ordersFilterData: Triple<Boolean, String?, String?>? = null

    private var isOrdersLoading = false
    /**
     * Set from the currentPage and totalPages of the last open-orders response, or 0 when those
     * are absent; pageDoneOrders and totalPagesDoneOrders track done orders separately.
     */
    private var page = 0
    private var pageDoneOrders = 0
    private var totalPages = 0
    private var totalPagesDoneOrders = 0
    /**
     * Selected tab; 1 makes loadOrders ask for done orders.
     */
    var position = 0

    init {
        loadOrders()
    }

    fun loadOrders() = launch {
        if (ordersFilterData != null &&
            ordersFilterData?.first == sharedViewModel.ordersFilter.value?.isTypeChecked &&
            ordersFilterData?.second == sharedViewModel.ordersFilter.value?.clientId &&
            ordersFilterData?.third == sharedViewModel.ordersFilter.value?.vendorSlug) return@launch

        // Resets both paginations, so later upload calls continue from the first page of the new
        // filter.
        totalPages = 0; page = 0
        totalPagesDoneOrders = 0; pageDoneOrders = 0

        ordersFilterData = Triple(
            sharedViewModel.ordersFilter.value?.isTypeChecked.orFalse(),
            sharedViewModel.ordersFilter.value?.clientId,
            sharedViewModel.ordersFilter.value?.vendorSlug
        )

        ordersRepository.getOrders(
            ordersFilterData?.second,
            ordersFilterData?.third,
            sharedViewModel.ordersFilter.value?.type,
            page, PAGE_SIZE,
            if (position == 1) DONE_ORDERS else null
        )
            .onStart {
                isOrdersLoading = true
                showLoading(true)
            }
            .catch {
                isOrdersLoading = false
                showLoading(false)
                _error.postValue(it.message)
            }
            .collect {
                isOrdersLoading = false
                showLoading(false)
                if (it != null) {
                    // Replaces the whole set instead of merging, so orders from a previous filter
                    // disappear.
                    _orders.postValue(handleOrderUseCase(it.items, this).toSet())
                    page = it.currentPage.orZero()
                    totalPages = it.totalPages.orZero()
                }
            }
    }

    // Negative positions are action codes; any other value opens the order.
    fun orderAction(order: Order, position: Int) {
        when (position) {
            -30 -> getOrderDetail(order.id)
            -31 -> repeatOrder(order)
            -32 -> _editOrder.postValue(order)
            -33 -> _cancelOrder.postValue(order)
            -34 -> _showActionDialog.postValue(order)
            -35 -> uploadOrders()
            -36 -> uploadDoneOrders()
            else -> _showOrder.postValue(order)
        }
    }

    fun cancelOrder(order: Order) = launch {
        showLoading(true)
        // The detail is fetched before cancelling so analytics receives the order's rows; on
        // failure an error is posted and the list is left unchanged.
        val orderDetail = getDetailedOrderUseCase(order.id, this)
        ordersRepository.cancelOrder(order.id)
            .catch {
                showLoading(false)
                _error.postValue(it.message)
            }
            .collect {
                showLoading(false)
                analyticsManager.cancelOrder(order.number, orderDetail?.rows.orEmpty())
                val orders = _orders.value.orEmpty().toMutableList()
                val index = orders.indexOfFirst { it.id == order.id }
                // The list is updated only if the order is still present; otherwise nothing is
                // posted.
                if (index >= 0) {
                    orders[index] = order.copy(state = OrderState.CANCELED)
                    _orders.postValue(orders.toSet())
                }
            }
    }

    fun editOrder(order: Order) = launch {
        showLoading(true)
        // Same flow as cancelOrder: the detail for analytics is fetched first, then the matching
        // entry is replaced with a copy carrying a new state.
        val orderDetail = getDetailedOrderUseCase(order.id, this)
        ordersRepository.editOrder(order.id)
            .catch {
                showLoading(false)
                _error.postValue(it.message)
            }
            .collect {
                showLoading(false)
                analyticsManager.editOrder(order.number, orderDetail?.rows.orEmpty())
                val orders = _orders.value.orEmpty().toMutableList()
                val index = orders.indexOfFirst { it.id == order.id }
                if (index >= 0) {
                    orders[index] = order.copy(state = OrderState.CANCELED)
                    _orders.postValue(orders.toSet())
                }
            }
    }

    private fun repeatOrder(order: Order) = launch {
        // Without a selected client, nothing is requested and no loading is shown.
        val selectedClient = confStateInteractor.client.value ?: return@launch

        ordersRepository.repeatOrder(selectedClient, order.id)
            .onStart { showLoading(true) }
            .catch {
                showLoading(false)
                _error.postValue(it.message)
            }
            .collect {
                showLoading(false)
                // Only tells the screen to refresh the cart; the repository result itself is
                // ignored.
                _updateCart.postValue(Unit)
            }
    }

    fun uploadOrders(showLoad: Boolean = true) = launch {
        // With showLoad false, nothing loads. Otherwise it asks for the page after the last one
        // received, so with page 2 of totalPages 3 it requests page 3.
        if (showLoad && !isOrdersLoading && page <= totalPages) {
            ordersRepository.getOrders(
                sharedViewModel.ordersFilter.value?.clientId,
                sharedViewModel.ordersFilter.value?.vendorSlug,
                sharedViewModel.ordersFilter.value?.type,
                page + 1, PAGE_SIZE, null
            )
                .onStart {
                    isOrdersLoading = true
                    showLoading(true)
                }
                .catch {
                    // A failed page clears the loading state without posting to _error.
                    isOrdersLoading = false
                    showLoading(false)
                }
                .collect {
                    if (it != null) {
                        page = it.currentPage.orZero()
                        totalPages = it.totalPages.orZero()

                        val orders = _orders.value.orEmpty().toMutableSet()
                        // Done orders are left out here and enter the set through
                        // uploadDoneOrders.
                        orders += handleOrderUseCase(it.items.filter { order -> order.state != OrderState.DONE }, this)
                        _orders.postValue(orders)
                    }
                    isOrdersLoading = false
                    showLoading(false)
                }
        }
    }

    fun uploadDoneOrders(showLoad: Boolean = true) = launch {
        // With showLoad false, this loads only while no done orders are shown yet.
        if (!showLoad && !doneOrders.value.isNullOrEmpty()) return@launch

        // Shares the flag with the other loaders, so only one of these paged requests runs at a
        // time.
        if (isOrdersLoading) return@launch

        val newOrders = mutableListOf<Order>()
        var noMoreData = false
        // Keep loading pages until at least four more done orders are available.
        while (pageDoneOrders <= totalPagesDoneOrders && !noMoreData) {
            // firstOrNull takes the first emission. Because catch swallows errors, a failure
            // yields null and ends the loop, as does a missing response.
            val orderData = ordersRepository.getOrders(
                sharedViewModel.ordersFilter.value?.clientId,
                sharedViewModel.ordersFilter.value?.vendorSlug,
                sharedViewModel.ordersFilter.value?.type,
                pageDoneOrders + 1, PAGE_SIZE,
                DONE_ORDERS
            )
                .onStart {
                    isOrdersLoading = true
                    showLoading(true)
                }
                .catch {
                    isOrdersLoading = false
                    showLoading(false)
                }
                .firstOrNull()

            if (orderData != null) {
                pageDoneOrders = orderData.currentPage.orZero()
                totalPagesDoneOrders = orderData.totalPages.orZero()

                // newOrders keeps growing across loop passes and is merged and posted only once,
                // after the loop.
                newOrders += handleOrderUseCase(orderData.items, this)
            } else {
                noMoreData = true
            }

            isOrdersLoading = false
            showLoading(false)

            // This merged set is used only for counting; _orders is not posted until after the
            // loop.
            val orders = _orders.value.orEmpty().toMutableSet()
            orders += newOrders

            // For example, with 6 done orders on screen the loop stops once the merged set holds
            // 10 done orders, or sooner if the page limit or a null response ends it.
            if (orders.filter { it.state == OrderState.DONE }.size >= doneOrders.value.orEmpty().size + 4) break
        }

        if (newOrders.isNotEmpty()) {
            val orders = _orders.value.orEmpty().toMutableSet()
            orders += newOrders
            _orders.postValue(orders)
        }
    }

    private fun getOrderDetail(orderId: String) = launch {
        showLoading(true)
        // A null detail produces an empty product list instead of skipping the event.
        val order = getDetailedOrderUseCase(orderId, this)
        showLoading(false)
        _showProductList.postValue(order?.rows.orEmpty())
    }

    override fun onCleared() {
        // Resets the shared filter to a default OrderFilter, so the next loadOrders does not match
        // the stored snapshot of this screen.
        sharedViewModel.ordersFilter.postValue(OrderFilter())
        super.onCleared()
    }

}
