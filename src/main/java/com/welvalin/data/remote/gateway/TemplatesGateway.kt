/*
 * Exposes server methods for order templates through a DDP client, each returning the client's
 * Flow. Only the two read methods map results, parsing JSON with Gson into domain templates; the
 * rest return the call's flow unmapped.
 */
package com.welvalin.data.remote.gateway

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvalin.data.remote.dto.TemplateDto
import com.welvalin.data.remote.dto.toTemplate
import com.welvalin.data.remote.dto.toTemplates
import com.welvalin.ddpclient.DdpClient
import com.welvalin.domain.model.Template
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TemplatesGateway(
    private val ddpClient: DdpClient,
) {
    fun get(templateId: String): Flow<Template?> =
        ddpClient.call("OrderTemplates.get", arrayOf(templateId)).map {
            // A null or unparseable payload emits null instead of failing the flow.
            runCatching { Gson().fromJson(it, TemplateDto::class.java) }.getOrNull()?.toTemplate()
        }

    fun getAll(): Flow<List<Template>> =
        ddpClient.call("OrderTemplates.getAll", arrayOf()).map {
            (it?.let { value ->
                runCatching {
                    // The anonymous TypeToken keeps the element type so Gson builds TemplateDto
                    // items; parse failures are printed and become an empty list.
                    Gson().fromJson<List<TemplateDto>>(value, object : TypeToken<List<TemplateDto>>() {}.type)
                }.onFailure { it.printStackTrace() }.getOrDefault(emptyList())
            } ?: emptyList()).toTemplates()
        }

    /**
     * Passes one object with _id and newName, whereas delete sends the bare id.
     */
    fun rename(templateId: String, name: String): Flow<String> =
        ddpClient.call("OrderTemplates.rename", arrayOf(mapOf("_id" to templateId, "newName" to name)))

    fun delete(templateId: String): Flow<String> = ddpClient.call("OrderTemplates.remove", arrayOf(templateId))

    fun toCart(templateId: String, clientId: String): Flow<String> =
        ddpClient.call("OrderTemplates.toBasket", arrayOf(templateId, clientId))

    fun create(orderId: String, name: String): Flow<String> =
        ddpClient.call("OrderTemplates.create", arrayOf(mapOf("orderId" to orderId, "name" to name)))
}
