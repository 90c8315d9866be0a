/*
 * Keeps a locally cached clients collection readable as a flow and hands every other client
 * operation straight to ClientsGateway. Reads come from DocumentsDao and are mapped to Client
 * models. subscribeClients and unsubscribeClients empty that cached collection in a background
 * coroutine before starting or clearing the gateway side. The remaining methods return the
 * gateway's flows as they are, apart from small null adjustments.
 */
package com.welvalin.data.repository

import com.welvalin.data.base.BaseRepositoryImpl
import com.welvalin.data.local.database.DocumentsDao
import com.welvalin.data.local.database.mappers.ClientsMapper
import com.welvalin.data.remote.gateway.ClientsGateway
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.SuggestionValue
import com.welvalin.domain.repository.ClientsRepository
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The opt-in is required because debounce is marked as a FlowPreview API.
 */
@OptIn(FlowPreview::class)
class ClientsRepositoryImpl(
    private val documentsDao: DocumentsDao,
    private val clientsGateway: ClientsGateway,
) : BaseRepositoryImpl(), ClientsRepository {

    /**
     * Identical consecutive collections are dropped, then debounce emits only after 100 ms without
     * a newer value; for example, changes at 0, 40 and 90 ms yield one mapped list, built from the
     * 90 ms value, at about 190 ms.
     */
    override fun getClients(): Flow<List<Client>> =
        documentsDao.getCollection(COLLECTION_CLIENTS)
            .distinctUntilChanged()
            .debounce(100L)
            .map { ClientsMapper.map(it) }

    override fun subscribeClients() {
        // The caller returns at once; inside the coroutine the delete completes before the gateway
        // call starts, so the cached collection is already empty when subscribing begins.
        launch {
            documentsDao.deleteCollection(COLLECTION_CLIENTS)
            clientsGateway.subscribeClients()
        }
    }

    override fun unsubscribeClients() {
        launch {
            // Same delete-then-gateway order as subscribeClients, here followed by clearing the
            // gateway instead of subscribing.
            documentsDao.deleteCollection(COLLECTION_CLIENTS)
            clientsGateway.clear()
        }
    }

    override fun getClientsOfCurrentUser(): Flow<List<Client>> {
        return clientsGateway.getClientsOfCurrentUser()
    }

    override fun searchClientByCode(code: String): Flow<String> {
        return clientsGateway.searchClientByCode(code)
    }

    override fun linkClient(userId: String, data: String): Flow<String> {
        return clientsGateway.linkClient(userId, data)
    }

    override fun unlinkClient(clientId: String): Flow<String> {
        return clientsGateway.unlinkClient(clientId)
    }

    override fun registerClient(
        userId: String,
        inn: String,
        name: String,
        address: String,
        floor: String,
        clientType: String,
        longitude: Double,
        latitude: Double,
    ): Flow<String> {
        // filterNotNull drops null emissions, so collectors see only non-null strings, and a
        // gateway that emits only nulls leaves this flow completing with no value.
        return clientsGateway.registerClient(userId, inn, name, address, floor, clientType, longitude, latitude).filterNotNull()
    }

    override fun getClientAddress(query: String): Flow<List<SuggestionValue>> {
        return clientsGateway.getClientAddress(query)
    }

    override fun checkAddressForDelivery(address: String): Flow<List<Double>?> {
        return clientsGateway.checkAddressForDelivery(address)
    }

    override fun checkCoordsForDelivery(coords: List<Double>): Flow<Boolean> {
        return clientsGateway.checkCoordsForDelivery(coords)
    }

    override fun getClientBranchTime(client: Client?, vendorSlug: String): Flow<String> {
        // A null client sends an empty string as the id.
        return clientsGateway.getClientBranchTime(client?.id ?: "", vendorSlug)
    }

    override fun saveNoDeliveryClientAddress(address: String, email: String): Flow<String> {
        return clientsGateway.saveNoDeliveryClientAddress(address, email)
    }

    override fun checkClientIsFranchisee(client: Client?, what: String): Flow<Boolean> {
        return clientsGateway.checkClientIsFranchisee(client, what)
    }

    companion object {
        /**
         * Shared key so that reading and deleting always target the same collection.
         */
        private const val COLLECTION_CLIENTS = "clients"
    }
}
