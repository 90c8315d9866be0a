/*
 * Backs a change-password form: the view writes the two password fields and their focus flags, and
 * each setter recomputes that field's hint and the save button state, all published as LiveData.
 * saveUserSettings runs the save flow with a progress indicator and, in parallel, reports through
 * isPasswordChanged whether a non-null connection is Unlogged. Hints are set with value, so the
 * setters must be called on the main thread.
 */
package com.welvalin.ui.screen.settings.change_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.ddpclient.model.DdpConnection
import com.welvalin.domain.use_case.SaveUserSettingsUseCase
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.ui.base.SingleLiveEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SettingsChangePasswordViewModel(
    private val saveUserSettingsUseCase: SaveUserSettingsUseCase
) : BaseViewModel() {

    private val _isPasswordChanged = SingleLiveEvent<Boolean>()
    val isPasswordChanged: LiveData<Boolean> = _isPasswordChanged

    // Валидация кнопки

    private val _isButtonEnabled = MutableLiveData<Boolean>()
    val isButtonEnabled: LiveData<Boolean> = _isButtonEnabled

    /**
     * Enabled only when both entries have at least 5 characters and are equal; for example "abcde"
     * and "abcdf" gives false.
     */
    private fun validate() {
        _isButtonEnabled.postValue(
            newPassword.length >= 5
                    && repeatNewPassword.length >= 5
                    && newPassword == repeatNewPassword
        )
    }

    // Пароль

    var newPassword = ""
        set(value) {
            field = value
            prepareNewPasswordHint()
            validate()
        }

    private val _newPasswordHint = MutableLiveData<Boolean>()
    val newPasswordHint: LiveData<Boolean> = _newPasswordHint

    var newPasswordFocused = false
        set(value) {
            field = value
            prepareNewPasswordHint()
            validate()
        }

    private fun prepareNewPasswordHint() {
        // The when has no else, so any state not listed keeps the previous hint. Typing "abc"
        // while focused leaves it unchanged; the hint turns on once focus leaves with fewer than 5
        // characters, and turns off when the field is emptied or reaches 5 characters while
        // focused.
        when {
            newPassword.isEmpty() -> _newPasswordHint.value = false
            newPassword.isNotEmpty() && !newPasswordFocused && newPassword.length < 5 -> _newPasswordHint.value =
                true
            newPassword.isNotEmpty() && newPasswordFocused && newPassword.length >= 5 -> _newPasswordHint.value =
                false
        }
    }

    // Пароль (повтор)

    var repeatNewPassword = ""
        set(value) {
            field = value
            prepareRepeatNewPasswordHint()
            validate()
        }

    private val _repeatNewPasswordHint = MutableLiveData<Boolean>()
    val repeatNewPasswordHint: LiveData<Boolean> = _repeatNewPasswordHint

    var repeatNewPasswordFocused = false
        set(value) {
            field = value
            prepareRepeatNewPasswordHint()
            validate()
        }

    private fun prepareRepeatNewPasswordHint() {
        // Same pattern for the repeat field: a mismatch shows the hint only after focus leaves, an
        // empty field or a match while focused clears it, and anything else keeps the last value.
        when {
            repeatNewPassword.isEmpty() -> _repeatNewPasswordHint.value = false
            repeatNewPassword.isNotEmpty() && !repeatNewPasswordFocused && repeatNewPassword != newPassword -> _repeatNewPasswordHint.value =
                true
            repeatNewPassword.isNotEmpty() && repeatNewPasswordFocused && repeatNewPassword == newPassword -> _repeatNewPasswordHint.value =
                false
        }
    }

    fun saveUserSettings() {
        launch {
            // Progress is shown when the flow starts and hidden on each emitted value, or on an
            // error, which catch absorbs so the coroutine ends without throwing.
            saveUserSettingsUseCase.invoke(
                password = newPassword
            )
                .onStart { showProgress(true) }
                .catch { showProgress(false) }
                .collect { showProgress(false) }
        }
        launch {
            // Null connections are skipped; any other state posts true only for Unlogged and false
            // otherwise. This collector runs alongside the save flow, not after it.
            connectionInteractor.connection.collect { connection ->
                if (connection == null) return@collect
                _isPasswordChanged.postValue(connection is DdpConnection.Unlogged)
            }
        }
    }
}
