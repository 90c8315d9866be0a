/*
 * Covers issues: a flow of all issues, a subscription, and updates to an issue's state or visit
 * id.
 */
package com.welvalin.domain.repository

import com.welvalin.domain.model.Issue
import com.welvalin.domain.model.IssueState
import kotlinx.coroutines.flow.Flow

interface IssuesRepository {
    fun getAllIssues(): Flow<List<Issue>>
    fun subscribeIssues()
    fun unsubscribeIssues()
    /**
     * Takes the acting userId together with the new state.
     */
    fun setIssueState(documentId: String, newState: IssueState, userId: String): Flow<String>
    fun setIssueVisitId(documentId: String, visitId: String): Flow<String>
}
