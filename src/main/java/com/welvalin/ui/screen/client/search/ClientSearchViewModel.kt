/*
 * Builds the client search screen's list in two chained stages. The first keeps clients whose name
 * or logistic address contains the query, ignoring case. The second, for agents on the today chip
 * only, drops clients whose visit state is unknown. Each stage is a MediatorLiveData that
 * recomputes when either of its sources emits, taking the other input's current value as a
 * default. Query and filter changes are posted, so observers see them asynchronously.
 */
package com.welvalin.ui.screen.client.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.R
import com.welvalin.domain.interactor.ClientsInteractor
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.ClientVisitState
import com.welvalin.domain.model.User
import com.welvalin.domain.model.UserRole
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.utils.extensions.orZero

class ClientSearchViewModel(
    private val clientsInteractor: ClientsInteractor
) : BaseViewModel() {

    @Suppress("VariableNaming")
    private val _query = MutableLiveData("")

    @Suppress("VariableNaming")
    private val _filterResId = MutableLiveData(R.id.todayChip)

    /**
     * The role is read once, at construction, so isAgent ignores later user changes; a value that
     * is not a User gives false.
     */
    private val userRole = (confStateInteractor.user.value as? User)?.role
    private val _isAgent = userRole == UserRole.AGENT
    val isAgent get() = _isAgent

    val client: LiveData<Client?> = confStateInteractor.client.asLiveData

    @Suppress("MemberVisibilityCanBePrivate")
    val searchedClients = MediatorLiveData<List<Client>?>().also { searchedClients ->
        searchedClients.addSource(
            this.clientsInteractor.clients.asLiveData
        ) { clients ->
            handleSearchedClients(
                targetLiveData = searchedClients,
                clients = clients
            )
        }
        // A query change reuses the interactor's current client list as the default.
        searchedClients.addSource(_query) { query ->
            handleSearchedClients(
                targetLiveData = searchedClients,
                query = query
            )
        }
    }

    val filteredClients = MediatorLiveData<List<Client>?>().also { filteredClients ->
        filteredClients.addSource(
            searchedClients
        ) { clients ->
            handleFilteredClients(
                targetLiveData = filteredClients,
                clients = clients
            )
        }
        // Filtering reruns on each searched-list change too, so a new query flows through both
        // stages.
        filteredClients.addSource(_filterResId) { resId ->
            handleFilteredClients(
                targetLiveData = filteredClients,
                filterResId = resId
            )
        }
    }

    val filterResId: Int? get() = _filterResId.value

    val emptyResId: Int
        get() = if (_query.value?.length.orZero() < MIN_QUERY_LENGTH) {
            R.string.client_search_empty_query
        } else {
            R.string.client_search_empty_result
        }

    var query: String
        get() = _query.value.orEmpty()
        set(value) {
            // postValue updates asynchronously, so the getter can still return the old query right
            // after a set.
            _query.postValue(value)
        }

    fun setFilterId(filterResId: Int?) {
        // A null id is ignored and the current filter stays.
        filterResId ?: return
        _filterResId.postValue(filterResId)
    }

    private fun handleSearchedClients(
        targetLiveData: MediatorLiveData<List<Client>?>,
        clients: List<Client>? = this.clientsInteractor.clients.value,
        query: String? = this._query.value
    ) {
        // Short queries give an empty list whatever the clients are, so nothing is listed until
        // two characters are typed.
        val list = if (query == null || query.length < MIN_QUERY_LENGTH) {
            emptyList()
        } else {
            clients?.filter { client ->
                client.name.contains(query, true) ||
                        client.logisticAddress.contains(query, true)
            }.orEmpty()
        }

        targetLiveData.value = list
    }

    @Suppress("IfThenToElvis")
    private fun handleFilteredClients(
        targetLiveData: MediatorLiveData<List<Client>?>,
        clients: List<Client>? = this.searchedClients.value,
        filterResId: Int? = this._filterResId.value
    ) {
        // When isAgent or isToday is false, the second alternative keeps every client.
        val isToday = filterResId == R.id.todayChip

        // Agents on the "today" filter only see clients with a known visit state
        val list = clients?.filter { client ->
            (isAgent && isToday && client.visitState != ClientVisitState.UNKNOWN) ||
                    (!isAgent || !isToday)
        }

        // A null searched list becomes an empty list rather than null.
        targetLiveData.value = if (list != null) list else emptyList()
    }

    companion object {
        private const val MIN_QUERY_LENGTH = 2
    }

}
