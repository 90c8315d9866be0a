/*
 * Holds one settings subscription id, so each new subscribe replaces the old one and clear drops
 * it.
 */
package com.welvalin.data.remote.gateway

import com.welvalin.ddpclient.DdpClient
import kotlinx.coroutines.flow.firstOrNull

class SettingsGateway(
    private val ddpClient: DdpClient
) {
    private var settingsSubscription = ""

    fun clear() {
        ddpClient.unsubscribe(settingsSubscription)
        settingsSubscription = ""
    }

    suspend fun subscribeSettings() {
        // Suspends until the old subscription's unsubscribe emits, before subscribing again.
        if (settingsSubscription.isNotEmpty()) ddpClient.unsubscribeFlow(settingsSubscription)
            .firstOrNull()
        settingsSubscription = ddpClient.subscribe("settings")
    }
}
