/*
 * Unlinks a client and, when it was the only one, clears the selected client in the configuration
 * state.
 */
package com.welvalin.domain.use_case

import com.welvalin.domain.interactor.ConfStateInteractor
import com.welvalin.domain.repository.ClientsRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach

class RemoveClientUseCase(
    private val clientsRepository: ClientsRepository,
    private val confStateInteractor: ConfStateInteractor
) {

    suspend operator fun invoke(clientId: String): Flow<String> {
        // Takes only the first emission of the client list; if there is none,
        // CancellationException is thrown before anything is unlinked.
        val clients = clientsRepository.getClients().firstOrNull() ?: throw CancellationException()
        // Counted before the unlink, so it reflects the list as it was before removal.
        val isLastClient = clients.size == 1
        return clientsRepository.unlinkClient(clientId)
            .onEach {
                // Checked on each emission of the unlink flow, and only once that flow is
                // collected.
                if (isLastClient) {
                    confStateInteractor.setClient(null)
                }
            }
    }

}
