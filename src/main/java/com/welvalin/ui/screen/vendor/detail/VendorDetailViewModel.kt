/*
 * Fetches detail info for the given vendor into LiveData when the view model is created, and
 * offers an action that sets a vendor by slug while toggling the loading indicator.
 */
package com.welvalin.ui.screen.vendor.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.domain.model.Vendor
import com.welvalin.domain.model.VendorInfo
import com.welvalin.domain.repository.VendorsRepository
import com.welvalin.domain.use_case.SetVendorUseCase
import com.welvalin.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull

class VendorDetailViewModel(
    private val vendorsRepository: VendorsRepository,
    private val setVendorUseCase: SetVendorUseCase,
    val vendor: Vendor
) : BaseViewModel() {

    /**
     * This value is read once at construction, so later changes to the interactor's vendor are not
     * reflected here.
     */
    val currentVendor = confStateInteractor.vendor.value

    private val _vendorInfo = MutableLiveData<VendorInfo>()
    val vendorInfo: LiveData<VendorInfo> = _vendorInfo

    init {
        launch {
            val client = confStateInteractor.client.value
            // Only the first emission is used; an empty flow returns early and leaves vendorInfo
            // with no value.
            val vendorInfo = vendorsRepository.getVendorInfo(client, vendor.slug).firstOrNull() ?: return@launch
            _vendorInfo.postValue(vendorInfo)
        }
    }

    fun setVendor(vendorSlug: String) = launch {
        showLoading(true)
        setVendorUseCase.invoke(vendorSlug)
        showLoading(false)
    }
}
