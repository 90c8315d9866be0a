/*
 * Copies agent tasks from the repository into a local state flow and updates that copy when a task
 * is marked done. Both tasks and setTaskDone write to the state only while their returned flows
 * are being collected.
 */
package com.welvalin.domain.interactor.impl

import com.welvalin.domain.interactor.AgentTasksInteractor
import com.welvalin.domain.model.AgentTask
import com.welvalin.domain.model.AgentTaskState
import com.welvalin.domain.repository.AgentRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach

class AgentTasksInteractorImpl(
    private val agentRepository: AgentRepository
) : AgentTasksInteractor {

    private val _tasksState = MutableStateFlow<List<AgentTask>>(listOf())
    /**
     * Read-only view of the same state.
     */
    override val tasksState = _tasksState as StateFlow<List<AgentTask>>

    override val tasks = agentRepository.getTasks()
        .onEach { _tasksState.emit(it) }

    override fun setTaskDone(taskId: String) =
        agentRepository.setTaskDone(taskId)
            .onEach { _ ->
                _tasksState.emit(
                    _tasksState.value.map {
                        // Only the task whose id matches taskId becomes DONE, and every other task
                        // keeps its current state.
                        it.copy(state = if (it.id == taskId) AgentTaskState.DONE else it.state)
                    }
                )
            }

    override suspend fun clearTasks() {
        // Resets the local copy and does not touch the repository.
        _tasksState.emit(listOf())
    }
}
