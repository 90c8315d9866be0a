/*
 * Logs in by email or user name after clearing cached data, and returns the repository's login
 * flow.
 */
package com.welvalin.domain.use_case

import com.welvalin.domain.repository.UserRepository
import com.welvalin.utils.extensions.getPhoneDigits
import com.welvalin.utils.extensions.isEmailValid
import kotlinx.coroutines.flow.Flow

class LoginUseCase(
    private val userRepository: UserRepository,
    private val clearCacheUseCase: ClearCacheUseCase
) {

    suspend operator fun invoke(
        login: String,
        password: String
    ): Flow<String> {
        // Runs before the route is chosen and before the flow is collected, so the cache is
        // cleared even if the login later fails.
        clearCacheUseCase()
        return when {
            login.isEmailValid() -> userRepository.loginByEmail(
                login, password
            )
            // Email is checked first; text starting with "+7 (" is treated as a formatted phone
            // and reduced by getPhoneDigits, and anything else is sent unchanged as a user name.
            login.startsWith("+7 (") -> userRepository.loginByUserName(
                login.getPhoneDigits(), password
            )
            else -> userRepository.loginByUserName(
                login, password
            )
        }
    }

}
