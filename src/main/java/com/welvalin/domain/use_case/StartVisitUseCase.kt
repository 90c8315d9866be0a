/*
 * Starts an agent visit inside a cold flow, so a missing client only fails once the flow is
 * collected.
 */
package com.welvalin.domain.use_case

import com.welvalin.domain.model.AgentVisit
import com.welvalin.domain.model.Client
import com.welvalin.domain.repository.AgentRepository

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class StartVisitUseCase(
    private val agentRepository: AgentRepository
) {
    operator fun invoke(client: Client?, latitude: Double, longitude: Double): Flow<AgentVisit> = flow {
        // A null client or client id throws IllegalStateException. Its message is the text of the
        // CancellationException.
        emitAll(
            agentRepository.startVisit(
                client?.id ?: error(CancellationException("No client")),
                latitude, longitude
            )
        )
    }
}
