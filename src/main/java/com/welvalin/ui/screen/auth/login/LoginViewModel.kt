/*
 * Holds login form state, recomputes button enablement on every edit, and runs the login use case
 * while mapping failures to LoginError. Phone mode pre-fills "+7" and requires a complete phone
 * mask, while login mode only needs non-empty text. Setting login or password also clears the last
 * error. First-start state is read from and written to CommonRepository.
 */
package com.welvalin.ui.screen.auth.login

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.R
import com.welvalin.domain.repository.CommonRepository
import com.welvalin.domain.use_case.LoginUseCase
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.ui.base.SingleLiveEvent
import com.welvalin.utils.extensions.orFalse
import com.welvalin.utils.listeners.isValid
import com.welvalin.utils.listeners.phoneNumberRusFull
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.tinkoff.decoro.MaskImpl

class LoginViewModel(
    private val commonRepository: CommonRepository,
    private val loginUseCase: LoginUseCase,
) : BaseViewModel() {

    private val _loginError = SingleLiveEvent<LoginError>()
    val loginError: LiveData<LoginError> = _loginError

    private val _isPhoneMode = MutableLiveData(true)
    val isPhoneMode: LiveData<Boolean> = _isPhoneMode

    private val _isButtonEnabled = MutableLiveData(false)
    val isButtonEnabled: LiveData<Boolean> = _isButtonEnabled

    /**
     * _isPhoneMode is declared above this property, so it is already true here and login starts as
     * "+7". The initializer skips the setter, so the button stays disabled until the first edit.
     */
    var login: String = getDefaultLoginValue(isPhoneMode.value.orFalse())
        set(value) {
            field = value
            validate()
            _loginError.postValue(null)
        }

    var password: String = ""
        set(value) {
            field = value
            validate()
            _loginError.postValue(null)
        }

    fun isFirstStart(): Boolean {
        return commonRepository.isFirstStart()
    }

    /**
     * onStart shows loading, catch hides it and posts the mapped error, and each emitted result
     * goes to analyticsManager.login.
     */
    fun loginAction() = launch {
        loginUseCase
            .invoke(login, password)
            .onStart { showLoading(true) }
            .catch { e ->
                showLoading(false)
                // A null message becomes "", which matches no reason and falls back to
                // USER_NOT_FOUND.
                _loginError.postValue(LoginError.getByReason(e.message.orEmpty()))
            }
            .collect { analyticsManager.login(it) }
    }

    fun setMode(isPhoneMode: Boolean) {
        login = getDefaultLoginValue(isPhoneMode)
        _isPhoneMode.postValue(isPhoneMode)
        validate(isPhoneMode = isPhoneMode)
    }

    private fun getDefaultLoginValue(isPhoneMode: Boolean): String {
        return if (isPhoneMode) DEFAULT_PHONE_VALUE else DEFAULT_LOGIN_VALUE
    }

    private fun validate(isPhoneMode: Boolean = _isPhoneMode.value.orFalse()) {
        val phoneValid = MaskImpl
            .createTerminated(phoneNumberRusFull)
            .isValid(login)

        val loginValid = (isPhoneMode && phoneValid ||
                !isPhoneMode && login.isNotEmpty())

        // For example, a valid phone with password "abc" stays disabled, while "abcd" enables the
        // button.
        _isButtonEnabled.postValue(loginValid && password.length >= 4)
    }

    fun switchFirstStart() {
        commonRepository.setFirstStart(false)
    }

    enum class LoginError(val reason: String, @StringRes val messageRes: Int) {
        USER_NOT_FOUND(
            reason = "User not found",
            messageRes = R.string.login_user_not_found,
        ),
        INCORRECT_PASSWORD(
            reason = "Incorrect password",
            messageRes = R.string.login_incorrect_password
        ),
        TOO_MANY_REQUESTS(
            reason = "Error, too many requests",
            messageRes = R.string.login_too_many_requests,
        );

        companion object {
            fun getByReason(value: String): LoginError {
                // This is a substring match in declaration order, so "HTTP 400: Incorrect
                // password" maps to INCORRECT_PASSWORD.
                return values().find { value.contains(it.reason) } ?: USER_NOT_FOUND
            }
        }

    }

    companion object {
        private const val DEFAULT_LOGIN_VALUE = ""
        private const val DEFAULT_PHONE_VALUE = "+7"
    }

}
