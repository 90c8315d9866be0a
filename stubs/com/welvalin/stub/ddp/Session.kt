package com.welvalin.stub.ddp

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.java_websocket.WebSocket

/**
 * One DDP connection of the stand-in (stubs/): its logged-in user and token, its subscriptions and the
 * documents each of them has sent, keyed by "collection/id".
 */
class Session(val socket: WebSocket, val id: String) {
    var connected = false
    var userId: String? = null
    var token: String? = null
    val subs = LinkedHashMap<String, Pair<String, JsonArray>>()
    val views = LinkedHashMap<String, Map<String, JsonObject>>()

    fun union(): Map<String, JsonObject> = LinkedHashMap<String, JsonObject>().also { all -> views.values.forEach { all.putAll(it) } }

    fun send(message: JsonObject) {
        if (socket.isOpen) socket.send(message.toString())
    }
}
