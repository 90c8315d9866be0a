/*
 * Wraps the DDP client for one settlements subscription and three remote method calls. The gateway
 * keeps a single subscription id. subscribeDocuments releases the previous subscription before it
 * opens a new one, and clear drops the current one. The method calls return the client's Flow:
 * getPosts turns each JSON string into a Promise, and savePost turns each emission into true.
 */
package com.welvalin.data.remote.gateway

import com.google.gson.Gson
import com.welvalin.data.remote.dto.PromiseDto
import com.welvalin.data.remote.dto.toPromise
import com.welvalin.ddpclient.DdpClient
import com.welvalin.domain.model.Promise
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class DocumentsGateway(
    private val ddpClient: DdpClient
) {
    /**
     * An empty string marks that no subscription is active, so only a non-empty id is unsubscribed
     * before resubscribing.
     */
    private var documentSubscription: String = ""

    fun clear() {
        ddpClient.unsubscribe(documentSubscription)
        documentSubscription = ""
    }

    suspend fun subscribeDocuments(clientId: String?, vendorId: String?) {
        if (documentSubscription.isNotEmpty()) {
            // Suspends until the unsubscribe flow emits once or completes, so the old subscription
            // is released before the new id overwrites it.
            ddpClient.unsubscribeFlow(documentSubscription).firstOrNull()
        }

        documentSubscription = ddpClient.subscribe(
            COLLECTION_DOCUMENTS,
            arrayOf(clientId, vendorId)
        )
    }

    fun makeDocumentForPeriod(
        clientId: String,
        vendorId: String,
        periodStart: String,
        periodEnd: String
    ): Flow<String> {
        // The period travels as a nested two-element array in the third parameter, for example
        // [clientId, vendorId, [periodStart, periodEnd]].
        return ddpClient.call(
            METHOD_SETTLEMENT_REQUEST,
            arrayOf(clientId, vendorId, arrayOf(periodStart, periodEnd))
        )
    }

    fun getPosts(
        page: Int,
        isImportant: Boolean
    ): Flow<Promise> {
        // Only page and important vary between calls, while from, limit and offset are always sent
        // as explicit nulls.
        val params = mapOf(
            "filter" to mapOf(
                "from" to null,
                "important" to isImportant
            ),
            "page" to page,
            "limit" to null,
            "offset" to null
        )

        return ddpClient.call(
            METHOD_GET_POSTS,
            arrayOf(
                params,
                null
            )
        )
            .map { promiseJson ->
                val promiseDto = runCatching { Gson().fromJson(promiseJson, PromiseDto::class.java) }.getOrNull()
                promiseDto.toPromise()
            }
    }

    fun savePost(
        author: String,
        message: String
    ): Flow<Boolean> {
        val params = mapOf(
            "name" to author,
            "message" to message
        )

        return ddpClient.call(
            METHOD_SAVE_POST,
            arrayOf(params)
        )
            .map { true }
    }


    companion object {
        private const val COLLECTION_DOCUMENTS = "settlements"

        private const val METHOD_SETTLEMENT_REQUEST = "settlementRequest"
        private const val METHOD_GET_POSTS = "timeline.getPosts"
        private const val METHOD_SAVE_POST = "timeline.savePost"
    }
}
