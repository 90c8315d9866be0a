/*
 * Forwards catalog and product queries to ProductsGateway. Most flows are returned unchanged, but
 * the buy-with and search-suggestion flows drop null values. Some calls pass their arguments in a
 * different order from their own parameters, or pass only part of an argument, so a change to
 * either signature should be checked against both.
 */
package com.welvalin.data.repository

import com.welvalin.data.base.BaseRepositoryImpl
import com.welvalin.data.remote.gateway.ProductsGateway
import com.welvalin.domain.model.Action
import com.welvalin.domain.model.CatalogFilter
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.Price
import com.welvalin.domain.model.Product
import com.welvalin.domain.model.ProductSort
import com.welvalin.domain.model.Products
import com.welvalin.domain.model.SearchSuggestion
import com.welvalin.domain.repository.ProductsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class ProductsRepositoryImpl(
    private val productsGateway: ProductsGateway
) : BaseRepositoryImpl(), ProductsRepository {

    override fun getProduct(
        client: Client?,
        productId: String,
        noPromo: Boolean,
        expirationDate: String?
    ): Flow<Product?> {
        // productId goes first to the gateway, ahead of client, which is a different order from
        // this method's parameters.
        return productsGateway.getProduct(
            productId,
            client,
            noPromo,
            expirationDate
        )
    }

    override fun getCatalogProducts(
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
        // All twelve arguments are forwarded in the same order, including every nullable filter
        // and the page values, with no check.
        return productsGateway.getProducts(
            userId,
            client,
            vendorSlug,
            categorySlug,
            catalogFilters,
            query,
            inStock,
            page,
            pageSize,
            productSort,
            isDiscounted,
            includeCategories
        )
    }

    override fun getBuyWithProducts(
        client: Client?,
        vendorSlug: String,
        productCodes: List<String>
    ): Flow<Products> {
        return productsGateway.getBuyWithProducts(
            client,
            vendorSlug,
            productCodes
        ).filterNotNull()
    }

    override fun getActionProducts(client: Client?, action: Action, limit: Int): Flow<Products?> {
        // Only action.id is sent; the gateway sees no other part of the Action.
        return productsGateway.getActionProducts(
            client,
            action.id,
            limit
        )
    }

    override fun exchangePrice(clientId: String, summa: Float, vendorSlug: String): Flow<Price?> {
        // summa is passed first, ahead of clientId and vendorSlug, which is a different order from
        // the parameters here.
        return productsGateway.clientCurrencyExchange(summa, clientId, vendorSlug)
    }

    override fun getSearchSuggestion(
        client: Client?,
        vendorSlug: String?,
        query: String
    ): Flow<SearchSuggestion> {
        // As with getBuyWithProducts, null suggestions are dropped, so collectors receive only
        // non-null values.
        return productsGateway.getSearchSuggestion(client, vendorSlug, query).filterNotNull()
    }
}
