/*
 * Covers an agent's field work: tasks, the lifecycle of the current visit, debit documents and
 * their payment, and visit photos. Every method returns a Flow.
 */
package com.welvalin.domain.repository

import com.welvalin.domain.model.AgentDebitDoc
import com.welvalin.domain.model.AgentPhoto
import com.welvalin.domain.model.AgentTask
import com.welvalin.domain.model.AgentVisit
import kotlinx.coroutines.flow.Flow

interface AgentRepository {
    fun getTasks(): Flow<List<AgentTask>>
    fun setTaskDone(taskId: String): Flow<String>
    /**
     * This is the only suspend method here, and it still returns a Flow, so it must be called from
     * a coroutine.
     */
    suspend fun getCurrentVisit(): Flow<AgentVisit?>
    fun startVisit(clientId: String, latitude: Double, longitude:Double): Flow<AgentVisit>
    /**
     * Finishing and cancelling both act on the current visit and take no arguments.
     */
    fun finishCurrentVisit(): Flow<String>
    fun cancelCurrentVisit(): Flow<String>
    fun getDebitDocs(clientId: String, orderNumber: String?): Flow<List<AgentDebitDoc>>
    fun payDebit(docId: String, summa: Double): Flow<String>
    fun uploadPhoto(fileName: String, body: String, contentType: String): Flow<AgentPhoto>
    fun removePhoto(url: String): Flow<String>
    fun getVisitPhotos(): Flow<List<String>>
}
