/*
 * Calls remote DDP methods for cashback and certificate features and turns each raw response into
 * a domain value inside a Flow. Every method passes a method name, and sometimes an argument
 * array, to the shared DdpClient, then maps the response. It either compares or converts the text
 * directly, or parses it as JSON with Gson into a DTO and converts that to a domain model. Parse
 * failures become null values instead of exceptions. The two paged methods send the same page,
 * limit and offset arguments and build a PaginatedList the same way.
 */
package com.welvalin.data.remote.gateway

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.welvalin.data.remote.dto.CashbackEventDto
import com.welvalin.data.remote.dto.GroupedCertificateDto
import com.welvalin.data.remote.dto.StatusDto
import com.welvalin.data.remote.dto.toCashbackEvent
import com.welvalin.data.remote.dto.toGroupedCertificate
import com.welvalin.data.remote.dto.toStatus
import com.welvalin.domain.model.CashbackEvent
import com.welvalin.domain.model.GroupedCertificate
import com.welvalin.domain.model.PaginatedList
import com.welvalin.domain.model.Status
import com.welvalin.domain.model.getIntOrNull
import com.welvalin.domain.model.getJsonArrayOrNull
import com.welvalin.ddpclient.DdpClient
import com.welvalin.utils.extensions.orZero
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CashbackGateway(private val ddpClient: DdpClient) {

    /**
     * A response that is not numeric text becomes null rather than an error.
     */
    fun getCashback(): Flow<Double?> =
        ddpClient.call("getUserCashbackSum").map { response ->
            response.toDoubleOrNull()
        }

    /**
     * Only the exact text "true" gives true; anything else gives false, so this never emits null
     * despite the nullable type.
     */
    fun checkCashBackAvailability(clientId: String?): Flow<Boolean?> =
        ddpClient.call("cashbackIsAvailable", arrayOf(clientId)).map { response ->
            response == "true"
        }

    /**
     * Pages are 1-based: page 3 with limit 20 sends offset 40, and page 1 sends offset 0.
     */
    fun getCashbackEvents(page: Int, limit: Int): Flow<PaginatedList<CashbackEvent>?> =
        ddpClient.call(
            "getCashbackEvents",
            arrayOf(mapOf(
                "page" to page,
                "limit" to limit,
                "offset" to (limit * (page - 1))
            ))
        ).map { response ->
            val json = runCatching {
                // Malformed JSON makes the whole emission null instead of failing the flow.
                Gson().fromJson(response, JsonObject::class.java)
            }.getOrNull()
            // Any missing or non-integer count field falls back to 0, and a missing items array
            // gives an empty list.
            json?.let { root ->
                PaginatedList(
                    root.getJsonArrayOrNull("items")
                        ?.mapNotNull {
                            // Each item is parsed on its own, so an item that fails to parse, or
                            // that toCashbackEvent maps to null, is dropped without losing the
                            // rest of the page.
                            runCatching {
                                Gson().fromJson(it, CashbackEventDto::class.java)
                            }.getOrNull()
                        }
                        ?.mapNotNull { it.toCashbackEvent() }
                        .orEmpty(),
                    root.getIntOrNull("total").orZero(),
                    root.getIntOrNull("limit").orZero(),
                    root.getIntOrNull("offset").orZero(),
                    root.getIntOrNull("currentPage").orZero(),
                    root.getIntOrNull("totalPages").orZero()
                )
            }
        }

    /**
     * Uses the same paging arguments and tolerant parsing as getCashbackEvents, but for grouped
     * certificates.
     */
    fun getGroupedCerts(page: Int, limit: Int): Flow<PaginatedList<GroupedCertificate>?> =
        ddpClient.call(
            "getGroupedCerts",
            arrayOf(mapOf(
                "page" to page,
                "limit" to limit,
                "offset" to (limit * (page - 1))
            ))
        ).map { response ->
            val json = runCatching {
                Gson().fromJson(response, JsonObject::class.java)
            }.getOrNull()
            json?.let { root ->
                PaginatedList(
                    root.getJsonArrayOrNull("items")
                        ?.mapNotNull {
                            runCatching {
                                Gson().fromJson(it, GroupedCertificateDto::class.java)
                            }.getOrNull()
                        }
                        ?.mapNotNull { it.toGroupedCertificate() }
                        .orEmpty(),
                    root.getIntOrNull("total").orZero(),
                    root.getIntOrNull("limit").orZero(),
                    root.getIntOrNull("offset").orZero(),
                    root.getIntOrNull("currentPage").orZero(),
                    root.getIntOrNull("totalPages").orZero()
                )
            }
        }

    /**
     * The certificate id is sent under the key "cert"; an unparsable reply emits null.
     */
    fun makeCashbackOrder(email: String, certificateId: String): Flow<Status?> =
        ddpClient.call(
            "makeCashbackOrder",
            arrayOf(mapOf(
                "email" to email,
                "cert" to certificateId
            ))
        ).map { response ->
            runCatching {
                Gson().fromJson(response, StatusDto::class.java)
            }.getOrNull()?.toStatus()
        }

    /**
     * Uses the same exact "true" comparison as checkCashBackAvailability, so it emits false for
     * any other reply.
     */
    fun checkBuyCertAvailability(): Flow<Boolean?> =
        ddpClient.call("loyalty.isShoppingAvailable")
            .map { response ->
                response == "true"
            }
}
