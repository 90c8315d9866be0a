/*
 * Registers a new client for the logged-in user and returns the repository's flow of the new
 * client id. Before registering, it reads the client list once to learn whether this is the first
 * client. In that case, each non-null id the flow emits is matched against the current user's
 * clients, and that client's data is loaded as a side effect of collecting the flow. If no match
 * is found, nothing is loaded.
 */
package com.welvalin.domain.use_case

import com.welvalin.domain.interactor.ConfStateInteractor
import com.welvalin.domain.repository.ClientsRepository
import com.welvalin.utils.extensions.orZero
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach

class AddClientUseCase(
    val clientsRepository: ClientsRepository,
    private val confStateInteractor: ConfStateInteractor,
    val getDataByClientUseCase: GetDataByClientUseCase,
) {
    suspend operator fun invoke(
        inn: String?,
        name: String?,
        address: String?,
        floor: String?,
        clientType: String?,
        longitude: Double?,
        latitude: Double?,
    ): Flow<String?> {
        // A missing user or id ends the call with CancellationException rather than an ordinary
        // error. So does a clients flow that completes without emitting, through the elvis at the
        // end.
        val userId = confStateInteractor.user.value?.id ?: throw CancellationException()
        return clientsRepository.getClients().firstOrNull()?.let {
            val isFirstClient = it.isEmpty()

            val newClientId = clientsRepository.registerClient(
                userId = userId,
                inn = inn.orEmpty(),
                name = name.orEmpty(),
                address = address.orEmpty(),
                floor = floor.orEmpty(),
                clientType = clientType.orEmpty(),
                longitude = longitude.orZero(),
                latitude = latitude.orZero(),
            )
            // For the first registered client, load its data right away
            newClientId.onEach { clientId ->
                if (clientId == null) return@onEach
                if (isFirstClient) {
                    val client = clientsRepository.getClientsOfCurrentUser().firstOrNull()
                        ?.firstOrNull { client -> client.id == clientId } ?: return@onEach
                    getDataByClientUseCase.invoke(client)
                }
            }
        } ?: throw CancellationException()
    }
}
