package com.telranex.common.connectionstate

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.telranex.common.events.TelranexEvent
import com.telranex.common.events.TelranexEventManager
import com.telranex.common.storage.Storage

import java.net.HttpURLConnection
import java.net.URL

/**
 * Tells whether a server can be worked with. By default only the device's network is checked;
 * directCheck also requests the server, which must answer within the timeout, and, unless
 * ignoreQuality, fast enough to count as a usable connection. With storage and an event manager,
 * a change of the state since the last check is posted as a ConnectionStateChangedEvent.
 */
class TelranexConnectionStateDetector(
    private val context: Context,
    private val eventManager: TelranexEventManager? = null,
    private val storage: Storage? = null,
) {
    private var isDirect = false
    private var isQualityIgnored = false

    data class State(val type: StateType)

    class ConnectionStateChangedEvent(type: StateType) : TelranexEvent<StateType>(type)

    fun directCheck(): TelranexConnectionStateDetector = apply { isDirect = true }

    fun ignoreQuality(): TelranexConnectionStateDetector = apply { isQualityIgnored = true }

    /**
     * Requests the server on the calling thread when the check is direct.
     */
    fun state(url: String): State {
        val type = when {
            !hasNetwork() -> StateType.OFFLINE
            isDirect && !isServerReachable(url) -> StateType.OFFLINE
            else -> StateType.ONLINE
        }
        reportChange(type)
        return State(type)
    }

    private fun hasNetwork(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.activeNetwork?.let(manager::getNetworkCapabilities) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    private fun isServerReachable(url: String): Boolean = runCatching {
        val startedAt = System.currentTimeMillis()
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            connection.requestMethod = "HEAD"
            connection.responseCode
        } finally {
            connection.disconnect()
        }
        isQualityIgnored || System.currentTimeMillis() - startedAt <= GOOD_QUALITY_MILLIS
    }.getOrDefault(false)

    private fun reportChange(type: StateType) {
        val storage = storage ?: return
        if (storage.getString(KEY_LAST_STATE) != type.name) {
            storage.setString(KEY_LAST_STATE, type.name)
            eventManager?.post(ConnectionStateChangedEvent(type))
        }
    }

    private companion object {
        const val TIMEOUT_MILLIS = 10_000
        const val GOOD_QUALITY_MILLIS = 3_000L
        const val KEY_LAST_STATE = "CONNECTION_STATE"
    }
}
