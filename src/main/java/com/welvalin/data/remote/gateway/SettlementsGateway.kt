/*
 * Tracks one vendorsOfCurrentUser subscription id, replacing it on each subscribeDocuments call
 * and dropping it on clear.
 */
package com.welvalin.data.remote.gateway

import com.welvalin.ddpclient.DdpClient
import kotlinx.coroutines.flow.firstOrNull

class SettlementsGateway(
    private val ddpClient: DdpClient
) {
    /**
     * Empty means no subscription is held.
     */
    private var documentSubscription = ""

    fun clear() {
        ddpClient.unsubscribe(documentSubscription)
        documentSubscription = ""
    }

    suspend fun subscribeDocuments(
        clientId: String?,
        vendorSlug: String?
    ) {
        if (documentSubscription.isNotEmpty()) ddpClient.unsubscribeFlow(documentSubscription)
            .firstOrNull()
        // Null clientId or vendorSlug values are sent as given.
        documentSubscription = ddpClient.subscribe("vendorsOfCurrentUser", arrayOf(clientId, vendorSlug))
    }
}
