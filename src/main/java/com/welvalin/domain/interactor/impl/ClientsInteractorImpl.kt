/*
 * Keeps a name-sorted client list, plus branch-time and franchisee values for the UI, backed by
 * the clients repository. When the object is created, it starts collecting the repository's client
 * stream on the IO dispatcher and replaces the observable list on each emission. The two suspend
 * methods each take the first value of a repository flow and publish it to LiveData with
 * postValue, so they can be called from any thread.
 */
package com.welvalin.domain.interactor.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.domain.interactor.ClientsInteractor
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.ObservableValue
import com.welvalin.domain.repository.ClientsRepository
import com.welvalin.utils.extensions.orFalse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ClientsInteractorImpl(private val clientsRepository: ClientsRepository) :
    ClientsInteractor, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + SupervisorJob()

    override val clients = ObservableValue(listOf<Client>())
    override fun subscribeClients() = clientsRepository.subscribeClients()

    override fun getClientsOfCurrentUser(): Flow<List<Client>> = clientsRepository.getClientsOfCurrentUser()

    private val _branchTime = MutableLiveData<String>()
    override val branchTime: LiveData<String> get() = _branchTime

    private val _isFranchisee = MutableLiveData<Boolean>(false)
    override val isFranchisee: LiveData<Boolean> get() = _isFranchisee

    init {
        launch {
            clientsRepository.getClients()
                .map { it.sortedBy { it.name } }
                .collect {
                    clients.value = it
                }
        }
    }

    override suspend fun getBranchTime(client: Client?, vendorSlug: String) {
        val result = clientsRepository.getClientBranchTime(client, vendorSlug).firstOrNull()
        // An empty flow returns early, so the previous branch time stays in place rather than
        // being cleared.
        result ?: return

        _branchTime.postValue(result)
    }

    override suspend fun checkFranchisee(client: Client, what: String) {
        val result = clientsRepository.checkClientIsFranchisee(client, what).firstOrNull()
        // A missing result is passed through orFalse rather than skipped, so a value is always
        // posted.
        _isFranchisee.postValue(result.orFalse())
    }
}
