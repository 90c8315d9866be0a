/*
 * Holds the floor typed on the second client step and publishes whether the further button is
 * enabled, which depends only on an address being selected in the shared view model.
 */
package com.welvalin.ui.screen.client.new_step_two

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welvalin.ui.base.BaseViewModel

class ClientNewStepTwoViewModel : BaseViewModel() {

    var floor = ""
        set(value) {
            field = value
            validate()
        }

    private val _isButtonEnabled = MutableLiveData<Boolean>()
    val isButtonEnabled: LiveData<Boolean> = _isButtonEnabled

    init {
        sharedViewModel.addressSelection.setTemp(null)
    }

    fun validate() {
        _isButtonEnabled.value = sharedViewModel.addressSelection.value?.select != null
    }
}
