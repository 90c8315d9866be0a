/*
 * Exposes the issue with the given id from the interactor's shared issue list and runs start and
 * validate actions on it in coroutines; both actions read the current mapped value.
 */
package com.welvalin.ui.screen.cabinet.issues.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.welvalin.domain.interactor.IssuesInteractor
import com.welvalin.domain.model.Issue
import com.welvalin.ui.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class IssueDetailsViewModel(
    private val issuesInteractor: IssuesInteractor,
    private val issueId: String
) : BaseViewModel() {

    /**
     * Emits null when the list itself is null or no issue matches issueId.
     */
    val issue: LiveData<Issue?> = issuesInteractor.issues.asLiveData.map { issues -> issues?.firstOrNull { it.id == issueId } }

    fun startVisit(): Job = launch {
        // With no issue yet, returns before the loading indicator is shown.
        val issue = issue.value ?: return@launch
        showLoading(true)
        issuesInteractor.startIssue(issue)
        showLoading(false)
    }

    fun validateIssue(): Job = launch {
        // Does nothing when the issue or its visitId is null.
        issue.value?.visitId?.let { issuesInteractor.validateIssue(it) }
    }
}
