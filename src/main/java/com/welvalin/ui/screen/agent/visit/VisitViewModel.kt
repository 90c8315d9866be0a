/*
 * Tracks the agent's current visit to a client and runs its lifecycle: it loads the visit on
 * creation, starts one from coordinates, and finishes or cancels it. Each repository or use-case
 * flow is collected inside launch. A result goes to setCurrentVisit and a failure or an ended
 * visit to clearCurrentVisit; both keep the visit LiveData, the visit stored in
 * confStateInteractor and the agent tasks in step. Loading and the starting flag are reset in the
 * collect or catch handlers, and one-shot messages go out through a SingleLiveEvent.
 */
package com.welvalin.ui.screen.agent.visit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map

import com.welvalin.R
import com.welvalin.domain.interactor.AgentTasksInteractor
import com.welvalin.domain.interactor.ClientsInteractor
import com.welvalin.domain.model.AgentVisit
import com.welvalin.domain.model.Client
import com.welvalin.domain.repository.AgentRepository
import com.welvalin.domain.use_case.GetDataByClientUseCase
import com.welvalin.domain.use_case.StartVisitUseCase
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.ui.base.SingleLiveEvent

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class VisitViewModel(
    private val agentRepository: AgentRepository,
    private val clientsInteractor: ClientsInteractor,
    private val agentTasksInteractor: AgentTasksInteractor,
    private val startVisitUseCase: StartVisitUseCase,
    private val getDataByClientUseCase: GetDataByClientUseCase,
) : BaseViewModel() {

    /**
     * The selected client; startVisit passes its current value to the use case.
     */
    val client = confStateInteractor.client.asLiveData

    private val _visit = MutableLiveData<AgentVisit?>()
    val visit: LiveData<AgentVisit?> = _visit

    private val _isVisitStarting = MutableLiveData(false)
    val isVisitStarting: LiveData<Boolean> = _isVisitStarting

    /**
     * Counts only active tasks, so tasks that are active, inactive and active give 2.
     */
    val activeTasks = agentTasksInteractor.tasks.asLiveData().map { tasks ->
        tasks.count { it.isActive() }
    }

    /**
     * Carries a string resource id, sent after a visit is finished or cancelled.
     */
    private val _showTextResId = SingleLiveEvent<Int?>()
    val showTextResId: LiveData<Int?> = _showTextResId

    init {
        // Loads any visit already in progress as soon as the view model is created.
        getCurrentVisit()
    }

    /**
     * Takes a snapshot of the known clients, or an empty list if none are loaded yet, in which
     * case setCurrentVisit cannot match the visit's client and clears it.
     */
    fun getClients() = (clientsInteractor.clients.value ?: emptyList())

    private fun getCurrentVisit() = launch {
        agentRepository.getCurrentVisit()
            .onStart { showLoading(true) }
            .catch {
                // On failure the error is shown and all local visit state is dropped.
                _error.postValue(it.message)
                showLoading(false)
                clearCurrentVisit()
            }.collect {
                setCurrentVisit(it)
            }
    }

    /**
     * Each emission of the tasks flow ends the loading and starting indicators. The task values
     * themselves reach the screen through activeTasks.
     */
    private fun getAgentTasks() = launch {
        agentTasksInteractor.tasks
            .catch {
                _error.postValue(it.message)
                showLoading(false)
                _isVisitStarting.postValue(false)
            }.collect {
                showLoading(false)
                _isVisitStarting.postValue(false)
            }
    }

    /**
     * Resets the visit in the same three places that setCurrentVisit fills.
     */
    private suspend fun clearCurrentVisit() {
        _visit.postValue(null)
        confStateInteractor.setAgentVisit(agentVisit = null)
        agentTasksInteractor.clearTasks()
    }

    fun finishCurrentVisit() = launch {
        agentRepository.finishCurrentVisit()
            .onStart { showLoading(true) }
            .catch {
                showLoading(false)
                _error.postValue(it.message)
            }.collect {
                showLoading(false)
                // Runs only after the repository reports success, so a failed finish keeps the
                // visit.
                clearCurrentVisit()
                _showTextResId.postValue(R.string.visit_finished_and_saved)
            }
    }

    fun cancelCurrentVisit() = launch {
        agentRepository.cancelCurrentVisit()
            .onStart { showLoading(true) }
            .catch {
                showLoading(false)
                _error.postValue(it.message)
            }.collect {
                showLoading(false)
                clearCurrentVisit()
                // Cancelling shows a different message than finishing.
                _showTextResId.postValue(R.string.visit_finished)
            }
    }

    /**
     * Here is how each case is chosen. A null visit is stored as is. A visit for client 7 while
     * client 7 is selected is stored directly. If client 3 is selected and client 7 is known, the
     * view model switches to client 7 first. If client 7 is unknown, the visit is cleared.
     */
    private suspend fun setCurrentVisit(visit: AgentVisit?) {
        if (visit != null) {
            // The visit belongs to another client: switch to it, or drop the visit if that client is unknown
            if (confStateInteractor.client.value?.id != visit.clientId) {
                val client = getClients().find { it.id == visit.clientId }
                if (client != null) {
                    selectClient(client)
                    _visit.postValue(visit)
                    confStateInteractor.setAgentVisit(visit)
                    getAgentTasks()
                } else {
                    showLoading(false)
                    _isVisitStarting.postValue(false)
                    clearCurrentVisit()
                }
            } else {
                _visit.postValue(visit)
                confStateInteractor.setAgentVisit(visit)
                getAgentTasks()
            }
        } else {
            _visit.postValue(visit)
            confStateInteractor.setAgentVisit(visit)
            getAgentTasks()
        }
    }

    private fun selectClient(client: Client) = launchWithLoading {
        // Skips reloading when this client is already selected.
        if (confStateInteractor.client.value == client) return@launchWithLoading
        getDataByClientUseCase.invoke(client = client)
    }

    fun startVisit(latitude: Double, longitude: Double) = launch {
        // client.value may be null here and is passed on unchanged.
        startVisitUseCase.invoke(client.value, latitude, longitude)
            .onStart {
                // Set before the use case runs. It is cleared by the catch below, or on success
                // through setCurrentVisit or getAgentTasks.
                _isVisitStarting.postValue(true)
            }
            .catch {
                _error.postValue(it.message)
                _isVisitStarting.postValue(false)
            }
            .collect {
                setCurrentVisit(it)
            }
    }
}
