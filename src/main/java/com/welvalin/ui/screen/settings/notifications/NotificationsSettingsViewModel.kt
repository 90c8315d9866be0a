/*
 * Exposes the shared user state as LiveData and passes notification preference changes to the
 * repository.
 */
package com.welvalin.ui.screen.settings.notifications

import androidx.lifecycle.LiveData
import com.welvalin.domain.model.User
import com.welvalin.domain.repository.UserRepository
import com.welvalin.ui.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class NotificationsSettingsViewModel(
    private val userRepository: UserRepository,
) : BaseViewModel() {
    val user: LiveData<User?> = confStateInteractor.user.asLiveData

    fun setNotificationSettings(isPushEnabled: Boolean, isEmailEnabled: Boolean): Job =
        launch {
            // firstOrNull stops collecting after the first value, and the result is discarded.
            userRepository.setNotificationSettings(isPushEnabled, isEmailEnabled).firstOrNull()
        }
}
