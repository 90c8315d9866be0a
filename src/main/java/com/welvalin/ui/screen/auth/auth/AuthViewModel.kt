/*
 * Backs a registration form. The view writes field text and focus flags into mutable properties,
 * and their setters recompute the matching hint LiveData and the enabled state of the submit
 * button. checkUser first decides whether the email choice is acceptable, then asks the repository
 * about the user and emits userChecked or an error event. registerUser sends the form and, on
 * success, chains into login, which emits userRegistered. All state is published with postValue,
 * so observers receive it asynchronously.
 */
package com.welvalin.ui.screen.auth.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welvalin.domain.repository.UserRepository
import com.welvalin.domain.use_case.LoginUseCase
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.ui.base.SingleLiveEvent
import com.welvalin.utils.extensions.isEmailValid
import com.welvalin.utils.extensions.orFalse
import com.welvalin.ddpclient.model.DdpMethodException

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class AuthViewModel(
    private val userRepository: UserRepository,
    private val loginUseCase: LoginUseCase
) : BaseViewModel() {
    companion object {
        /**
         * Compared with DdpMethodException.type in checkUser to route that failure to errorNoRegId
         * instead of the general error.
         */
        private const val ERROR_NO_REG_ID = "NOREGID"
    }

    var name = ""
        set(value) {
            field = value
            validate()
        }

    /**
     * Starts as the input prefix, and preparePhoneHint treats this exact value like an empty
     * field. phone has no setter, so hints and the button are recomputed only when the view sets
     * phoneFocused or phoneValid.
     */
    var phone = "+7 ("

    var phoneFocused = false
        set(value) {
            field = value
            preparePhoneHint()
            validate()
        }

    var phoneValid = false
        set(value) {
            field = value
            preparePhoneHint()
            validate()
        }

    val phoneHint: LiveData<Boolean>
        get() = _phoneHint
    private val _phoneHint = MutableLiveData<Boolean>()

    var password = ""
        set(value) {
            field = value
            preparePasswordHint()
            validate()
        }

    var passwordFocused = false
        set(value) {
            field = value
            preparePasswordHint()
            validate()
        }

    val passwordHint: LiveData<Boolean>
        get() = _passwordHint
    private val _passwordHint = MutableLiveData<Boolean>()

    var repeatPassword = ""
        set(value) {
            field = value
            prepareRepeatPasswordHint()
            validate()
        }

    var repeatPasswordFocused = false
        set(value) {
            field = value
            prepareRepeatPasswordHint()
            validate()
        }

    val repeatPasswordHint: LiveData<Boolean>
        get() = _repeatPasswordHint
    private val _repeatPasswordHint = MutableLiveData<Boolean>()

    var email = ""
        set(value) {
            field = value
            prepareEmailHint()
            validate()
        }

    var emailFocused = false
        set(value) {
            field = value
            prepareEmailHint()
            validate()
        }

    val emailHint: LiveData<Boolean>
        get() = _emailHint
    private val _emailHint = MutableLiveData<Boolean>()

    var regId = ""
        set(value) {
            field = value
            // Any edit clears the invalid-registration-code hint that registerUser may raise.
            _regIdHint.value = false
        }

    val regIdHint: LiveData<Boolean>
        get() = _regIdHint
    private val _regIdHint = MutableLiveData(false)

    var agreement = false
        set(value) {
            field = value
            validate()
        }

    var noEmail = false
        set(value) {
            field = value
            // Does not call validate, because the button rule ignores email; the email choice is
            // checked in checkUser instead.
            _isNoEmail.value = value
        }

    val isNoEmail: LiveData<Boolean>
        get() = _isNoEmail
    private val _isNoEmail = MutableLiveData<Boolean>()

    val errorEmail: LiveData<Boolean>
        get() = _errorEmail
    private val _errorEmail = SingleLiveEvent<Boolean>()

    val errorInvalidEmail: LiveData<Boolean>
        get() = _errorInvalidEmail
    private val _errorInvalidEmail = MutableLiveData<Boolean>()

    val isButtonEnabled: LiveData<Boolean>
        get() = _isButtonEnabled
    private val _isButtonEnabled = MutableLiveData<Boolean>()

    val errorNoRegId: LiveData<Unit>
        get() = _errorNoRegId
    private val _errorNoRegId = SingleLiveEvent<Unit>()

    val userChecked: LiveData<Unit>
        get() = _userChecked
    private val _userChecked = SingleLiveEvent<Unit>()

    val userRegistered: LiveData<Unit>
        get() = _userRegistered
    private val _userRegistered = SingleLiveEvent<Unit>()

    /**
     * Enabled only when every condition holds. For example, password "abcd" fails the length
     * check, and "abcde" with repeat "abcdf" fails the equality check.
     */
    private fun validate() {
        _isButtonEnabled.postValue(agreement && phoneValid && password.length >= 5
                && password == repeatPassword && name.isNotEmpty())
    }

    /**
     * Hint appears only after focus leaves an invalid number that is more than the bare prefix.
     * For example, "+7 (912" unfocused and invalid gives true, and "+7 (" gives false.
     */
    private fun preparePhoneHint() {
        _phoneHint.postValue((phone.isNotEmpty() && phone != "+7 ("
                && (phone.isNotEmpty() && !phoneFocused && !phoneValid)))
    }

    /**
     * True for a non-empty password shorter than 5 after leaving the field. For example, "abc"
     * gives true, and an empty field never does.
     */
    private fun preparePasswordHint() {
        _passwordHint.postValue((password.isNotEmpty()
                && (password.isNotEmpty() && !passwordFocused && password.length < 5)))
    }

    /**
     * Unfocused, any mismatch shows the hint. While focused, it waits until the repeat is at least
     * as long as the password. For example, with password "abcde", typing "ab" shows nothing, but
     * "abcdx" does.
     */
    private fun prepareRepeatPasswordHint() {
        _repeatPasswordHint.postValue((repeatPassword.isNotEmpty()
                && ((repeatPassword.isNotEmpty() && !repeatPasswordFocused && repeatPassword != password)
                || (repeatPassword.isNotEmpty() && repeatPasswordFocused && repeatPassword.length >= password.length && repeatPassword != password)))
        )
    }

    private fun prepareEmailHint() {
        _emailHint.postValue((email.isNotEmpty()
                && (email.isNotEmpty() && !emailFocused && !email.isEmailValid()))
        )
    }

    fun checkUser() {
        when {
            // Proceeds when email is skipped or valid. Otherwise exactly one of the later branches
            // matches, depending on whether the email is empty or malformed.
            noEmail || (email.isNotEmpty() && email.isEmailValid()) -> {
                // An opted-out user is sent with an empty email.
                val currentEmail = if (noEmail) "" else email
                launch {
                    userRepository.checkRegisteredUser(
                        phone, currentEmail,
                        phone, password, regId
                    )
                        .onStart {
                            showProgress(true)
                        }
                        .catch {
                            showProgress(false)
                            // Failures that are not DdpMethodException only hide progress and
                            // raise no event.
                            if (it is DdpMethodException) {
                                if (it.type == ERROR_NO_REG_ID) {
                                    _errorNoRegId.postValue(Unit)
                                } else {
                                    _error.postValue(it.reason)
                                }
                            }
                        }
                        .collect {
                            showProgress(false)
                            // A false result hides progress without emitting anything.
                            if (it) {
                                _userChecked.postValue(Unit)
                            }
                        }
                }
            }
            !noEmail && email.isEmpty() -> _errorEmail.postValue(true)
            !noEmail && email.isNotEmpty() && !email.isEmailValid() -> _errorInvalidEmail.postValue(
                true
            )
        }
    }

    fun registerUser() = launch {
        // Clears the shared phoneConfirmed flag before the request starts.
        sharedViewModel.phoneConfirmed.postValue(false)
        userRepository.registerUser(
            name, if (noEmail) "" else email, phone,
            password, regId
        )
            .onStart {
                showProgress(true)
            }
            .catch {
                showProgress(false)
                // The invalid-code case is recognised by a case-insensitive match on the server
                // message text. A null message counts as no match and goes to the general error.
                if (it.message?.contains("Неверный код регистрации", true).orFalse()) {
                    _regIdHint.postValue(true)
                } else {
                    _error.postValue(it.message)
                }
            }
            .collect {
                // Each emitted result starts login with the same phone and password. Progress
                // stays visible until login hides it.
                login()
            }
    }

    /**
     * On success it hides progress and emits userRegistered. On failure it only hides progress, so
     * the screen gets no error event.
     */
    private fun login() = launch {
        loginUseCase(phone, password)
            .catch {
                showProgress(false)
            }
            .collect {
                showProgress(false)
                _userRegistered.postValue(Unit)
            }
    }
}
