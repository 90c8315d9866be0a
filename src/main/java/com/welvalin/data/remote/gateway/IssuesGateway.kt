/*
 * Subscribes to the issues collection and changes single documents in it with partial field
 * updates. Like the other gateways, it stores one subscription id, waits for the old one to be
 * released before resubscribing, and resets the id on clear. Each setter sends only the changed
 * fields for one document id and returns the client's Flow.
 */
package com.welvalin.data.remote.gateway

import com.welvalin.ddpclient.DdpClient
import com.welvalin.domain.model.IssueState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

class IssuesGateway(
    private val ddpClient: DdpClient
) {
    private var issuesSubscription: String = ""

    fun clear() {
        ddpClient.unsubscribe(issuesSubscription)
        issuesSubscription = ""
    }

    suspend fun subscribeIssues() {
        if (issuesSubscription.isNotEmpty()) {
            ddpClient.unsubscribeFlow(issuesSubscription).firstOrNull()
        }

        // Subscribes with a single null parameter.
        issuesSubscription = ddpClient.subscribe(
            COLLECTION_ISSUES,
            arrayOf<Any?>(null)
        )
    }

    fun setIssueVisitId(
        documentId: String,
        visitId: String
    ): Flow<String> {
        // Only visitId is sent, so other fields of the document are not part of this update.
        val newFields = mapOf("visitId" to visitId)

        return ddpClient.update(COLLECTION_ISSUES, documentId, newFields)
    }

    fun setIssueState(
        documentId: String,
        newState: IssueState,
        userId: String
    ): Flow<String> {
        // Only DONE also records who finished the issue. For example, DONE sends {state, user},
        // while any other state sends just {state} and ignores userId.
        val newFields = when (newState) {
            IssueState.DONE -> {
                mapOf("state" to newState.value, "user" to userId)
            }
            else -> {
                mapOf("state" to newState.value)
            }
        }

        return ddpClient.update(COLLECTION_ISSUES, documentId, newFields)
    }

    companion object {
        private const val COLLECTION_ISSUES = "mars_photo_reports"
    }
}
