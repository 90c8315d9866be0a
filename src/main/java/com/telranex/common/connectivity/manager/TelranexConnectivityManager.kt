package com.telranex.common.connectivity.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import com.telranex.common.events.TelranexEvent
import com.telranex.common.events.TelranexEventManager

/**
 * Tells whether the device has a network with internet access, and posts a
 * ConnectivityChangedEvent whenever one becomes available or the last one is lost.
 */
class TelranexConnectivityManager(
    context: Context,
    private val eventManager: TelranexEventManager,
) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    init {
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                eventManager.post(ConnectivityChangedEvent(true))
            }

            override fun onLost(network: Network) {
                eventManager.post(ConnectivityChangedEvent(isConnected()))
            }
        })
    }

    fun isConnected(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * The payload tells whether the device is connected now.
     */
    class ConnectivityChangedEvent(isConnected: Boolean) : TelranexEvent<Boolean>(isConnected)
}
