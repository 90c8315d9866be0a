/*
 * Sends a push token to the server and stores it in prefs only after the send succeeds.
 */
package com.welvalin.domain.use_case

import com.welvalin.data.local.Prefs
import com.welvalin.domain.repository.CommonRepository
import com.welvalin.mobile_services.push.PushToken
import kotlinx.coroutines.flow.firstOrNull

class SetPushTokenUseCase(
    private val commonRepository: CommonRepository,
    private val pushToken: PushToken,
    private val prefs: Prefs
) {

    suspend operator fun invoke(token: String? = null) {
        // An explicit token wins over the one from PushToken; if both are null, the call ends.
        val pushToken = token ?: this.pushToken.get() ?: return
        // Prefs is updated only when the send flow's first emission exists and is non-null.
        commonRepository.sendPushToken(pushToken, false).firstOrNull() ?: return
        prefs.pushToken = pushToken
    }
}
