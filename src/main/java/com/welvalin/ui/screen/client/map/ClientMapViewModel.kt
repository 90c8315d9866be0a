/*
 * Holds an address and coordinates chosen on a map and enables the button only when the address is
 * non-blank and both coordinates are set. setAddress hands all three to sharedViewModel as a
 * temporary address selection.
 */
package com.welvalin.ui.screen.client.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.utils.extensions.orZero

class ClientMapViewModel : BaseViewModel() {

    var longitude: Double? = null
    var latitude: Double? = null
    var address: String = ""
        set(value) {
            field = value
            validate()
        }

    private val _isButtonEnabled = MutableLiveData<Boolean>()
    val isButtonEnabled: LiveData<Boolean> = _isButtonEnabled

    fun setAddress() {
        sharedViewModel.addressSelection.setTemp(Triple(address, longitude.orZero(), latitude.orZero()))
    }

    fun validate() {
        _isButtonEnabled.postValue(address.isNotBlank() && longitude != null && latitude != null)
    }
}
