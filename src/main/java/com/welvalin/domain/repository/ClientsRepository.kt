/*
 * Covers clients: subscription and listing, registration with an address and coordinates, search
 * by code, linking and unlinking, address suggestions, branch time, and checks for delivery and
 * franchisee status.
 */
package com.welvalin.domain.repository

import com.welvalin.domain.model.Client
import com.welvalin.domain.model.SuggestionValue
import kotlinx.coroutines.flow.Flow

interface ClientsRepository {
    fun subscribeClients()
    fun unsubscribeClients()
    fun getClients(): Flow<List<Client>>
    fun getClientsOfCurrentUser(): Flow<List<Client>>
    /**
     * Coordinates are passed longitude first, then latitude.
     */
    fun registerClient(
        userId: String,
        inn: String,
        name: String,
        address: String,
        floor: String,
        clientType: String,
        longitude: Double,
        latitude: Double
    ): Flow<String>
    fun searchClientByCode(code: String): Flow<String>
    fun linkClient(userId: String, data: String): Flow<String>
    fun unlinkClient(clientId: String): Flow<String>
    fun getClientAddress(query: String): Flow<List<SuggestionValue>>
    fun getClientBranchTime(client: Client?, vendorSlug: String): Flow<String?>
    /**
     * Takes a free-text address and emits either a list of Doubles or null.
     */
    fun checkAddressForDelivery(address: String): Flow<List<Double>?>
    fun checkClientIsFranchisee(client: Client?, what: String): Flow<Boolean>
    /**
     * Takes coordinates as a List of Doubles instead of two separate values.
     */
    fun checkCoordsForDelivery(coords: List<Double>): Flow<Boolean>
    fun saveNoDeliveryClientAddress(address: String, email: String): Flow<String>
}
