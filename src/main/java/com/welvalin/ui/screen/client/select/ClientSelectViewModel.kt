/*
 * Backs the client selection screen by exposing the current client, the full client list and a
 * filtered "today" list, all as LiveData. The tab count comes from the user's role. Calling
 * selectClient loads data for a newly chosen client and then fires clientChanged once, so
 * observers can react.
 */
package com.welvalin.ui.screen.client.select

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.welvalin.domain.interactor.ClientsInteractor
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.ClientVisitState
import com.welvalin.domain.model.User
import com.welvalin.domain.model.UserRole
import com.welvalin.domain.use_case.GetDataByClientUseCase
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.ui.base.SingleLiveEvent
import kotlinx.coroutines.Job

class ClientSelectViewModel(
    clientsInteractor: ClientsInteractor,
    private val getDataByClientUseCase: GetDataByClientUseCase
) : BaseViewModel() {

    /**
     * The role is read once at construction. If the user value is not a User, the role is null, so
     * isAgent is false and tabCount is 1.
     */
    private val userRole = (confStateInteractor.user.value as? User)?.role
    val isAgent = userRole == UserRole.AGENT
    val tabCount = if (isAgent) 2 else 1

    val client = confStateInteractor.client.asLiveData
    /**
     * Clients whose visitState is UNKNOWN are dropped, and a null list stays null.
     */
    val todayClients = clientsInteractor.clients.asLiveData.map { clients ->
        clients?.filter { it.visitState != ClientVisitState.UNKNOWN }
    }
    val allClients = clientsInteractor.clients.asLiveData

    private val _clientChanged = SingleLiveEvent<Unit>()
    val clientChanged: LiveData<Unit> get() = _clientChanged

    fun selectClient(client: Client): Job =
        launchWithLoading {
            // Picking the client that is already current returns early, with no reload and no
            // clientChanged event.
            if (confStateInteractor.client.value == client) return@launchWithLoading
            getDataByClientUseCase(client)
            _clientChanged.postValue(Unit)
        }
}
