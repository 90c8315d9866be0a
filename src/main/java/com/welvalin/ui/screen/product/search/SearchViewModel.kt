/*
 * Drives the product search screen by keeping a single mode: empty, quick suggestions while
 * typing, or full search results. Setting query trims the text and fetches suggestions when the
 * text changed; getProducts and setSort pass the query, vendor, stock and discount filters and the
 * sort to searchedProductsSource. The source's LiveData is observed forever and becomes a
 * SearchResult mode, while vendor changes from confStateInteractor rewrite the vendor inside the
 * current mode and rerun the search. Both forever observers are attached in init and must be
 * removed in onCleared.
 */
package com.welvalin.ui.screen.product.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map

import com.welvalin.domain.model.ProductItem
import com.welvalin.domain.model.ProductSort
import com.welvalin.domain.model.ProductsCategory
import com.welvalin.domain.model.Vendor
import com.welvalin.domain.repository.ProductsRepository
import com.welvalin.domain.repository.VendorsRepository
import com.welvalin.domain.source.SearchedProductItemsSource
import com.welvalin.domain.use_case.SetVendorUseCase
import com.welvalin.ui.base.CartActionsViewModel
import com.welvalin.ui.base.SingleLiveEvent
import com.welvalin.utils.extensions.Quad
import com.welvalin.utils.extensions.sliceSafely

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SearchViewModel(
    private val productsRepository: ProductsRepository,
    private val vendorsRepository: VendorsRepository,
    private val searchedProductsSource: SearchedProductItemsSource,
    private val setVendorUseCase: SetVendorUseCase,
) : CartActionsViewModel() {

    private val searchedProductsData = searchedProductsSource.searchedProductsData

    /**
     * currentVendor is a getter with no backing field, so it can be read here even though it is
     * declared further down.
     */
    private val _mode = MutableLiveData<SearchScreenMode>(SearchScreenMode.Empty(currentVendor))
    val mode: LiveData<SearchScreenMode> = _mode

    var query = ""
        set(value) {
            val trimValue = value.trim()

            // The suggestion request uses the trimmed text and runs only on a real change, so "tea
            // " after "tea" sends nothing.
            if (field != trimValue) getSearchSuggestion(trimValue)
            field = trimValue
        }

    private val _sort = MutableLiveData(ProductSort.POPULAR)
    val sort: LiveData<ProductSort> = _sort

    private val _clientVendors = SingleLiveEvent<List<Vendor>>()
    val clientVendors: LiveData<List<Vendor>> = _clientVendors

    /**
     * Each emission only triggers the mapping; the pair (isFiltered, isUpdated) is read from the
     * filters object rather than from the emitted value.
     */
    val isFiltered: LiveData<Pair<Boolean, Boolean>> = sharedViewModel.virtualCategoriesFilters.map {
        Pair(sharedViewModel.virtualCategoriesFilters.isFiltered, sharedViewModel.virtualCategoriesFilters.isUpdated)
    }

    private val searchedProductsObserver = Observer<Quad<List<ProductItem>, Int, List<ProductsCategory>?, Boolean?>?> {
        // Only emissions whose fourth element is true replace the mode, so a null or false
        // emission leaves quick suggestions on screen.
        if (it?.fourth == true)
            updateMode(
                SearchScreenMode.SearchResult(
                    currentVendor = currentVendor,
                    categories = it.third.orEmpty(),
                    total = it.second,
                    items = it.first
                )
            )
    }

    private val currentVendorObserver = Observer<Vendor?> {
        // Keeps the current mode type and only swaps its vendor; a null or other mode falls back
        // to Empty.
        val mode = when (val state = _mode.value) {
            is SearchScreenMode.QuickSearch -> state.copy(currentVendor = it)
            is SearchScreenMode.SearchResult -> state.copy(currentVendor = it)
            is SearchScreenMode.Empty -> state.copy(currentVendor = it)
            else -> SearchScreenMode.Empty(it)
        }
        _mode.postValue(mode)
        // A null vendor still updates the mode but starts no search.
        if (it == null) return@Observer
        getProducts()
    }

    private val currentVendor: Vendor?
        get() = confStateInteractor.vendor.value

    init {
        searchedProductsData.observeForever(searchedProductsObserver)
        confStateInteractor.vendor.asLiveData.observeForever(currentVendorObserver)
    }

    /**
     * Null modes are ignored; postValue lets this be called from any thread.
     */
    private fun updateMode(mode: SearchScreenMode?) {

        if (mode == null) return
        _mode.postValue(mode)
    }

    override fun onCleared() {
        super.onCleared()
        searchedProductsData.removeObserver(searchedProductsObserver)
        confStateInteractor.vendor.asLiveData.removeObserver(currentVendorObserver)
    }

    /**
     * The default sort is read at call time from sort, falling back to POPULAR when unset.
     */
    fun getProducts(needReloadFilters: Boolean = true, productSort: ProductSort = sort.value ?: ProductSort.POPULAR) {
        initSource(needReloadFilters, productSort)
    }

    override fun initSource(
        needReloadFilters: Boolean,
        productSort: ProductSort,
    ) {
        // An empty query sends no request and leaves the mode unchanged.
        if (query.isEmpty()) return
        launch {
            showLoading(true)
            searchedProductsSource.init(
                vendorSlug = confStateInteractor.vendor.value?.slug,
                query = query,
                isStock = sharedViewModel.virtualCategoriesFilters.inStock,
                productSort = productSort,
                isDiscounted = sharedViewModel.virtualCategoriesFilters.isDiscounted
            )
            // Loading is hidden and the search is logged only after init returns.
            showLoading(false)
            analyticsManager.search(query)
        }
    }

    /**
     * Paging is delegated; the source decides from the last visible position whether to load more.
     */
    override fun getNext(lastVisibleItemPosition: Int) {
        launch {
            searchedProductsSource.next(lastVisibleItemPosition)
        }
    }

    fun setVendor(vendor: Vendor?) = launch {
        setVendorUseCase.invoke(
            vendorSlug = vendor?.slug
        )
    }

    fun getClientVendors() = launch {
        // Loading shows on start and hides on either an error or each emission; errors are
        // otherwise swallowed.
        vendorsRepository.getClientVendors(confStateInteractor.client.value)
            .onStart {
                showLoading(true)
            }
            .catch {
                showLoading(false)
            }
            .collect {
                showLoading(false)
                _clientVendors.postValue(it)
            }
    }

    fun setSort(value: ProductSort) {
        // postValue is asynchronous, so the new sort is passed explicitly instead of relying on
        // sort.value.
        _sort.postValue(value)
        getProducts(needReloadFilters = false, productSort = value)
    }

    private fun getSearchSuggestion(textQuery: String) = launch {
        val vendorSlug = confStateInteractor.vendor.value?.slug
        val maxSimilarPhraseCount = 4
        // Two characters or fewer reset to Empty: "ab" clears the screen, "abc" requests
        // suggestions.
        if (textQuery.length <= 2) {
            updateMode(SearchScreenMode.Empty(currentVendor))
            return@launch
        }
        // Only the first emission is taken; a null result yields empty categories and products.
        val list = productsRepository.getSearchSuggestion(
            client = confStateInteractor.client.value,
            vendorSlug = vendorSlug,
            query = textQuery,//что ищем
        ).firstOrNull()

        val productsCategories = list?.categories ?: emptyList()
        val products = list?.products ?: emptyList()

        updateMode(
            SearchScreenMode.QuickSearch(
                currentVendor = currentVendor,
                categories = productsCategories,
                products = products.sliceSafely(0..maxSimilarPhraseCount),
            )
        )
    }
}
