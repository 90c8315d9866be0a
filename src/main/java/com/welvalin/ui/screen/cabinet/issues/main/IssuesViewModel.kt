/*
 * Splits the interactor's issue stream into two LiveData lists, active and inactive, each
 * recomputed whenever the source emits.
 */
package com.welvalin.ui.screen.cabinet.issues.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.welvalin.domain.interactor.IssuesInteractor
import com.welvalin.domain.model.Issue
import com.welvalin.ui.base.BaseViewModel

import kotlin.collections.emptyList

class IssuesViewModel(issuesInteractor: IssuesInteractor) : BaseViewModel() {

    /**
     * A null source list maps to an empty list rather than null. The two lists test separate
     * flags, so one issue could be in both lists or in neither.
     */
    val activeIssues: LiveData<List<Issue>> =
        issuesInteractor.issues.asLiveData.map { list ->
            list?.filter { it.isActive } ?: emptyList()
        }

    val inactiveIssues: LiveData<List<Issue>> =
        issuesInteractor.issues.asLiveData.map { list ->
            list?.filter { it.isInactive } ?: emptyList()
        }

}
