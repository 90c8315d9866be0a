/*
 * Exposes one agent task, found by id in the interactor's task stream, and marks it done while the
 * loading indicator shows around the interactor's completion flow.
 */
package com.welvalin.ui.screen.agent.task

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.welvalin.domain.interactor.AgentTasksInteractor
import com.welvalin.domain.model.AgentTask
import com.welvalin.domain.model.AgentTaskState
import com.welvalin.ui.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TaskDetailsViewModel(
    private val agentTasksInteractor: AgentTasksInteractor,
    private val taskId: String
): BaseViewModel() {

    /**
     * Emits null when no task in the latest list has a matching id, and is recomputed on every new
     * list.
     */
    val task: LiveData<AgentTask?> = agentTasksInteractor.tasks.asLiveData()
        .map { tasks -> tasks.find { it.id == taskId } }

    fun setTaskDone(): Job = launch {
        // task.value stays null until the LiveData has an observer, or when no task matches, so in
        // those cases the request still goes ahead.
        if (task.value?.state == AgentTaskState.DONE) return@launch

        // Loading is hidden both on failure and on each emitted value.
        agentTasksInteractor.setTaskDone(taskId)
            .onStart { showLoading(true) }
            .catch { showLoading(false) }
            .collect { showLoading(false) }
    }
}
