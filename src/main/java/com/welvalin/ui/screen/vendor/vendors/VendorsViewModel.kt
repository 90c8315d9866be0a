/*
 * Loads the vendor list for the current client once, when the view model is created, and exposes
 * it as read-only LiveData. The init block starts a coroutine that reads the client, collects the
 * repository flow, and turns the loading indicator on at the start of collection. The indicator is
 * cleared on an error or when a list arrives, and each emitted list is posted to vendors.
 */
package com.welvalin.ui.screen.vendor.vendors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.domain.model.Vendor
import com.welvalin.domain.repository.VendorsRepository
import com.welvalin.ui.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class VendorsViewModel(private val vendorsRepository: VendorsRepository) : BaseViewModel() {

    //region Fields
    private val _vendors = MutableLiveData<List<Vendor>>()
    val vendors: LiveData<List<Vendor>> = _vendors
    //endregion

    //region Init
    init {
        loadVendors()
    }
    //endregion

    //region Private methods
    private fun loadVendors(): Job {
        return launch {
            // The client is read once when the coroutine starts, so later client changes do not
            // reload the list.
            val client = confStateInteractor.client.value

            vendorsRepository.getClientVendors(client)
                .onStart { showLoading(true) }
                .catch { showLoading(false) }
                .collect { items ->
                    showLoading(false)
                    _vendors.postValue(items)
                }
        }
    }
    //endregion
}
