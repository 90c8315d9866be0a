/*
 * Routes DDP login replies to the listener registered under their call id. A caller registers a
 * listener with addMethodListener before the reply arrives. invoke parses each raw payload,
 * ignores anything that is not a "result", and removes the matched listener so it fires at most
 * once. A server error goes to onError. A result must hold both a token and an id string, or the
 * listener gets onError with "Corrupted data".
 */
package com.welvalin.ddpclient.handler

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.welvalin.ddpclient.extension.getJsonObjectOrNull
import com.welvalin.ddpclient.extension.getStringOrNull
import com.welvalin.ddpclient.listener.DdpLoginListener
import com.welvalin.ddpclient.model.DdpError
import java.util.concurrent.ConcurrentHashMap

internal class DdpLoginHandler {

    private val _loginListeners = ConcurrentHashMap<String, DdpLoginListener>()

    @Throws(InterruptedException::class)
    operator fun invoke(payload: String) {
        val json = runCatching { Gson().fromJson(payload, JsonObject::class.java) }.getOrNull() ?: return
        if (!json.has("msg")) return

        when (json["msg"].asString) {
            "result" -> {
                val callId = json.getStringOrNull("id") ?: return

                // The getOrElse lambda returns from invoke itself, so a reply for an unknown or
                // already handled id is dropped.
                val listener = _loginListeners.getOrElse(callId) { return }
                _loginListeners.remove(callId)

                if (json.has("error")) {
                    val error = DdpError.fromJson(json["error"].asJsonObject)
                    listener.onError(error.error, error.reason, error.details)
                } else if (json.has("result")) {
                    val result = json.getJsonObjectOrNull("result") ?: return listener.onError("Corrupted data", null, null)
                    val token = result.getStringOrNull("token") ?: return listener.onError("Corrupted data", null, null)
                    val id = result.getStringOrNull("id") ?: return listener.onError("Corrupted data", null, null)
                    listener.onSuccess(token, id)
                }
            }
        }
    }

    fun addMethodListener(callId: String, listener: DdpLoginListener) {
        _loginListeners[callId] = listener
    }
}
