/*
 * Loads catalog products page by page for a search with filters and exposes them as ProductItem
 * lists. init or invalidate stores the query parameters, resets paging and calls addItems, which
 * runs GetCatalogProductsUseCase and posts a merged raw result into _searchedProductsData. The
 * mediator turns each raw result into ProductItems, and rebuilds them from the last raw result
 * whenever the cart, clients, favorites, cashback availability or temp counts change. next
 * advances the page as the list is scrolled, so init must run first to set the parameters.
 */
package com.welvalin.domain.source

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.domain.interactor.CartInteractor
import com.welvalin.domain.interactor.CashbackInteractor
import com.welvalin.domain.interactor.ClientsInteractor
import com.welvalin.domain.model.CatalogFilter
import com.welvalin.domain.model.Product
import com.welvalin.domain.model.ProductItem
import com.welvalin.domain.model.ProductSort
import com.welvalin.domain.model.ProductsCategory
import com.welvalin.domain.repository.FavoritesRepository
import com.welvalin.domain.use_case.GetCatalogProductsUseCase
import com.welvalin.utils.extensions.Quad
import com.welvalin.utils.extensions.orFalse
import com.welvalin.utils.extensions.orZero

class SearchedProductItemsSource constructor(
    favoritesRepository: FavoritesRepository,
    clientsInteractor: ClientsInteractor,
    cartInteractor: CartInteractor,
    cashbackInteractor: CashbackInteractor,
    private val getCatalogProductsUseCase: GetCatalogProductsUseCase,
) : BaseProductItemsSource(
    favoritesRepository,
    clientsInteractor,
    cartInteractor,
    cashbackInteractor
) {

    /**
     * Search parameters set by init and reused unchanged by invalidate and next, so later pages
     * keep the same filters.
     */
    private var _categorySlug: String? = null
    private var _inStock: Boolean? = null
    private var _includeCategories: String? = null
    private var _isDiscounted: Boolean? = null
    private var _query: String? = null
    private var _vendorSlug: String? = null
    /**
     * Paging state: _page is the last requested page and _totalPages comes from the latest
     * response. next stops once _page reaches _totalPages.
     */
    private var _page: Int = 1
    private var _pageSize: Int = 20
    private var _totalPages: Int = 1
    private var _catalogFilters: List<CatalogFilter> = emptyList()
    private var _productSort: ProductSort = ProductSort.POPULAR

    /**
     * Raw accumulated products, the total count, categories and a flag. It starts as null, and
     * every mediator source except the first ignores emissions until a value has been posted.
     */
    protected val _searchedProductsData: MutableLiveData<Quad<List<Product>, Int, List<ProductsCategory>, Boolean>?> =
        MutableLiveData(null)

    /**
     * Mapped output: the same four values, but with Product converted to ProductItem through
     * toProductItems.
     */
    val searchedProductsData: MediatorLiveData<Quad<List<ProductItem>, Int, List<ProductsCategory>, Boolean>> =
        MediatorLiveData()

    init {
        // The only source that takes its values from the incoming quad; the others re-read
        // _searchedProductsData.value and rebuild from it.
        searchedProductsData.addSource(_searchedProductsData) { quad ->
            if (quad == null) return@addSource
            val (searchedProductList, total, categories, needHardReset) = quad
            searchedProductsData.value = Quad(
                searchedProductList.toProductItems(), total.orZero(), categories, needHardReset
            )
        }
        // Temp counts are cleared before the rebuild. If that clearing emits an empty list, the
        // tempCounts source below returns early on it.
        searchedProductsData.addSource(cartInteractor.cart) { list ->
            if (_searchedProductsData.value == null) return@addSource
            cartInteractor.clearTempCounts()
            searchedProductsData.value = Quad(
                _searchedProductsData.value?.first?.toProductItems().orEmpty(),
                _searchedProductsData.value?.second.orZero(),
                _searchedProductsData.value?.third.orEmpty(),
                _searchedProductsData.value?.fourth.orFalse()
            )
        }
        searchedProductsData.addSource(clientsInteractor.clients.asLiveData) { list ->
            if (_searchedProductsData.value == null) return@addSource
            searchedProductsData.value = Quad(
                _searchedProductsData.value?.first?.toProductItems().orEmpty(),
                _searchedProductsData.value?.second.orZero(),
                _searchedProductsData.value?.third.orEmpty(),
                _searchedProductsData.value?.fourth.orFalse()
            )
        }
        searchedProductsData.addSource(_favorites) {
            if (_searchedProductsData.value == null) return@addSource
            searchedProductsData.value = Quad(
                _searchedProductsData.value?.first?.toProductItems().orEmpty(),
                _searchedProductsData.value?.second.orZero(),
                _searchedProductsData.value?.third.orEmpty(),
                _searchedProductsData.value?.fourth.orFalse()
            )
        }
        searchedProductsData.addSource(cashbackInteractor.isCashBackAvailable()) {
            if (_searchedProductsData.value == null) return@addSource
            searchedProductsData.value = Quad(
                _searchedProductsData.value?.first?.toProductItems().orEmpty(),
                _searchedProductsData.value?.second.orZero(),
                _searchedProductsData.value?.third.orEmpty(),
                _searchedProductsData.value?.fourth.orFalse()
            )
        }
        searchedProductsData.addSource(cartInteractor.tempCounts) { list ->
            if (_searchedProductsData.value == null) return@addSource
            // An empty temp-count list triggers no rebuild.
            if (list.isEmpty()) return@addSource
            searchedProductsData.value = Quad(
                _searchedProductsData.value?.first?.toProductItems().orEmpty(),
                _searchedProductsData.value?.second.orZero(),
                _searchedProductsData.value?.third.orEmpty(),
                _searchedProductsData.value?.fourth.orFalse()
            )
        }
    }

    /**
     * Resets paging to page 1 and replaces every stored filter. Defaults apply to any argument not
     * passed, so earlier filters are not kept.
     */
    suspend fun init(
        vendorSlug: String?,
        categorySlug: String? = null,
        pageSize: Int = 20,
        catalogFilters: List<CatalogFilter> = emptyList(),
        query: String? = null,
        isStock: Boolean? = null,
        productSort: ProductSort = ProductSort.POPULAR,
        isDiscounted: Boolean? = null,
        includeCategories: String? = null,
    ) {
        _page = 1
        _pageSize = pageSize
        _totalPages = 1
        _vendorSlug = vendorSlug
        _categorySlug = categorySlug
        _catalogFilters = catalogFilters
        _query = query
        _inStock = isStock
        _productSort = productSort
        _isDiscounted = isDiscounted
        _includeCategories = includeCategories
        // Posts empty lists with the flag false before loading the first page.
        _searchedProductsData.postValue(Quad(emptyList(), 0, emptyList(), false))
        addItems()
    }

    suspend fun invalidate(vendorSlug: String?, checkQueryNotEmpty: Boolean) {
        // With checkQueryNotEmpty set and no stored query, nothing is reset or loaded. Otherwise
        // only the page, total pages and vendor change; the filters from the last init stay.
        if (checkQueryNotEmpty && _query.isNullOrEmpty()) return
        _page = 1
        _totalPages = 1
        _vendorSlug = vendorSlug
        _searchedProductsData.postValue(Quad(emptyList(), 0, emptyList(), false))
        addItems()
    }

    /**
     * Example: with 40 products loaded and lastVisibleItemPosition 32, remaining is 8, which is 10
     * or less, so page advances and the next page is requested.
     */
    suspend fun next(lastVisibleItemPosition: Int) {
        if (_page >= _totalPages) return
        // Load the next page once the user scrolls within 10 items of the end
        val remaining = _searchedProductsData.value?.first?.size.orZero() - lastVisibleItemPosition
        if (remaining <= 10) {
            _page++
            addItems()
        }
    }

    /**
     * Fetches the current _page with all stored parameters and appends the result to the products
     * already held.
     */
    private suspend fun addItems() {

        val products = getCatalogProductsUseCase(
            _vendorSlug,
            _categorySlug,
            _catalogFilters,
            _query,
            _inStock,
            _page,
            _pageSize,
            _productSort,
            _isDiscounted,
            _includeCategories,
        )

        // A null response sets total pages to 1, which stops next from paging further.
        _totalPages = products?.totalPages ?: 1
        // The existing and new products are joined as sets, so equal products appear once, with
        // existing ones first. For example, 20 held plus 20 fetched with 3 equal gives 37. The
        // total and categories come from the latest response only, and the flag is posted as true.
        _searchedProductsData.postValue(
            Quad(
                (_searchedProductsData.value?.first.orEmpty()
                    .toMutableSet() + products?.items.orEmpty().toMutableSet()).toList(),
                products?.total.orZero(),
                products?.categories?.items.orEmpty(),
                true
            )
        )
    }
}
