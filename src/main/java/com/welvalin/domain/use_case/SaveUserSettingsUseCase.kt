/*
 * Saves user settings by merging the given values over the current user, where a null argument
 * keeps the stored value.
 */
package com.welvalin.domain.use_case

import com.welvalin.domain.interactor.ConfStateInteractor
import com.welvalin.domain.repository.UserRepository
import com.welvalin.utils.extensions.getPhoneDigits
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SaveUserSettingsUseCase(
    private val confStateInteractor: ConfStateInteractor,
    private val userRepository: UserRepository
) {

    operator fun invoke(
        name: String? = null,
        phone: String? = null,
        email: String? = null,
        age: Int? = null,
        password: String? = null,
        pushNotifications: Boolean? = null,
        emailNotifications: Boolean? = null
    ): Flow<String?> {
        // Without a current user nothing is sent, and a flow emitting a single null is returned.
        val currentUser = confStateInteractor.user.value ?: return flowOf(null)
        return userRepository.saveUserSettings(
            name = name ?: currentUser.name,
            phone = phone ?: currentUser.phone.getPhoneDigits(),
            email = email ?: currentUser.email,
            age = age ?: currentUser.age,
            password = password.orEmpty(),
            pushNotifications = pushNotifications ?: currentUser.notifications?.push,
            emailNotifications = emailNotifications ?: currentUser.notifications?.email
        )
    }

}
