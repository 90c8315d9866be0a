/*
 * Completes pending DDP method calls. addMethodListener stores a listener under its call id, and
 * invoke matches each "result" message to it, removes it, and reports either the server error or
 * the result. Messages of other types, unknown ids and unparsable payloads are ignored.
 */
package com.welvalin.ddpclient.handler

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.welvalin.ddpclient.extension.getStringOrNull
import com.welvalin.ddpclient.listener.DdpMethodListener
import com.welvalin.ddpclient.model.DdpError
import java.util.concurrent.ConcurrentHashMap

internal class DdpMethodHandler {

    // Calls are added from many threads while the socket thread removes them: a plain map loses
    // entries, and a call whose listener is lost never completes.
    private val _methodListeners = ConcurrentHashMap<String, DdpMethodListener>()

    @Throws(InterruptedException::class)
    operator fun invoke(payload: String) {
        val json = runCatching { Gson().fromJson(payload, JsonObject::class.java) }.getOrNull() ?: return
        if (!json.has("msg")) return

        when (json["msg"].asString) {
            "result" -> {
                val id = json.getStringOrNull("id") ?: return
                val listener = _methodListeners[id] ?: return
                _methodListeners.remove(id)

                if (json.has("error")) {
                    val error = DdpError.fromJson(json["error"].asJsonObject)
                    listener.onError(error.error, error.reason, error.details)
                } else if (json.has("result")) {
                    // The result stays JSON text: a number 5 arrives as 5, but a string abc
                    // arrives with its quotes as "abc".
                    val result = json["result"].toString()
                    listener.onSuccess(result)
                } else {
                    // A reply with neither an error nor a result still counts as a success and
                    // delivers an empty string.
                    listener.onSuccess("")
                }
            }
        }
    }

    fun addMethodListener(callId: String, listener: DdpMethodListener) {
        _methodListeners[callId] = listener
    }
}
