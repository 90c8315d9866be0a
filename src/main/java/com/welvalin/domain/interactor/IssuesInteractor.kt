/*
 * Issues as an observable list and a nullable new-issues count in LiveData, with suspend methods
 * to start and validate an issue.
 */
package com.welvalin.domain.interactor

import androidx.lifecycle.LiveData
import com.welvalin.domain.model.Issue
import com.welvalin.domain.model.ObservableValue
import com.welvalin.utils.telranex.TelranexReport

interface IssuesInteractor {

    val issues: ObservableValue<List<Issue>>
    val newIssuesCount: LiveData<Int?>
    fun subscribeIssues()
    suspend fun startIssue(issue: Issue)
    /**
     * Two overloads: validate from an TelranexReport with userId, or by visitId.
     */
    suspend fun validateIssue(report: TelranexReport, userId: String)
    suspend fun validateIssue(visitId: String)

}
