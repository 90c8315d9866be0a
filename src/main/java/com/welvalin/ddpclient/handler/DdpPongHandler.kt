/*
 * Matches DDP "pong" messages to listeners registered by ping id through addPongListener. Each
 * listener is removed once it fires, and a pong with no id or no waiting listener is ignored.
 */
package com.welvalin.ddpclient.handler

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.welvalin.ddpclient.extension.getStringOrNull
import com.welvalin.ddpclient.listener.DdpPongListener
import java.util.concurrent.ConcurrentHashMap

internal class DdpPongHandler {

    private val _methodListeners = ConcurrentHashMap<String, DdpPongListener>()

    @Throws(InterruptedException::class)
    operator fun invoke(payload: String) {
        val json = runCatching { Gson().fromJson(payload, JsonObject::class.java) }.getOrNull() ?: return
        if (!json.has("msg")) return

        when (json["msg"].asString) {
            "pong" -> {
                val id = json.getStringOrNull("id") ?: return

                val methodListener = _methodListeners[id] ?: return
                _methodListeners.remove(id)

                // The listener receives the same id it was registered under.
                methodListener.onSuccess(id)
            }
        }
    }

    fun addPongListener(callId: String, listener: DdpPongListener) {
        _methodListeners[callId] = listener
    }
}
