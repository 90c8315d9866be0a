/*
 * Serves issues from a local document cache as a flow and sends issue changes to IssuesGateway.
 * getAllIssues reads the cached collection, and subscribeIssues and unsubscribeIssues empty that
 * same collection before starting or clearing the gateway. Both of those run in a coroutine
 * launched from this repository, so they return before the work is done. The two setters go
 * straight to the gateway and never touch the local cache.
 */
package com.welvalin.data.repository

import com.welvalin.data.base.BaseRepositoryImpl
import com.welvalin.data.local.database.DocumentsDao
import com.welvalin.data.local.database.mappers.IssuesMapper
import com.welvalin.data.remote.gateway.IssuesGateway
import com.welvalin.domain.model.Issue
import com.welvalin.domain.model.IssueState
import com.welvalin.domain.repository.IssuesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class IssuesRepositoryImpl(
    private val documentsDao: DocumentsDao,
    private val issuesGateway: IssuesGateway
) : BaseRepositoryImpl(), IssuesRepository {
    /**
     * A repeated identical list is dropped, and then only the last list of a burst passes after
     * 100 ms of quiet. For example, lists at 0, 40 and 90 ms give one emission of the third list
     * at 190 ms. Mapping comes after this step, so the mapper runs only on lists that get through.
     */
    override fun getAllIssues(): Flow<List<Issue>> = documentsDao.getCollection(COLLECTION_ISSUES)
        .distinctUntilChanged()
        .debounce(100)
        .map { IssuesMapper.map(it) }

    override fun subscribeIssues() {
        // The cached collection is emptied before the gateway subscribes, so documents left from
        // an earlier subscription are not shown alongside new ones.
        launch {
            documentsDao.deleteCollection(COLLECTION_ISSUES)
            issuesGateway.subscribeIssues()
        }
    }

    override fun unsubscribeIssues() {
        launch {
            documentsDao.deleteCollection(COLLECTION_ISSUES)
            issuesGateway.clear()
        }
    }

    override fun setIssueVisitId(documentId: String, visitId: String): Flow<String> {
        return issuesGateway.setIssueVisitId(documentId, visitId)
    }

    override fun setIssueState(documentId: String, newState: IssueState, userId: String): Flow<String> {
        return issuesGateway.setIssueState(documentId, newState, userId)
    }

    companion object {
        private const val COLLECTION_ISSUES = "mars_photo_reports"
    }
}
