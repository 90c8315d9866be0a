/*
 * Wraps a DdpClient's remote method calls for an agent's current visit, visit photos, tasks and
 * debit documents, turning the raw results into domain models. Each method starts its call when
 * invoked and returns a Flow. Read methods map every emitted value through Gson into a DTO and
 * then through a mapper to a domain type. Action methods return the client's Flow untouched. Gson
 * parse failures become null for single objects or an empty list for collections, so they do not
 * end the flow.
 */
package com.welvalin.data.remote.gateway

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvalin.data.remote.dto.AgentDebitDocDto
import com.welvalin.data.remote.dto.AgentPhotoDto
import com.welvalin.data.remote.dto.AgentTaskDto
import com.welvalin.data.remote.dto.AgentVisitDto
import com.welvalin.data.remote.dto.toAgentDebitDocs
import com.welvalin.data.remote.dto.toAgentPhoto
import com.welvalin.data.remote.dto.toAgentTasks
import com.welvalin.data.remote.dto.toAgentVisit
import com.welvalin.ddpclient.DdpClient
import com.welvalin.domain.model.AgentDebitDoc
import com.welvalin.domain.model.AgentTask
import com.welvalin.domain.model.AgentVisit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AgentGateway(
    private val ddpClient: DdpClient,
) {
    fun getCurrentVisit(): Flow<AgentVisit?> {
        val result = ddpClient.call("agent.getCurrentVisit")
        return result.map {
            // Any exception from Gson is swallowed here, so an unparseable response reaches the
            // collector as a null visit instead of an error.
            val dto = runCatching {
                Gson().fromJson(it, AgentVisitDto::class.java)
            }.getOrNull()

            dto?.toAgentVisit()
        }

    }

    fun finishCurrentVisit() = ddpClient.call("agent.finishCurrentVisit")

    fun cancelCurrentVisit() = ddpClient.call("agent.cancelCurrentVisit")

    fun startVisit(
        clientId: String,
        latitude: Double,
        longitude: Double,
    ): Flow<AgentVisit?> {
        // Arguments go as one positional map, and the location is nested as a Point whose
        // coordinates array holds latitude first, then longitude.
        val result = ddpClient.call(
            "agent.startVisit", arrayOf(
                mapOf(
                    "clientId" to clientId,
                    "location" to mapOf(
                        "type" to "Point",
                        "coordinates" to arrayOf(
                            latitude,
                            longitude
                        )
                    )
                )
            )
        )

        return result.map {
            val dto = runCatching {
                Gson().fromJson(it, AgentVisitDto::class.java)
            }.getOrNull()
            dto?.toAgentVisit()
        }
    }

    fun getVisitPhotos(): Flow<List<String>> {
        return ddpClient.call("agent.getVisitPhotos").map {
            // A null response and a failed parse both end up as an empty list. Only the failure
            // prints its stack trace.
            it?.let {
                runCatching {
                    // The anonymous TypeToken subclass keeps the List<String> element type at
                    // runtime, which plain generics lose to erasure.
                    val type = object : TypeToken<List<String>>() {}.type
                    Gson().fromJson<List<String>>(it, type)
                }
                    .onFailure { it.printStackTrace() }
                    .getOrDefault(emptyList())
            } ?: emptyList()
        }
    }

    fun uploadPhoto(fileName: String, body: String, contentType: String) = ddpClient.call(
        "agent.uploadPhoto", arrayOf(
            mapOf(
                "fileName" to fileName,
                "body" to body,
                "contentType" to contentType,
            )
        )
    ).map {
        // Same pattern as the visit calls: a response that won't parse turns into a null photo.
        val dto = runCatching {
            Gson().fromJson(it, AgentPhotoDto::class.java)
        }.getOrNull()
        dto?.toAgentPhoto()
    }

    fun removePhoto(url: String) = ddpClient.call(
        "agent.deletePhoto", arrayOf(
            mapOf(
                "photo" to url
            )
        )
    )

    fun getTasks(): Flow<List<AgentTask>> {
        return ddpClient.call("agent.getTasks").map {
            // This uses the same empty-list fallback as the photos call, so the mapper always gets
            // a non-null list.
            val dto = it?.let {
                runCatching {
                    val type = object : TypeToken<List<AgentTaskDto>>() {}.type
                    Gson().fromJson<List<AgentTaskDto>>(it, type)
                }
                    .onFailure { it.printStackTrace() }
                    .getOrDefault(emptyList())
            } ?: emptyList()
            dto.toAgentTasks()
        }
    }

    /**
     * The task id is sent as a bare positional argument rather than wrapped in a map like the
     * other calls.
     */
    fun setTaskDone(taskId: String) = ddpClient.call("agent.setTaskDone", arrayOf(taskId))

    fun getDebitDocs(
        clientId: String,
        orderNumber: String?,
    ): Flow<List<AgentDebitDoc>> {
        // The two arguments are positional, so their order matters. A null orderNumber is still
        // passed as the second element.
        val result = ddpClient.call(
            "agent.getDebetList", arrayOf(
                clientId,
                orderNumber,
            )
        )
        return result.map {
            val dto = it?.let {
                runCatching {
                    val type = object : TypeToken<List<AgentDebitDocDto>>() {}.type
                    Gson().fromJson<List<AgentDebitDocDto>>(it, type)
                }
                    .onFailure { it.printStackTrace() }
                    .getOrDefault(emptyList())
            } ?: emptyList()
            dto.toAgentDebitDocs()
        }
    }

    /**
     * The amount travels as a Double under the "summa" key next to the document id.
     */
    fun payDebit(
        docId: String,
        summa: Double,
    ) = ddpClient.call(
        "agent.addPayment", arrayOf(
            mapOf(
                "docId" to docId,
                "summa" to summa
            )
        )
    )
}
