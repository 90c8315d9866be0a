/*
 * Removes clients and signals once a removal shows up in the client list. removeClient runs the
 * use case and, on each emission, stores the client's id. The clients mapping checks every new
 * list and, once that id is absent, clears it and fires the one-shot successfulRemoval event.
 */
package com.welvalin.ui.screen.client.clients

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.welvalin.domain.interactor.ClientsInteractor
import com.welvalin.domain.model.Client
import com.welvalin.domain.use_case.RemoveClientUseCase
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.ui.base.SingleLiveEvent
import com.welvalin.utils.extensions.orFalse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ClientsViewModel(
    private val clientsInteractor: ClientsInteractor,
    private val removeClientUseCase: RemoveClientUseCase,
) : BaseViewModel() {

    /**
     * Id awaiting confirmation in the list; null means no removal is pending.
     */
    private var removedClientId: String? = null

    private val _successfulRemoval = SingleLiveEvent<Unit>()
    val successfulRemoval: LiveData<Unit> = _successfulRemoval

    // A removal counts as successful once the removed client is gone from the list
    val clients: LiveData<List<Client>> = clientsInteractor.clients.asLiveData.map {
        if (removedClientId != null) {
            // A null list also counts as finished: any yields null, orFalse makes it false, and
            // not turns that into true.
            val removeFinished = it?.any { client -> client.id == removedClientId }.orFalse().not()
            if (removeFinished) {
                removedClientId = null
                _successfulRemoval.postValue(Unit)
            }
        }
        it.orEmpty()
    }

    fun removeClient(client: Client): Job = launch {
        removeClientUseCase.invoke(client.id)
            .onStart { showProgress(true) }
            .catch { showProgress(false) }
            .collect {
                showProgress(false)
                removedClientId = client.id
            }
    }
}
