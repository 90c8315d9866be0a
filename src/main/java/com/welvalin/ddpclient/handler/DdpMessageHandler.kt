/*
 * Parses each raw DDP payload and dispatches connection and data messages. Session, version and
 * ping events go to the Callback, while added, addedBefore, changed and removed documents are
 * forwarded to the DdpDataStore. Payloads that fail to parse, lack "msg", or miss a required
 * string field are ignored without any error.
 */
package com.welvalin.ddpclient.handler

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.welvalin.ddpclient.DdpClient
import com.welvalin.ddpclient.extension.getJsonArrayOrNull
import com.welvalin.ddpclient.extension.getJsonObjectOrNull
import com.welvalin.ddpclient.extension.getStringOrNull
import com.welvalin.ddpclient.store.DdpDataStore

internal class DdpMessageHandler(
    private val dataStore: DdpDataStore,
    private val callback: Callback
) {

    operator fun invoke(payload: String) {
        val json = runCatching { Gson().fromJson(payload, JsonObject::class.java) }.getOrNull() ?: return
        if (!json.has("msg")) return

        when (json["msg"].asString) {
            "connected" -> {
                val session = json.getStringOrNull("session") ?: return
                callback.onConnected(session)
            }
            "failed" -> {
                val version = json.getStringOrNull("version") ?: return
                // A "failed" reply that names a version this client does not support throws out of
                // invoke instead of reaching onFailed, so onFailed only ever sees supported
                // versions.
                if (!DdpClient.isVersionSupported(version)) {
                    throw RuntimeException("Protocol version not supported: $version")
                }

                callback.onFailed(version)
            }
            "added",
            "addedBefore" -> {
                val collection = json.getStringOrNull("collection") ?: return
                val id = json.getStringOrNull("id") ?: return
                val fields = json.getJsonObjectOrNull("fields") ?: return

                // addedBefore is handled exactly like added. The store receives the fields as
                // serialized JSON text, and a message without a fields object is dropped.
                dataStore.onDataAdded(collection, id, fields.toString())
            }
            "changed" -> {
                val collection = json.getStringOrNull("collection") ?: return
                val id = json.getStringOrNull("id") ?: return
                // Unlike added, both fields and cleared are optional here, so either may reach the
                // store as null.
                val fields = json.getJsonObjectOrNull("fields")
                val cleared = json.getJsonArrayOrNull("cleared")

                dataStore.onDataChanged(collection, id, fields, cleared)
            }
            "removed" -> {
                val collection = json.getStringOrNull("collection") ?: return
                val id = json.getStringOrNull("id") ?: return

                dataStore.onDataRemoved(collection, id)
            }
            "ping" -> {
                val id = json.getStringOrNull("id")
                callback.onPing(id)
            }
        }
    }

    interface Callback {
        fun onFailed(ddpVersion: String)
        fun onConnected(sessionId: String)
        fun onPing(id: String?)
    }
}
