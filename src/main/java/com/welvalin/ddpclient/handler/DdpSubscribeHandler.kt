/*
 * Tracks pending subscribe and unsubscribe requests by subscription id and settles them from
 * server messages. A "ready" message can confirm several subscriptions at once; each matched
 * listener is removed and told onSuccess. A "nosub" message ends a subscription. When it carries
 * an error, the pending subscribe listener gets onError, and in every case a pending unsubscribe
 * listener for that id gets onSuccess.
 */
package com.welvalin.ddpclient.handler

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.welvalin.ddpclient.extension.getJsonArrayOrNull
import com.welvalin.ddpclient.extension.getStringOrNull
import com.welvalin.ddpclient.listener.DdpSubscribeListener
import com.welvalin.ddpclient.listener.DdpUnsubscribeListener
import com.welvalin.ddpclient.model.DdpError
import java.util.concurrent.ConcurrentHashMap

internal class DdpSubscribeHandler {

    private val _subscribeListeners = ConcurrentHashMap<String, DdpSubscribeListener>()
    private val _unsubscribeListeners = ConcurrentHashMap<String, DdpUnsubscribeListener>()

    @Throws(InterruptedException::class)
    operator fun invoke(payload: String) {
        val json = runCatching { Gson().fromJson(payload, JsonObject::class.java) }.getOrNull() ?: return
        if (!json.has("msg")) return

        when (json["msg"].asString) {
            "ready" -> {
                val subs = json.getJsonArrayOrNull("subs") ?: return
                for (sub in subs) {
                    val id = sub.asString
                    // An id with no listener is skipped, so later ids in the same ready message
                    // are still notified.
                    val subscribeListener = _subscribeListeners[id] ?: continue
                    _subscribeListeners.remove(id)

                    subscribeListener.onSuccess()
                }
            }
            "nosub" -> {
                val id = json.getStringOrNull("id") ?: return

                // Without an error the subscribe listener stays registered, and only the
                // unsubscribe listener below is settled.
                if (json.has("error")) {
                    val error = DdpError.fromJson(json["error"].asJsonObject)

                    val subscribeListener = _subscribeListeners[id]
                    _subscribeListeners.remove(id)
                    subscribeListener?.onError(error.error, error.reason, error.details)
                }

                // Both lookups allow a missing listener, so a nosub for an id that no one is
                // waiting on does nothing.
                val unsubscribeListener = _unsubscribeListeners[id]
                _unsubscribeListeners.remove(id)
                unsubscribeListener?.onSuccess()
            }
        }
    }

    /**
     * Registering the same subscription id again replaces the earlier listener.
     */
    fun addSubscribeListener(subscriptionId: String, listener: DdpSubscribeListener) {
        _subscribeListeners[subscriptionId] = listener
    }

    fun addUnsubscribeListener(subscriptionId: String, listener: DdpUnsubscribeListener) {
        _unsubscribeListeners[subscriptionId] = listener
    }
}
