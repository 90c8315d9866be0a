/*
 * Builds the order filter screen's rows and writes the user's choices into the shared ordersFilter
 * held by sharedViewModel. On construction it copies the current filter into the init and selected
 * fields, then launches a load that publishes type, client and vendor rows through
 * orderFilterData. checkType, selectClient and selectVendor all funnel into setFilter, which
 * merges the one changed value with the values already held.
 */
package com.welvalin.ui.screen.order.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.R
import com.welvalin.domain.interactor.ClientsInteractor
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.OrderFilter
import com.welvalin.domain.model.OrderFilterItem
import com.welvalin.domain.model.Vendor
import com.welvalin.domain.repository.VendorsRepository
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.utils.extensions.orFalse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class OrdersFilterViewModel(
    private val clientsInteractor: ClientsInteractor,
    private val vendorsRepository: VendorsRepository
) : BaseViewModel() {

    private val _orderFilterData = MutableLiveData<List<OrderFilterItem>>()
    val orderFilterData: LiveData<List<OrderFilterItem>> = _orderFilterData

    /**
     * The init values are read once at construction and never follow later filter changes, unlike
     * the selected values.
     */
    val initTypeChecked: Boolean =
        sharedViewModel.ordersFilter.value?.isTypeChecked.orFalse()
    val initClientId: String? =
        sharedViewModel.ordersFilter.value?.clientId
    val selectedClientId: String?
        get() = _selectedClientId
    val initVendorSlug: String? =
        sharedViewModel.ordersFilter.value?.vendorSlug
    val selectedVendorSlug: String?
        get() = _selectedVendorSlug

    private var _selectedVendorSlug: String? =
        sharedViewModel.ordersFilter.value?.vendorSlug
    private var _selectedClientId: String? =
        sharedViewModel.ordersFilter.value?.clientId

    init {
        getOrderFilterItems()
    }

    fun checkType(isChecked: Boolean) {
        setFilter(isChecked = isChecked)
    }

    fun selectClient(id: String?) {
        // The backing field is updated first so that a later selectVendor call, which takes
        // clientId from its default, keeps this client.
        _selectedClientId = id
        setFilter(clientId = id)
    }

    fun selectVendor(slug: String?) {
        _selectedVendorSlug = slug
        setFilter(vendorSlug = slug)
    }

    /**
     * The defaults supply the current values, so with client 7 selected, selectVendor("x")
     * produces vendorSlug x, clientId 7 and the existing type flag.
     */
    private fun setFilter(
        isChecked : Boolean = sharedViewModel.ordersFilter.value?.isTypeChecked.orFalse(),
        clientId: String? = selectedClientId,
        vendorSlug: String? = selectedVendorSlug
    ) {
        sharedViewModel.ordersFilter.apply {
            val filter = value?.copy(
                isTypeChecked = isChecked,
                vendorSlug = vendorSlug,
                clientId = clientId
            )  ?: OrderFilter(isChecked, vendorSlug, clientId)
            // postValue delivers the filter asynchronously, whereas clearFilter assigns value
            // directly.
            postValue(filter)
        }
    }

    fun clearFilter() {
        sharedViewModel.ordersFilter.value = OrderFilter()
    }

    private fun getOrderFilterItems(): Job = launch {
        showProgress(true)
        val isTypeChecked = sharedViewModel.ordersFilter.value?.isTypeChecked.orFalse()
        val clients = clientsInteractor.clients.value
        // Clients are the interactor's current value and may be null; vendors are the flow's first
        // emission, or an empty list if the flow emits nothing.
        val vendors = vendorsRepository.getVendors().firstOrNull().orEmpty()
        val filterItems = prepareOrderFilterItems(isTypeChecked, clients, vendors)
        showProgress(false)
        _orderFilterData.postValue(filterItems)
    }

    private fun prepareOrderFilterItems(
        isTypeChecked: Boolean,
        clients: List<Client>?,
        vendors: List<Vendor>?
    ): List<OrderFilterItem> {
        // The type row always comes first, and each group gets a header only when it is non-empty,
        // so two clients and no vendors give Type, Header, Client, Client.
        return mutableListOf<OrderFilterItem>().apply {
            add(OrderFilterItem.TypeItem(isTypeChecked))
            if (!clients.isNullOrEmpty()) {
                add(OrderFilterItem.HeaderItem(getString(R.string.order_filter_clients)))
                addAll(clients.map { client -> OrderFilterItem.ClientItem(client) })
            }
            if (!vendors.isNullOrEmpty()) {
                add(OrderFilterItem.HeaderItem(getString(R.string.order_filter_vendor)))
                addAll(vendors.map { vendor -> OrderFilterItem.VendorItem(vendor) })
            }
        }
    }

}
