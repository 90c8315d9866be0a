/*
 * Keeps an observable, sorted list of issues for the current client and user, along with a
 * LiveData count of the issues in NEW state. From construction onward, every emission of the
 * repository's issue flow passes through actualize and then replaces both values. startIssue opens
 * a visit in the Telranex repository and stores its id on the issue. validateIssue reads that
 * visit's report and writes the report's state back through the issues repository. The user and
 * client are read from the ConfStateInteractor each time they are needed.
 */
package com.welvalin.domain.interactor.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welvalin.domain.interactor.ConfStateInteractor
import com.welvalin.domain.interactor.IssuesInteractor
import com.welvalin.domain.model.Issue
import com.welvalin.domain.model.IssueState
import com.welvalin.domain.model.ObservableValue
import com.welvalin.domain.repository.TelranexRepository
import com.welvalin.domain.repository.IssuesRepository
import com.welvalin.utils.telranex.TelranexReport

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class IssuesInteractorImpl(private val issuesRepository: IssuesRepository,
                           private val telranexRepository: TelranexRepository,
                           private val confStateInteractor: ConfStateInteractor) : IssuesInteractor, CoroutineScope {

    override val issues = ObservableValue(emptyList<Issue>())
    private val _newIssuesCount = MutableLiveData<Int?>()
    override val newIssuesCount: LiveData<Int?> = _newIssuesCount

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + SupervisorJob()

    init {
        // Collection begins as soon as the object is built and runs until the flow ends.
        launch {
            issuesRepository.getAllIssues()
                .map { actualize(it) }
                .collect { list ->
                    issues.value = list
                    // postValue is used because the collector runs on an IO thread; for example, a
                    // list with two NEW issues and one DONE issue posts 2.
                    _newIssuesCount.postValue(list.count { it.state == IssueState.NEW })
                }
        }
    }

    override fun subscribeIssues() {
        issuesRepository.subscribeIssues()
    }

    override suspend fun startIssue(issue: Issue) {
        // The method returns without doing anything when there is no user or no user id.
        val user = confStateInteractor.user.value ?: return
        val userId = user.id ?: return
        val visitId = telranexRepository.startVisit(userId, issue)
        // If startVisit returns null, nothing is written; firstOrNull collects only the first
        // emission of the update flow.
        issuesRepository.setIssueVisitId(issue.id, visitId ?: return).firstOrNull()
    }

    override suspend fun validateIssue(visitId: String) {
        val user = confStateInteractor.user.value ?: return
        val userId = user.id ?: return
        val report = telranexRepository.getReport(userId, visitId) ?: return
        validateIssue(report, userId)
    }

    override suspend fun validateIssue(report: TelranexReport, userId: String) {
        // A report that lacks a document id or an issue state is ignored.
        val documentId = report.documentId ?: return
        val state = report.issueState ?: return
        issuesRepository.setIssueState(documentId, state, userId).firstOrNull()
    }

    /**
     * Filter, fix states and sort issues.
     */
    private suspend fun actualize(list: List<Issue>): List<Issue> {
        // Until both a client and a user with an id are known, every emission becomes an empty
        // list.
        val client = confStateInteractor.client.value ?: return emptyList()
        val user = confStateInteractor.user.value ?: return emptyList()
        val ownerId = user.id ?: return emptyList()
        return list
            .filter { it.state != IssueState.UNKNOWN && it.client.id == client.id }
            .map { issue ->
                if (issue.visitId != null && issue.state != IssueState.DONE) {
                    val report = telranexRepository.getReport(ownerId, issue.visitId)
                    val state = report?.issueState ?: issue.state
                    issue.copy(client = client, state = state)
                } else {
                    issue.copy(client = client)
                }
            }
            .sortedByDescending { it.dateTo }
    }
}
