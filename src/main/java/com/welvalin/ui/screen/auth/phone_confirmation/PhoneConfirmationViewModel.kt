/*
 * Requests a verification code for phone as soon as the view model is created, then checks codes
 * the user enters. Both requests collect a repository flow with loading shown around it and any
 * exception message posted to _error. A sent code starts the resend countdown in timer; a checked
 * code either confirms the phone through the shared view model or fires wrongCode.
 */
package com.welvalin.ui.screen.auth.phone_confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.domain.repository.UserRepository
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.ui.base.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PhoneConfirmationViewModel(
    val phone: String,
    private val userRepository: UserRepository
) : BaseViewModel() {

    private val _timer = MutableLiveData<Int>()
    val timer: LiveData<Int> = _timer

    private val _wrongCode = SingleLiveEvent<Unit>()
    val wrongCode: LiveData<Unit> = _wrongCode

    /**
     * This is the shared LiveData instance itself, so the confirmation posted in
     * checkPhoneVerificationCode reaches observers of both view models.
     */
    val phoneConfirmed: MutableLiveData<Boolean> = sharedViewModel.phoneConfirmed

    init {
        sendPhoneVerificationCode()
    }

    /**
     * Each emission starts its own countdown posting 60 down to 0 at one-second steps, 61 values
     * in all; a failure sets timer straight to 0.
     */
    fun sendPhoneVerificationCode(): Job = launch {
        userRepository.sendPhoneVerificationCode(phone)
            .onStart { showLoading(true) }
            .catch { showLoading(false); _error.postValue(it.message); _timer.postValue(0) }
            .collect {
                showLoading(false)
                // Resend countdown, one tick per second
                launch { for (seconds in 60 downTo 0) { _timer.postValue(seconds); delay(1000) } }
            }
    }

    fun checkPhoneVerificationCode(code: String): Job = launch {
        userRepository.checkPhoneVerificationCode(phone, code)
            .onStart { showLoading(true) }
            .catch { showLoading(false); _error.postValue(it.message) }
            .collect {
                showLoading(false)
                // A false result fires the one-shot wrongCode event instead of _error.
                if (it) {
                    sharedViewModel.phoneConfirmed.postValue(true)
                } else {
                    _wrongCode.postValue(Unit)
                }
            }
    }
}
