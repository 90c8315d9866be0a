/*
 * Hands each new token synchronously to SetPushTokenUseCase. Every other intent skips the
 * library's default handling and becomes a local notification through sendPushNotification, built
 * from its title, body and url extras.
 */
package com.welvalin.mobile_services.push

import android.content.Intent
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.welvalin.domain.use_case.SetPushTokenUseCase
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MessagingService : FirebaseMessagingService(), KoinComponent {

    /**
     * Koin injection is lazy, so the use case is resolved on first use, when a token arrives.
     */
    private val setPushTokenUseCase by inject<SetPushTokenUseCase>()

    init {
        Log.d("MOBILE_SERVICES", "FirebaseMessaging")
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("MOBILE_SERVICES", "FirebaseMessaging: $token")
        // runBlocking keeps onNewToken from returning until the use case has finished with the
        // token.
        runBlocking {
            setPushTokenUseCase(token)
        }
    }

    /**
     * super is called only for new-token intents, so a message is shown only through sendPushNotification, and only when
     * both title and body are non-empty.
     */
    override fun handleIntent(intent: Intent) {
        if (intent.action == "com.google.firebase.messaging.NEW_TOKEN") {
            super.handleIntent(intent)
            return
        }

        val extras = intent.extras
        if (extras != null) {
            val title: String = extras.getString("gcm.notification.title") ?: ""
            val body: String = extras.getString("gcm.notification.body") ?: ""
            // A missing extra becomes an empty string, so one absent field is treated the same as
            // an empty one.
            val link: String = extras.getString("url") ?: ""

            if (title.isNotEmpty() && body.isNotEmpty()) {
                applicationContext.sendPushNotification(title, body, link)
            }
        }
    }
}
