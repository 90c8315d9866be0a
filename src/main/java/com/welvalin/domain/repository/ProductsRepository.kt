/*
 * Covers products: a paged catalog that can be filtered and sorted, search suggestions, an
 * action's products up to a limit, a single product, products bought together with given codes,
 * and price exchange for a sum.
 */
package com.welvalin.domain.repository

import com.welvalin.domain.model.Action
import com.welvalin.domain.model.CatalogFilter
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.Price
import com.welvalin.domain.model.Product
import com.welvalin.domain.model.ProductSort
import com.welvalin.domain.model.Products
import com.welvalin.domain.model.SearchSuggestion
import kotlinx.coroutines.flow.Flow

interface ProductsRepository {
    /**
     * pageSize defaults to 20; isDiscounted and includeCategories default to null, while inStock
     * has no default. Null slugs, query and sort are sent as null.
     */
    fun getCatalogProducts(
        userId: String,
        client: Client?,
        vendorSlug: String?,
        categorySlug: String?,
        catalogFilters: List<CatalogFilter>,
        query: String?,
        inStock: Boolean?,
        page: Int,
        pageSize: Int = 20,
        productSort: ProductSort?,
        isDiscounted: Boolean? = null,
        includeCategories: String? = null
    ): Flow<Products?>

    /**
     * Here query is required, unlike the nullable query of getCatalogProducts, and the emitted
     * SearchSuggestion is non-null.
     */
    fun getSearchSuggestion(
        client: Client?,
        vendorSlug: String?,
        query: String
    ): Flow<SearchSuggestion>

    /**
     * Limits the results by count instead of paging. The emitted Products may be null.
     */
    fun getActionProducts(
        client: Client?,
        action: Action,
        limit: Int
    ): Flow<Products?>

    /**
     * noPromo is required and expirationDate may be null. The emitted Product may also be null.
     */
    fun getProduct(
        client: Client?,
        productId: String,
        noPromo: Boolean,
        expirationDate: String?
    ): Flow<Product?>

    /**
     * Here vendorSlug is required and the emitted Products is non-null, unlike getActionProducts.
     */
    fun getBuyWithProducts(
        client: Client?,
        vendorSlug: String,
        productCodes: List<String>
    ): Flow<Products>

    /**
     * Takes a client id, a Float sum and a vendor slug, and may emit a null Price.
     */
    fun exchangePrice(
        clientId: String,
        summa: Float,
        vendorSlug: String
    ): Flow<Price?>
}
