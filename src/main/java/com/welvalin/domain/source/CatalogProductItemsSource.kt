/*
 * Loads catalog products one page at a time and adds them to the inherited _items list. init
 * stores the query parameters, resets paging to page 1 and fetches the first page. next fetches
 * further pages as the user scrolls. Both go through addItems, which calls
 * GetCatalogProductsUseCase with the stored parameters and merges the result. init must run before
 * next so the parameters and page count are set.
 */
package com.welvalin.domain.source

import com.welvalin.domain.interactor.CartInteractor
import com.welvalin.domain.interactor.CashbackInteractor
import com.welvalin.domain.interactor.ClientsInteractor
import com.welvalin.domain.model.CatalogFilter
import com.welvalin.domain.model.ProductSort
import com.welvalin.domain.repository.FavoritesRepository
import com.welvalin.domain.use_case.GetCatalogProductsUseCase
import com.welvalin.utils.extensions.orZero

class CatalogProductItemsSource(
    favoritesRepository: FavoritesRepository,
    clientsInteractor: ClientsInteractor,
    cartInteractor: CartInteractor,
    cashbackInteractor: CashbackInteractor,
    private val getCatalogProductsUseCase: GetCatalogProductsUseCase
) : BaseProductItemsSource(
    favoritesRepository,
    clientsInteractor,
    cartInteractor,
    cashbackInteractor
) {
    private var _catalogFilters = listOf<CatalogFilter>()
    private var _query: String? = null
    private var _inStock: Boolean? = null
    private var _page = 1
    private var _pageSize = 20
    /**
     * Each response updates this value, and it starts at 1 so next does nothing until a response
     * reports more pages.
     */
    private var _totalPages = 1
    private var _vendorSlug: String? = null
    private var _categorySlug: String? = null
    private var _productSort = ProductSort.POPULAR
    private var _isDiscounted: Boolean? = null
    private var _includeCategories: String? = null

    suspend fun init(
        vendorSlug: String? = null,
        categorySlug: String? = null,
        pageSize: Int = 20,
        catalogFilters: List<CatalogFilter> = listOf<CatalogFilter>(),
        query: String? = null,
        isStock: Boolean? = null,
        productSort: ProductSort = ProductSort.POPULAR,
        isDiscounted: Boolean? = null,
        includeCategories: String? = null
    ) {
        this._page = 1
        this._pageSize = pageSize
        this._totalPages = 1
        this._vendorSlug = vendorSlug
        this._categorySlug = categorySlug
        this._catalogFilters = catalogFilters
        this._query = query
        this._inStock = isStock
        this._productSort = productSort
        this._isDiscounted = isDiscounted
        this._includeCategories = includeCategories

        this._items.postValue(null)
        addItems()
    }

    suspend fun next(lastVisibleItemPosition: Int) {
        // Paging stops once the current page reaches the total from the last response.
        if (_page >= _totalPages) return
        // Load the next page only when the user is within 10 items of the end
        if (this._items.value?.size.orZero() - lastVisibleItemPosition > 10) return
        // For example, with 40 items loaded and position 32 visible, 40 - 32 = 8, so the page
        // number goes up and the next page loads; at position 25 the gap is 15 and next returns
        // early.
        _page++
        addItems()
    }

    private suspend fun addItems() {
        val catalogProducts = getCatalogProductsUseCase(
            _vendorSlug,
            _categorySlug,
            _catalogFilters,
            _query,
            _inStock,
            _page,
            _pageSize,
            _productSort,
            _isDiscounted,
            _includeCategories
        )
        // A null response sets the total to 1, so later next calls return at the page check.
        _totalPages = catalogProducts?.totalPages ?: 1

        // The set drops any incoming product equal to one already held and keeps insertion order,
        // so overlapping pages add no duplicates.
        val items = this._items.value.orEmpty().toMutableSet()
        items.addAll(catalogProducts?.items ?: emptyList())
        this._items.postValue(items.toList())
    }
}
