/*
 * Groups observable holders for shared state: a phone-confirmed flag that starts false, address
 * selection, order, catalog and virtual-category filters, network availability, and push and web
 * links, the last four starting with no value.
 */
package com.welvalin.domain.shared

import androidx.lifecycle.MutableLiveData

import com.welvalin.domain.model.OrderFilter
import com.welvalin.domain.shared.filter.CatalogFilterLiveData
import com.welvalin.domain.shared.filter.VirtualCategoriesFilterLiveData

class SharedViewModel {

    val phoneConfirmed = MutableLiveData(false)

    val addressSelection = AddressSelectionLiveData()
    var ordersFilter = MutableLiveData<OrderFilter?>()

    val catalogFilters = CatalogFilterLiveData()
    val virtualCategoriesFilters = VirtualCategoriesFilterLiveData()

    var isNetworkAvailable = MutableLiveData<Boolean?>()

    val pushLink = MutableLiveData<String?>()
    val webLink = MutableLiveData<String?>()
}
