/*
 * Calls two DDP methods on the shared client and turns each raw response into domain models with
 * Gson. Both methods map every response the call's Flow emits, so parse failures show up as null
 * values instead of flow errors. getActions sends one map of client params, vendor slug and page.
 * It builds a PaginatedList in which missing numeric fields default to zero.
 */
package com.welvalin.data.remote.gateway

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.welvalin.data.remote.dto.ActionDto
import com.welvalin.data.remote.dto.toAction
import com.welvalin.ddpclient.DdpClient
import com.welvalin.domain.model.Action
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.PaginatedList
import com.welvalin.domain.model.getIntOrNull
import com.welvalin.domain.model.getJsonArrayOrNull
import com.welvalin.utils.extensions.orZero
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * DDP gateway provides data from given server
 *
 * @param ddpClient the DDP client for active connection
 */
class ActionsGateway(
    private val ddpClient: DdpClient,
) {

    /**
     * Gets single action; emits null when the response can't be parsed
     */
    fun getAction(
        client: Client?,
        promoId: String,
    ): Flow<Action?> = ddpClient.call(
        "promo.getOne",
        arrayOf(
            promoId,
            client?.params,
        )
    ).map { response ->
        val dto = runCatching {
            // runCatching turns any Gson exception into null, so a malformed response emits null
            // instead of terminating the flow.
            Gson().fromJson(response, ActionDto::class.java)
        }
            .getOrNull()
        // A null dto stays null, so the caller gets null both for unparseable responses and for
        // whatever toAction yields as null.
        dto?.toAction()
    }

    /**
     * Gets a page of actions; items that can't be parsed are skipped
     */
    fun getActions(
        client: Client?,
        vendorSlug: String?,
        page: Int,
    ): Flow<PaginatedList<Action>?> = ddpClient.call(
        "promo.getPaginatedList",
        arrayOf(
            mapOf(
                "client" to client?.params,
                "vendor" to vendorSlug,
                "page" to page,
            ),
        ),
    ).map { response ->
        runCatching {
            // The whole response is parsed as a JsonObject first; if that fails, the flow emits
            // null rather than an empty page.
            Gson().fromJson(
                response,
                JsonObject::class.java
            )
        }
            .getOrNull()
            ?.let { obj ->
                PaginatedList(
                    items = obj
                        .getJsonArrayOrNull("items")
                        ?.mapNotNull {
                            // Each item is parsed on its own, so one bad entry is dropped without
                            // losing the rest; a missing "items" array gives an empty list, and
                            // absent counters become 0, e.g. no "totalPages" yields totalPages =
                            // 0.
                            runCatching { Gson().fromJson(it, ActionDto::class.java) }
                                .getOrNull()
                        }
                        ?.mapNotNull { it.toAction() }
                        ?: emptyList(),
                    total = obj
                        .getIntOrNull("total")
                        .orZero(),
                    limit = obj
                        .getIntOrNull("limit")
                        .orZero(),
                    offset = obj
                        .getIntOrNull("offset")
                        .orZero(),
                    currentPage = obj
                        .getIntOrNull("currentPage")
                        .orZero(),
                    totalPages = obj
                        .getIntOrNull("totalPages")
                        .orZero(),
                )
            }
    }
}
