/*
 * Backs a message form: the agreement, phoneFocused, phoneValid, name and comment setters re-run
 * validation, which posts whether the send button is enabled. Setting phoneFocused or phoneValid
 * also recomputes the phone hint. Phone and email have no setters, so callers report phone
 * validity through phoneValid. writeMessage collects the repository flow, showing progress until
 * it posts an error or success.
 */
package com.welvalin.ui.screen.cabinet.write_message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.domain.repository.CommonRepository
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.utils.extensions.isEmailValid
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class WriteMessageViewModel(
    private val commonRepository: CommonRepository
) : BaseViewModel() {

    var agreement: Boolean = false
        set(value) {
            field = value
            validate()
        }
    var phoneFocused: Boolean = false
        set(value) {
            field = value
            preparePhoneHint()
            validate()
        }

    var phoneValid: Boolean = false
        set(value) {
            field = value
            preparePhoneHint()
            validate()
        }

    /**
     * Name, phone and email start from the current user's profile, or empty when there is no user.
     */
    var name: String = confStateInteractor.user.value?.name ?: ""
        set(value) {
            field = value
            validate()
        }

    var phone: String = confStateInteractor.user.value?.phone ?: ""

    private val _phoneHint = MutableLiveData<Boolean>()
    val phoneHint: LiveData<Boolean> get() = _phoneHint

    var email: String = confStateInteractor.user.value?.email ?: ""

    var comment: String = ""
        set(value) {
            field = value
            validate()
        }

    private val _isButtonEnabled = MutableLiveData<Boolean>()
    val isButtonEnabled: LiveData<Boolean> get() = _isButtonEnabled

    internal val _isSendSucceed = MutableLiveData<Unit>()
    val isSendSucceed: LiveData<Unit> get() = _isSendSucceed

    /**
     * Email is not checked here, so an empty or malformed email still allows sending.
     */
    private fun validate() {
        _isButtonEnabled.postValue(
            name.isNotEmpty() &&
            phoneValid &&
            comment.isNotEmpty() &&
            agreement
        )
    }

    // The hint is shown only for an entered phone that is no longer focused and still invalid
    private fun preparePhoneHint() {
        // A phone equal to just "+7 (" counts as not entered. For example, "+7 (912" unfocused and
        // invalid gives true.
        _phoneHint.postValue(
            (this.phone.isNotEmpty() && this.phone != "+7 (") &&
                        ((this.phone.isNotEmpty() && !this.phoneFocused) && !this.phoneValid)
        )
    }

    fun writeMessage() =
        launch {
            commonRepository.writeMessage(
                name = name,
                email = email.takeIf { it.isEmailValid() } ?: "",
                phone = phone,
                message = comment
            )
                .onStart { showProgress(true) }
                .catch {
                    // Progress is cleared on both failure and success, so the spinner never stays
                    // after the flow ends.
                    showProgress(false)
                    _error.postValue(it.message)
                }.collect {
                    showProgress(false)
                    _isSendSucceed.postValue(Unit)
                }

        }
}
