/*
 * Saves an email address through SaveUserSettingsUseCase with email notifications turned on,
 * showing progress while the flow runs. Success posts needExit to close the screen. A failure
 * posts the exception message to _error and keeps the screen open.
 */
package com.welvalin.ui.screen.settings.email

import androidx.lifecycle.LiveData
import com.welvalin.domain.use_case.SaveUserSettingsUseCase
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.ui.base.SingleLiveEvent
import com.welvalin.utils.extensions.isEmailValid
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AddEmailViewModel(
    private val saveUserSettingsUseCase: SaveUserSettingsUseCase,
) : BaseViewModel() {

    private val _needExit = SingleLiveEvent<Unit>()
    val needExit: LiveData<Unit>
        get() = _needExit

    fun saveEmail(email: String) {
        // Invalid input returns silently, with no error and no progress shown.
        if (!email.isEmailValid()) {
            return
        }
        launch {
            saveUserSettingsUseCase(
                email = email,
                emailNotifications = true
            )
                .onStart { showProgress(true) }
                .catch {
                    showProgress(false)
                    _error.postValue(it.message)
                }
                .collect {
                    showProgress(false)
                    _needExit.postValue(Unit)
                }
        }
    }
}
