/*
 * Collects vendors from the repository at creation and exposes the first one, or null, as
 * observable vendor state.
 */
package com.welvalin.ui.screen.auto_order.start

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.domain.model.Vendor
import com.welvalin.domain.repository.VendorsRepository
import com.welvalin.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class AutoOrderStartViewModel(private val vendorsRepository: VendorsRepository) : BaseViewModel() {

    private val _vendor: MutableLiveData<Vendor?> = MutableLiveData()
    /**
     * Relays every value posted to _vendor unchanged.
     */
    val vendor: MediatorLiveData<Vendor?> = MediatorLiveData<Vendor?>().apply {
        addSource(_vendor) { value = it }
    }

    init {
        launch {
            vendorsRepository.getVendors().collect {
                // postValue can be called from any thread. An empty list posts null, and each
                // later emission replaces the previous vendor.
                _vendor.postValue(it.firstOrNull())
            }
        }
    }
}
