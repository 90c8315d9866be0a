/*
 * Holds the INN typed on the first new-client step and exposes whether it has an accepted length,
 * rechecked on every assignment.
 */
package com.welvalin.ui.screen.client.new_step_one

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.domain.interactor.ConfStateInteractor
import com.welvalin.ui.base.BaseViewModel

class ClientNewStepOneViewModel(confStateInteractor: ConfStateInteractor) : BaseViewModel() {

    private val _isButtonEnabled = MutableLiveData<Boolean>()
    val isButtonEnabled: LiveData<Boolean> = _isButtonEnabled

    init {
        // Seeds the shared address selection from the current client state when this view model is
        // created.
        sharedViewModel.addressSelection.init(confStateInteractor.client.value)
    }

    var inn: String = ""
        set(value) {
            field = value

            validate()
        }


    // An INN is valid when it has 10 or 12 characters
    private fun validate() {
        _isButtonEnabled.value = inn.length == 10 || inn.length == 12
    }
}
