/*
 * Clients of the current user, the branch time and a franchisee flag, exposed as an observable
 * value, a Flow and LiveData. Methods subscribe to clients, check the franchisee flag and fetch
 * the branch time.
 */
package com.welvalin.domain.interactor

import androidx.lifecycle.LiveData
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.ObservableValue
import kotlinx.coroutines.flow.Flow

interface ClientsInteractor {

    val clients: ObservableValue<List<Client>>
    fun getClientsOfCurrentUser(): Flow<List<Client>>
    val branchTime: LiveData<String>
    val isFranchisee: LiveData<Boolean>
    fun subscribeClients()
    /**
     * what defaults to a fixed Cyrillic string, so callers may leave it out.
     */
    suspend fun checkFranchisee(client: Client, what: String = "франчайзи Домашкино")
    suspend fun getBranchTime(client: Client?, vendorSlug: String)

}
