/*
 * Builds argument lists for product remote calls on DdpClient and wraps each returned string flow
 * in a decoding flow that yields nullable domain objects. Every method calls ddpClient.call as
 * soon as it runs, before the returned flow is collected. A null client is sent as null in place
 * of its params.
 */
package com.welvalin.data.remote.gateway

import com.welvalin.ddpclient.DdpClient
import com.welvalin.domain.model.CatalogFilter
import com.welvalin.domain.model.CatalogFilterType
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.Price
import com.welvalin.domain.model.Product
import com.welvalin.domain.model.ProductSort
import com.welvalin.domain.model.Products
import com.welvalin.domain.model.SearchSuggestion
import kotlinx.coroutines.flow.Flow

class ProductsGateway(
    private val ddpClient: DdpClient,
) {

    /**
     * Sends one map with filter, sort, paging and projection; userId, noOffer and pagination mode
     * are added only when categorySlug is "favorites".
     */
    fun getProducts(
        userId: String,
        client: Client?,
        vendorSlug: String?,
        categorySlug: String?,
        catalogFilters: List<CatalogFilter>,
        query: String?,
        inStock: Boolean?,
        page: Int,
        pageSize: Int,
        productSort: ProductSort?,
        isDiscounted: Boolean?,
        includeCategories: String?
    ): Flow<Products?> {
        // Null values stay in the map; inStock and isDiscounted add "Y" only when exactly true.
        val filter = buildMap<String, Any?> {
            put("category", categorySlug)
            put("stock", if (inStock == true) "Y" else null)
            put("vendor", vendorSlug)
            put("recursive", true)
            put("q", query)
            put("discount", if (isDiscounted == true) "Y" else null)
            put("includeCategories", includeCategories)

            // A filter key equal to one of the fixed keys above overwrites that entry; a number
            // filter whose pairs all have equal values adds nothing.
            catalogFilters.forEach {
                // Non-numeric filters send the keys of checked entries; numeric ones send the range bounds
                if (it.type != CatalogFilterType.NUMBER && it.data.any { d -> d.second as Boolean }) {
                    val activeData = it.data.filter { d -> d.second as Boolean }.map { d -> d.first }
                    put(it.key, activeData.toTypedArray())
                } else if (it.type == CatalogFilterType.NUMBER &&
                    it.data.any { d -> (d.first as Double) != (d.second as Double) }
                ) {
                    // A pair sends its second value unless that is 0.0, and then its first: the
                    // pairs (0.0, 25.0) and (500.0, 0.0) send [25.0, 500.0].
                    val activeData = it.data.map { d ->
                        if (d.second != 0.0) d.second else d.first
                    }
                    put(it.key, activeData.toTypedArray())
                }
            }
        }

        val projection = mapOf(
            "producer" to 0,
            "properties" to 0,
            "description" to 0,
            "rating" to 0,
            "country" to 0,
            "brand" to 0,
            "status" to 0,
            "packages" to 0,
            "notes" to 0,
            "certs" to 0,
        )
        // Both branches send limit and offset as explicit nulls.
        val params = if (categorySlug == "favorites") {
            mapOf(
                "client" to client?.params,
                "filter" to filter,
                "sort" to productSort?.sortName,
                "order" to productSort?.orderName,
                "page" to page,
                "limit" to null,
                "offset" to null,
                "pageSize" to pageSize,
                "noOffer" to false,
                "userId" to userId,
                "mode" to "pagination",
                "projection" to projection
            )
        } else {
            mapOf(
                "client" to client?.params,
                "filter" to filter,
                "sort" to productSort?.sortName,
                "order" to productSort?.orderName,
                "page" to page,
                "pageSize" to pageSize,
                "limit" to null,
                "offset" to null,
                "projection" to projection
            )
        }
        // The params map is the single element of the argument array.
        return GetProductsFlow(
            ddpClient.call("getProducts", arrayOf(params))
        )
    }

    /**
     * Positional arguments: the client params or null, the vendor slug, and the product codes as
     * an array.
     */
    fun getBuyWithProducts(
        client: Client?,
        vendorSlug: String,
        productCodes: List<String>
    ): Flow<Products?> {
        return GetBuyWithProductsFlow(
            ddpClient.call(
                "getBuyWithProducts",
                arrayOf(
                    client?.params,
                    vendorSlug,
                    productCodes.toTypedArray()
                )
            )
        )
    }

    /**
     * Uses the same getProducts remote method, with only an action filter and a limit: no page,
     * pageSize or projection.
     */
    fun getActionProducts(client: Client?, promoId: String, limit: Int): Flow<Products?> {
        // The backslash stops Kotlin from treating $comment as a template, so the key is sent with
        // its dollar sign.
        val params = mapOf(
            "\$comment" to "getProducts for promo _id:$promoId",
            "client" to client?.params,
            "filter" to mapOf("action" to promoId),
            "limit" to limit
        )
        return GetActionProductsFlow(ddpClient.call("getProducts", arrayOf(params)))
    }

    /**
     * Arguments are positional in the order productId, client params, noPromo, expirationDate;
     * expirationDate may be null.
     */
    fun getProduct(
        productId: String,
        client: Client?,
        noPromo: Boolean,
        expirationDate: String?
    ): Flow<Product?> {
        return GetProductFlow(
            ddpClient.call(
                "getProduct",
                arrayOf(productId, client?.params, noPromo, expirationDate)
            )
        )
    }

    /**
     * Sends summa, clientId and vendorSlug positionally and decodes the reply as a Price.
     */
    fun clientCurrencyExchange(summa: Float, clientId: String, vendorSlug: String): Flow<Price?> {
        return ClientCurrencyExchangeFlow(
            ddpClient.call(
                "clientCurrencyExchange",
                arrayOf(summa, clientId, vendorSlug)
            )
        )
    }

    /**
     * Sends one map to quickSearch with the query under "term"; vendor may be null.
     */
    fun getSearchSuggestion(
        client: Client?,
        vendorSlug: String?,
        query: String,
    ): Flow<SearchSuggestion?> {
        return GetSearchSuggestionFlow(
            ddpClient.call(
                "quickSearch",
                arrayOf(
                    mapOf(
                        "client" to client?.params,
                        "term" to query,
                        "vendor" to vendorSlug
                    )
                )
            )
        )
    }
}
