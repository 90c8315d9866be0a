package com.welvalin.ui.screen.agent.tasks

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.welvalin.domain.interactor.AgentTasksInteractor
import com.welvalin.domain.model.AgentTask
import com.welvalin.ui.base.BaseViewModel

class TasksViewModel(
    agentTasksInteractor: AgentTasksInteractor,
) : BaseViewModel() {
    /**
     * Each list collects its own tasks stream, and only while observed. The two filters are
     * independent, so one task could appear in both lists or neither.
     */
    val activeTasks: LiveData<List<AgentTask>> = agentTasksInteractor.tasks.asLiveData().map { list ->
        list.filter { it.isActive() }
    }
    val inactiveTasks: LiveData<List<AgentTask>> = agentTasksInteractor.tasks.asLiveData().map { list ->
        list.filter { it.isInactive() }
    }
}
