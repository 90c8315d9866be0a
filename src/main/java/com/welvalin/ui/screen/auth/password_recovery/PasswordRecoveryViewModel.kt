/*
 * Holds the phone being entered and turns its validity into LiveData that the screen observes.
 */
package com.welvalin.ui.screen.auth.password_recovery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.ui.base.BaseViewModel

class PasswordRecoveryViewModel(
    var phone: String = ""
) : BaseViewModel() {

    /**
     * Each assignment, even of an unchanged value, is pushed to modelValid, which holds no value
     * until the first one.
     */
    var phoneValid: Boolean = false
        set(value) {
            field = value
            _modelValid.value = value
        }

    private val _modelValid = MutableLiveData<Boolean>()
    val modelValid: LiveData<Boolean> = _modelValid
}
