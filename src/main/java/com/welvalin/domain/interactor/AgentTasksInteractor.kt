/*
 * Agent tasks as both a plain Flow and a StateFlow; marking a task done returns a Flow of String.
 */
package com.welvalin.domain.interactor

import com.welvalin.domain.model.AgentTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface AgentTasksInteractor {

    val tasks: Flow<List<AgentTask>>
    val tasksState: StateFlow<List<AgentTask>>
    fun setTaskDone(taskId: String): Flow<String>
    suspend fun clearTasks()

}
