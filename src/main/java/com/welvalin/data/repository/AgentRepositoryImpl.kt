/*
 * Forwards an agent's visit, photo, task and debit-document calls to AgentGateway and keeps no
 * state of its own. Only startVisit and uploadPhoto change the gateway's results: they drop null
 * emissions so their collectors receive only values. Every other call returns the gateway's result
 * unchanged.
 */
package com.welvalin.data.repository

import com.welvalin.data.base.BaseRepositoryImpl
import com.welvalin.data.remote.gateway.AgentGateway
import com.welvalin.domain.repository.AgentRepository
import kotlinx.coroutines.flow.filterNotNull

class AgentRepositoryImpl(
    private val agentGateway: AgentGateway
) : BaseRepositoryImpl(), AgentRepository {

    override suspend fun getCurrentVisit() = agentGateway.getCurrentVisit()
    override fun finishCurrentVisit() = agentGateway.finishCurrentVisit()
    override fun cancelCurrentVisit() = agentGateway.cancelCurrentVisit()
    /**
     * Null emissions are skipped, so if the gateway emits only null the flow completes without
     * ever delivering a value.
     */
    override fun startVisit(clientId: String, latitude: Double, longitude: Double) =
        agentGateway.startVisit(clientId, latitude, longitude).filterNotNull()

    override fun getVisitPhotos() = agentGateway.getVisitPhotos()
    override fun uploadPhoto(fileName: String, body: String, contentType: String) =
        agentGateway.uploadPhoto(fileName, body, contentType).filterNotNull()

    override fun removePhoto(url: String) = agentGateway.removePhoto(url)

    override fun getTasks() = agentGateway.getTasks()
    override fun setTaskDone(taskId: String) = agentGateway.setTaskDone(taskId)

    override fun getDebitDocs(clientId: String, orderNumber: String?) =
        agentGateway.getDebitDocs(clientId, orderNumber)

    override fun payDebit(docId: String, summa: Double) = agentGateway.payDebit(docId, summa)
}
