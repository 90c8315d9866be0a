/*
 * Wraps DDP method calls and one subscription about clients, turning the JSON text that
 * ddpClient.call emits into domain models or plain values, each as a Flow. Every call method maps
 * the call's flow through Gson or string parsing, and parse failures become empty lists, null or
 * false instead of errors. The only shared state is the current subscription id, which
 * subscribeClients replaces and clear resets.
 */
package com.welvalin.data.remote.gateway

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvalin.data.remote.dto.ClientDto
import com.welvalin.data.remote.dto.SuggestionValueDto
import com.welvalin.data.remote.dto.toClients
import com.welvalin.data.remote.dto.toSuggestionValues
import com.welvalin.ddpclient.DdpClient
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.SuggestionValue
import com.welvalin.utils.extensions.orFalse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Gateway to work with client data.
 */
class ClientsGateway(
    private val ddpClient: DdpClient
) {
    /**
     * Holds the id returned by subscribe. An empty string means no subscription is being tracked.
     */
    private var clientsSubscription: String = ""

    fun clear() {
        ddpClient.unsubscribe(clientsSubscription)
        // Resetting the id stops a later subscribeClients from unsubscribing the same id a second
        // time.
        clientsSubscription = ""
    }

    /**
     * Subscribe to user's clients:
     *
     * System information about clients assigned to user
     */
    suspend fun subscribeClients() {
        // Waits for the first unsubscribe emission, or for the flow to end, before subscribing
        // again. This keeps the field tracking a single live subscription.
        if (clientsSubscription.isNotEmpty()) ddpClient.unsubscribeFlow(clientsSubscription).firstOrNull()
        clientsSubscription = ddpClient.subscribe("clientsOfCurrentUser")
    }

    /**
     * Get clients of current user:
     *
     * List of clients assigned to user
     */
    fun getClientsOfCurrentUser(): Flow<List<Client>> = ddpClient.call("clientsOfCurrentUser").map {
        // TypeToken keeps the generic List<ClientDto> type that Gson needs at runtime. A bare List
        // class would lose the element type.
        val type = object : TypeToken<List<ClientDto>>() {}.type
        // On a parse failure the stack trace is printed and null is emitted, which the next map
        // turns into an empty client list.
        runCatching { Gson().fromJson<List<ClientDto>>(it, type) }.onFailure { it.printStackTrace() }.getOrNull()
    }.map { (it ?: emptyList()).toClients() }

    fun searchClientByCode(code: String) = ddpClient.call("searchByCode", arrayOf(code))

    fun linkClient(userId: String, data: String) = ddpClient.call("client.linkPoint", arrayOf(userId, data))

    /**
     * Unlink client from user
     */
    fun unlinkClient(clientId: String) = ddpClient.call("clients.unlink", arrayOf(clientId))

    fun registerClient(
        userId: String,
        inn: String,
        name: String,
        address: String,
        floor: String,
        clientType: String,
        longitude: Double,
        latitude: Double,
    ): Flow<String?> = ddpClient.call("client.register", arrayOf(userId, mapOf(
        "name" to name,
        "inn" to inn,
        "logisticAddress" to address,
        "logisticAddress2" to floor,
        "clientType" to clientType,
        "coords" to arrayOf(longitude, latitude)
    ))).map {
        // Emits only the id of the returned client. Unparseable JSON or a missing id yields null.
        runCatching { Gson().fromJson(it, ClientDto::class.java) }.getOrNull()?.id
    }

    fun getClientAddress(query: String): Flow<List<SuggestionValue>> = ddpClient.call("dadata.suggestions", arrayOf(query)).map {
        val type = object : TypeToken<List<SuggestionValueDto>>() {}.type
        runCatching { Gson().fromJson<List<SuggestionValueDto>>(it, type) }.onFailure { it.printStackTrace() }.getOrNull()
    }.map { (it ?: emptyList()).toSuggestionValues() }

    fun checkAddressForDelivery(address: String): Flow<List<Double>> = ddpClient.call("clients.checkAddressForDelivery", arrayOf(address)).map {
        val type = object : TypeToken<List<Double>>() {}.type
        // Unparseable results emit an empty list rather than failing the flow.
        runCatching { Gson().fromJson<List<Double>>(it, type) }.onFailure { it.printStackTrace() }.getOrNull() ?: emptyList()
    }

    fun checkCoordsForDelivery(coords: List<Double>) = ddpClient.call("clients.checkCoordsForDelivery", arrayOf(coords)).map {
        // Only the exact text "true" or "false" parses. Any other text, such as "\"true\"", gives
        // null, which is passed to orFalse.
        it.toBooleanStrictOrNull().orFalse()
    }

    /**
     * Removes every double quote, so a quoted JSON string such as "\"abc\"" is emitted as abc.
     */
    fun getClientBranchTime(clientId: String, vendorSlug: String) = ddpClient.call("getClientBranchTime", arrayOf(clientId, vendorSlug))
        .map { it.replace("\"", "") }

    /**
     * The second argument is always sent as null.
     */
    fun saveNoDeliveryClientAddress(address: String, email: String) = ddpClient.call("clients.saveNoDeliveryAddress", arrayOf(address, null, email))

    /**
     * The raw result must equal "true" exactly. A null client sends null params.
     */
    fun checkClientIsFranchisee(client: Client?, what: String = "франчайзи Домашкино") = ddpClient.call("clients.canIShow", arrayOf(
        client?.params, what
    )).map { it == "true" }
}
