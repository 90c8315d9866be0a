/*
 * Wraps FirebaseMessaging to fetch and delete the push token, and mirrors the current value into
 * Prefs.pushToken. get turns the library's task callbacks into a suspending call, and delete
 * clears both the registration and the cached copy.
 */
package com.welvalin.mobile_services.push

import android.content.Context
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.welvalin.data.local.Prefs
import com.welvalin.utils.extensions.resumeIfActive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class PushTokenImpl(context: Context, val prefs: Prefs) : PushToken {

    /**
     * Assigned once in init and then only read, always through a null-safe call.
     */
    private var messaging: FirebaseMessaging?

    init {
        Log.d("MOBILE_SERVICES", "FirebasePushTokenImpl")
        messaging = FirebaseMessaging.getInstance()
    }

    override suspend fun get(): String? = withContext(Dispatchers.IO) {
        suspendCancellableCoroutine { continuation ->
            messaging?.run {
                // On success the token is cached, with null stored as an empty string, and
                // returned. Any unsuccessful outcome returns null instead. A failed task reaches
                // both this listener and the failure listener, so the same continuation can be
                // offered a result more than once.
                this.token.addOnCompleteListener {
                    if (it.isSuccessful) {
                        prefs.pushToken = it.result.orEmpty()
                        continuation.resumeIfActive(it.result)
                    } else continuation.resumeIfActive(null)
                }
                    ?.addOnFailureListener { continuation.resumeIfActive(null) }
                    ?.addOnCanceledListener { continuation.resumeIfActive(null) }
            }
        }
    }

    /**
     * Returns false only when deleteToken or storing the empty token throws; the cached token is cleared even
     * when messaging is null.
     */
    override fun delete(): Boolean {
        return try {
            messaging?.deleteToken()
            prefs.pushToken = ""
            true
        } catch (ex: Throwable) {
            false
        }
    }
}
