/*
 * Holds a call-back request form. Each assignment to name or phone re-runs validation and
 * publishes whether the send button should be enabled. send() requests the call-back with the
 * phone reduced to digits. It shows loading when the flow starts and hides it on an error or on
 * each emitted value. Each emitted value also fires a one-shot success event.
 */
package com.welvalin.ui.screen.call_back

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.domain.repository.UserRepository
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.ui.base.SingleLiveEvent
import com.welvalin.utils.extensions.getPhoneDigits
import com.welvalin.utils.listeners.phoneNumberRusFull
import com.welvalin.utils.listeners.isValid
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.tinkoff.decoro.MaskImpl

class CallBackViewModel(
    private val userRepository: UserRepository
) : BaseViewModel() {

    private val _successfullySent = SingleLiveEvent<Unit>()
    val successfullySent: LiveData<Unit> = _successfullySent

    private val _isButtonEnabled = MutableLiveData<Boolean>()
    val isButtonEnabled: LiveData<Boolean> = _isButtonEnabled

    /**
     * Both setters assign the field before calling validate(), so validation always sees the new
     * value.
     */
    var name: String = ""
        set(value) {
            field = value
            validate()
        }

    var phone: String = ""
        set(value) {
            field = value
            validate()
        }

    fun send(): Job =
        launch {
            userRepository.getCallBack(name, phone.getPhoneDigits())
                .onStart { showLoading(true) }
                .catch { showLoading(false) }
                .collect {
                    showLoading(false)
                    _successfullySent.postValue(Unit)
                }
        }

    private fun validate() {
        val nameValid: Boolean = name.isNotEmpty()
        // The phone mask is only checked once a name has been entered
        val phoneValid: Boolean = nameValid && MaskImpl
            .createTerminated(phoneNumberRusFull)
            .isValid(phone)
        // For example, name "Ann" with an incomplete phone gives false, and an empty name gives
        // false whatever the phone is.
        _isButtonEnabled.postValue(nameValid && phoneValid)
    }
}
