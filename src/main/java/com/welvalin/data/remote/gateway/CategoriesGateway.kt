/*
 * Wraps a DDP client to hold one category subscription and to call remote methods for catalog
 * filters, virtual root categories and two per-client checks. The subscription id lives in
 * categoriesSubscription: each subscribe replaces it, and clear releases it. Each remote call
 * returns a flow of response strings. The list methods parse these as JSON with Gson into DTO
 * lists and then map them to domain models, while the checks parse the response as a strict
 * boolean.
 */
package com.welvalin.data.remote.gateway

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvalin.data.remote.dto.CatalogFilterDto
import com.welvalin.data.remote.dto.VirtualRootCategoryDto
import com.welvalin.data.remote.dto.toCatalogFilterList
import com.welvalin.data.remote.dto.toVirtualRootCategoriesList
import com.welvalin.ddpclient.DdpClient
import com.welvalin.domain.model.CatalogFilter
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.VirtualRootCategory
import com.welvalin.utils.extensions.orFalse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class CategoriesGateway(
    private val ddpClient: DdpClient
) {
    /**
     * An empty string marks that no subscription is held, and subscribeClientCategories checks for
     * it before unsubscribing.
     */
    private var categoriesSubscription: String = ""

    fun clear() {
        ddpClient.unsubscribe(categoriesSubscription)
        // Resetting the id means a later subscribe will not try to unsubscribe an id that was
        // already released.
        categoriesSubscription = ""
    }

    suspend fun subscribeClientCategories(
        client: Client?,
        vendorSlug: String?,
        catalogInterface: String?
    ) {
        if (categoriesSubscription.isNotEmpty()) {
            // Waits for the first unsubscribe emission, so the old subscription is dropped before
            // its id is overwritten below.
            ddpClient.unsubscribeFlow(categoriesSubscription).firstOrNull()
        }

        categoriesSubscription = ddpClient.subscribe(
            subscriptionName = "allCategories",
            params = arrayOf(
                client?.params,
                vendorSlug,
                catalogInterface
            )
        )
    }

    fun getCatalogFilters(categorySlug: String?, client: Client?, vendorSlug: String?): Flow<List<CatalogFilter>> {
        return ddpClient.call("catalog.filters.get", arrayOf(mapOf(
            "category" to categorySlug,
            "client" to client?.params,
            "vendor" to vendorSlug
        ))).map {
            // A null response stays null, and a JSON parse failure is printed and becomes an empty
            // list; orEmpty below turns both into an empty result.
            val rawFilters = it?.let { responseString ->
                runCatching {
                    Gson().fromJson<List<CatalogFilterDto>?>(responseString, object : TypeToken<List<CatalogFilterDto>>() {}.type)
                }.onFailure { throwable ->
                    throwable.printStackTrace()
                }.getOrElse {
                    emptyList()
                }
            }

            return@map rawFilters.orEmpty().toCatalogFilterList()
        }
    }

    fun getVirtualRootCategories(
        client: Client?,
        categorySlug: String?,
        userId: String?,
        catalogInterface: String?
    ): Flow<List<VirtualRootCategory>> {
        return ddpClient.call(
            methodName = "getVirtualRootCategories",
            params = arrayOf(client?.params, categorySlug, userId.orEmpty(), null, catalogInterface)
        ).map {
            val rawCategories = it?.let { responseString ->
                runCatching {
                    Gson().fromJson<List<VirtualRootCategoryDto>?>(
                        responseString,
                        object : TypeToken<List<VirtualRootCategoryDto>>() {}.type
                    )
                }.onFailure { throwable ->
                    throwable.printStackTrace()
                }.getOrElse {
                    emptyList()
                }
            }

            return@map rawCategories.orEmpty().toVirtualRootCategoriesList()
        }
    }

    fun checkClientHasMatrix(clientId: String): Flow<Boolean> {
        return ddpClient.call("clientHasMatrix", arrayOf(clientId)).map {
            // toBooleanStrictOrNull accepts only the exact lowercase "true" or "false"; a reply
            // such as "True" or "1" gives null before orFalse.
            it.toBooleanStrictOrNull().orFalse()
        }
    }

    fun checkClientHasPlakat(clientId: String): Flow<Boolean> {
        return ddpClient.call("clientHasPlakat", arrayOf(clientId)).map {
            it.toBooleanStrictOrNull().orFalse()
        }
    }
}
