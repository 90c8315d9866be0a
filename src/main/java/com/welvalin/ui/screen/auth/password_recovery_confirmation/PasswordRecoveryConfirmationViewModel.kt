/*
 * Runs a password reset screen: on creation it asks the repository to text a code to the phone's
 * digits and, when that request emits, starts a countdown. Each input setter recomputes hint flags
 * and a validity flag, which the screen observes through LiveData. save() sends the phone digits,
 * code and new password and reports progress, error or success. retrySms() asks for the code again
 * and restarts the countdown. Every update goes through postValue, so it may be called off the
 * main thread.
 */
package com.welvalin.ui.screen.auth.password_recovery_confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welvalin.domain.repository.UserRepository
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.utils.extensions.getPhoneDigits

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class PasswordRecoveryConfirmationViewModel(
    val phone: String,
    private val userRepository: UserRepository
) : BaseViewModel() {

    var code = ""
        set(value) {
            // The field is stored before validation so that validateModel reads the new code
            // rather than the old one.
            field = value
            validateModel()
        }

    var password = ""
        set(value) {
            field = value
            // The password affects only its own hint here, though changing it can also change
            // validity against repeatPassword.
            preparePasswordHint()
            validateModel()
        }

    var passwordFocused = false
        set(value) {
            field = value
            preparePasswordHint()
            validateModel()
        }

    private val _passwordHint = MutableLiveData<Boolean>()
    val passwordHint: LiveData<Boolean> get() = _passwordHint

    var repeatPassword = ""
        set(value) {
            field = value
            prepareRepeatPasswordHint()
            validateModel()
        }

    var repeatPasswordFocused = false
        set(value) {
            field = value
            prepareRepeatPasswordHint()
            validateModel()
        }

    private val _repeatPasswordHint = MutableLiveData<Boolean>()
    val repeatPasswordHint: LiveData<Boolean> get() = _repeatPasswordHint

    private val _isModelValid = MutableLiveData<Boolean>()
    val isModelValid: LiveData<Boolean> get() = _isModelValid

    internal val _timer = MutableLiveData<Int>()
    val timer: LiveData<Int> get() = _timer

    internal val _sendingSmsError = MutableLiveData<String>()
    val sendingSmsError: LiveData<String> get() = _sendingSmsError

    internal val _savingError = MutableLiveData<String>()
    val savingError: LiveData<String> get() = _savingError

    internal val _isSaveSuccess = MutableLiveData<Boolean>()
    val isSaveSuccess: LiveData<Boolean> get() = _isSaveSuccess

    init {
        launch {
            // A countdown is started for each value the send flow emits; a failure posts only its
            // message and starts no countdown.
            userRepository.sendSmsCode(phone.getPhoneDigits())
                .catch { _sendingSmsError.postValue(it.message) }
                .collect { startTimer() }
        }
    }

    internal fun startTimer(): Job {
        return launch {
            var i = TIMER_START_VALUE
            _timer.postValue(i)
            // The one-second waits run on Dispatchers.Default, which is why the ticks are posted
            // rather than set.
            withContext(Dispatchers.Default) {
                delay(1000)
                while (true) {
                    // The value is decremented before posting, so the ticks after 120 are 119, 118
                    // and so on, one second apart, ending once 0 is posted.
                    _timer.postValue(--i)
                    if (i == 0) {
                        return@withContext
                    }
                    delay(1000)
                }
            }
        }
    }

    private fun validateModel() {
        // For example, code "1234" with password and repeat both "abcde" gives true, while code
        // "123" or a repeat of "abcdx" gives false.
        _isModelValid.postValue(
            code.length >= 4 &&
                    password.length >= 5 &&
                    password == repeatPassword
        )
    }

    fun save(): Job {
        return launch {
            userRepository.setNewPassword(
                phone.getPhoneDigits(),
                code,
                password
            )
                .onStart { showProgress(true) }
                .catch {
                    showProgress(false)
                    _savingError.postValue(it.message)
                }
                .collect {
                    showProgress(false)
                    _isSaveSuccess.postValue(true)
                }
        }
    }

    fun retrySms() = launch {
        userRepository.sendSmsCode(phone.getPhoneDigits())
            .catch { _sendingSmsError.postValue(it.message) }
            .collect()
        // catch absorbs a send failure, so collect returns normally and the countdown restarts
        // even after an error.
        startTimer()
    }

    // The hint is shown only for a too short password once the field has lost focus.
    private fun preparePasswordHint() {
        // Every other case posts false, including a short password while the field still has
        // focus.
        _passwordHint.postValue(
            when {
                password.isEmpty() -> false
                password.isNotEmpty() && !passwordFocused && password.length < 5 -> true
                password.isNotEmpty() && passwordFocused && password.length > 4 -> false
                else -> false
            }
        )
    }

    // While typing, a repeated password that is still a prefix of the password shows no hint.
    private fun prepareRepeatPasswordHint() {
        _repeatPasswordHint.postValue(
            when {
                repeatPassword.isEmpty() -> false
                // With password "abcde", a focused repeat of "abcdf" shows the hint. A focused
                // "abx" falls through to false because it is shorter than the password.
                repeatPassword.isNotEmpty() && !repeatPasswordFocused && repeatPassword != password -> true
                repeatPassword.isNotEmpty() && repeatPasswordFocused &&
                        repeatPassword.length < password.length &&
                        password.startsWith(repeatPassword) -> false
                repeatPassword.isNotEmpty() && repeatPasswordFocused &&
                        repeatPassword.length >= password.length &&
                        repeatPassword != password -> true
                else -> false
            }
        )
    }

}

/**
 * The countdown's first value, reduced by one each second.
 */
private const val TIMER_START_VALUE = 120
