/*
 * Drives a product list screen. Depending on the args it fills either the discounted source or the
 * catalog source, and it wires the shared catalog and virtual-category filter sets into those
 * loads. Loading starts once the connection reports a logged-in state and the list is empty. After
 * that, category, sort and paging calls go through getProducts, then initSource, then one of three
 * init functions. Each init function toggles loading around the source call and then drops the
 * updated flags on both filter sets. Filter state is exposed through isFiltered, and cart outcomes
 * are posted to succeedToCartAdding.
 */
package com.welvalin.ui.screen.product.products

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.ddpclient.model.DdpConnection
import com.welvalin.domain.model.Category
import com.welvalin.domain.model.ProductSort
import com.welvalin.domain.model.Vendor
import com.welvalin.domain.repository.OrdersRepository
import com.welvalin.domain.source.CatalogProductItemsSource
import com.welvalin.domain.use_case.GetCatalogFiltersUseCase
import com.welvalin.domain.use_case.GetVirtualCategoriesUseCase
import com.welvalin.ui.base.CartActionsViewModel
import com.welvalin.ui.base.SingleLiveEvent
import com.welvalin.utils.extensions.orFalse
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class ProductsViewModel(
    private val ordersRepository: OrdersRepository,
    private val getCatalogFiltersUseCase: GetCatalogFiltersUseCase,
    private val getVirtualCategoriesUseCase: GetVirtualCategoriesUseCase,
    private val catalogProductsSource: CatalogProductItemsSource,
    val args: ProductsArgs
) : CartActionsViewModel() {

    val catalogProducts = catalogProductsSource.items

    /**
     * A category exists only for ListDefault args; every other args kind starts with null until
     * setNewCategory posts one.
     */
    private val _category = MutableLiveData<Category?>(if (args is ProductsArgs.ListDefault) args.category else null)
    val category: LiveData<Category?> get() = _category
    /**
     * Mutable, so setNewCategory can swap it; each init function reads it once at its start, so
     * later loads use the new slug.
     */
    private var categorySlug = args.slug
    private val _note = MutableLiveData<String>()
    val note: LiveData<String> get() = _note
    private val _sort = MutableLiveData<ProductSort>(ProductSort.POPULAR)
    val sort: LiveData<ProductSort> get() = _sort

    /**
     * The first value is isFiltered and the second is isUpdated, both taken from whichever filter
     * set matches the args kind.
     */
    val isFiltered = MediatorLiveData<Pair<Boolean, Boolean>>()

    private val _succeedToCartAdding = SingleLiveEvent<Boolean>()
    val succeedToCartAdding: LiveData<Boolean> get() = _succeedToCartAdding

    /**
     * This is read on every access, so a vendor change applies to the next load without any extra
     * wiring.
     */
    val selectedVendor: Vendor?
        get() = confStateInteractor.vendor.value

    init {
        // The value is ignored for virtual lists, so the pair never mixes catalog flags into a
        // virtual screen.
        isFiltered.addSource(sharedViewModel.catalogFilters) {
            if (args !is ProductsArgs.ListVirtual) {
                isFiltered.value = Pair(sharedViewModel.catalogFilters.isFiltered, sharedViewModel.catalogFilters.isUpdated)
            }
        }
        // This is the mirror of the catalog source, and it writes the pair only for virtual lists.
        isFiltered.addSource(sharedViewModel.virtualCategoriesFilters) {
            if (args is ProductsArgs.ListVirtual)
                isFiltered.value = Pair(
                    sharedViewModel.virtualCategoriesFilters.isFiltered,
                    sharedViewModel.virtualCategoriesFilters.isUpdated
                )
        }
        // The note is posted only when it is non-empty, so observers of note see nothing for a
        // category without one.
        if (args is ProductsArgs.ListDefault && args.category.note.isNotEmpty()) {
            _note.postValue(args.category.note)
        }
        // Both shared filter sets are reset when the view model is built, so each screen starts
        // from empty filter state.
        sharedViewModel.catalogFilters.clear()
        sharedViewModel.virtualCategoriesFilters.clear()
        launch {
            // Load once the connection is logged in, unless the current list is already filled
            connectionInteractor.connection.collect {
                if (it !is DdpConnection.Logged) return@collect
                // orFalse treats a null isDiscountedList as false. For example, a non-discounted
                // list with three catalog items already loaded returns here without reloading.
                if (((args.isDiscountedList).orFalse() && !discountedProductsSource.items.value.isNullOrEmpty()) ||
                    (!(args.isDiscountedList).orFalse() && !catalogProductsSource.items.value.isNullOrEmpty())
                ) return@collect
                // For discounted lists only the filters are loaded here; the product load comes
                // from getProducts for other lists.
                if ((args.isDiscountedList).orFalse()) loadFilters() else getProducts()
            }
        }
    }

    /**
     * When sort holds no value, the sort falls back to POPULAR.
     */
    fun getProducts(
        needReloadFilters: Boolean = true,
        productSort: ProductSort = sort.value ?: ProductSort.POPULAR
    ) {
        initSource(needReloadFilters, productSort)
    }

    override fun initSource(needReloadFilters: Boolean, productSort: ProductSort) {
        launch {
            // The discounted check wins over the virtual one, so a discounted virtual list loads
            // through the discounted source.
            if (args.isDiscountedList.orFalse())
                initDiscountedProductsSource(productSort) else
                if (args.isVirtual.orFalse())
                    initVirtualCategoryProductsSource(productSort) else
                    initCatalogProductsSource(productSort)
        }
        // This launches its own coroutine, so the filter reload runs separately from the source
        // initialization above.
        if (needReloadFilters) loadFilters()
    }

    /**
     * Discounted lists read their stock, discount and category options from the virtual-category
     * filter set, not from the catalog filters.
     */
    private suspend fun initDiscountedProductsSource(productSort: ProductSort) {
        val searchSlug = categorySlug
        val search = sharedViewModel.virtualCategoriesFilters
        showLoading(true)
        discountedProductsSource.init(
            vendorSlug = selectedVendor?.slug,
            categorySlug = searchSlug,
            isStock = search.inStock,
            productSort = productSort,
            isDiscounted = search.isDiscounted,
            includeCategories = search.includeCategoryId
        )
        showLoading(false)
        // Both sets drop their updated flag whichever set was used, so isFiltered stops reporting
        // pending changes after a load.
        sharedViewModel.catalogFilters.dropUpdated()
        sharedViewModel.virtualCategoriesFilters.dropUpdated()
    }

    /**
     * Initializes the catalog source for a virtual category; called from [initSource]
     */
    private suspend fun initVirtualCategoryProductsSource(productSort: ProductSort) {
        val searchSlug = categorySlug
        val search = sharedViewModel.virtualCategoriesFilters
        showLoading(true)
        // This shares the catalog source with default lists but passes no catalogFilters, only the
        // included category ids.
        catalogProductsSource.init(
            vendorSlug = selectedVendor?.slug,
            categorySlug = searchSlug,
            isStock = search.inStock,
            productSort = productSort,
            isDiscounted = search.isDiscounted,
            includeCategories = search.includeCategoryId
        )
        showLoading(false)
        sharedViewModel.catalogFilters.dropUpdated()
        sharedViewModel.virtualCategoriesFilters.dropUpdated()
    }


    private suspend fun initCatalogProductsSource(productSort: ProductSort) {
        val searchSlug = categorySlug
        // Only this path sends the full catalog filter values through getCatalogFilters.
        val search = sharedViewModel.catalogFilters
        showLoading(true)
        catalogProductsSource.init(
            vendorSlug = selectedVendor?.slug,
            categorySlug = searchSlug,
            catalogFilters = search.getCatalogFilters(),
            isStock = search.inStock,
            productSort = productSort,
            isDiscounted = search.isDiscounted
        )
        showLoading(false)
        sharedViewModel.catalogFilters.dropUpdated()
        sharedViewModel.virtualCategoriesFilters.dropUpdated()
    }

    /**
     * Paging goes to the same source that initSource filled, because virtual and default lists
     * both page through the catalog source.
     */
    override fun getNext(lastVisibleItemPosition: Int) {
        launch {
            if (args.isDiscountedList.orFalse())
                discountedProductsSource.next(lastVisibleItemPosition) else
                catalogProductsSource.next(lastVisibleItemPosition)
        }
    }

    fun setNewCategory(newCategory: Category) {
        // postValue is asynchronous, while the slug is set right away, so the getProducts call
        // below already loads the new category.
        _category.postValue(newCategory)
        categorySlug = newCategory.slug
        getProducts()
    }

    fun setSort(value: ProductSort) {
        _sort.postValue(value)
        // The sort is passed explicitly because sort.value may not hold the posted value yet, and
        // the filters stay as they are.
        getProducts(needReloadFilters =  false, productSort = value)
    }

    /**
     * Returns the Job and exits silently when there is no client or the client id is null; a
     * successful add posts true.
     */
    fun addToCartAutoOrder(clearCart: Boolean) = launch {
        val client = confStateInteractor.client.value ?: return@launch
        ordersRepository.addAutoOrderToCart(
            client.id ?: return@launch,
            clearCart = clearCart
        )
            .onStart { showLoading(true) }
            .catch {
                showLoading(false)
                _error.postValue(it.message)
            }
            .collect {
                showLoading(false)
                _succeedToCartAdding.postValue(true)
            }
    }

    /**
     * A success here posts false, so observers can tell this order apart from the auto order,
     * which posts true.
     */
    fun orderAllPlakat(clearCart: Boolean) = launch {
        val client = confStateInteractor.client.value ?: return@launch
        ordersRepository
            .addToCartPlakat(
                client,
                clearCart,
                sharedViewModel.virtualCategoriesFilters.subCategory,
                sharedViewModel.virtualCategoriesFilters.includeCategoryId,
                sharedViewModel.virtualCategoriesFilters.inStock
            )
            .onStart { showLoading(true) }
            .catch {
                showLoading(false)
                _error.postValue(it.message)
            }
            .collect {
                showLoading(false)
                _succeedToCartAdding.postValue(false)
            }
    }

    /**
     * Both sets are cleared before refilling. A null result from either use case leaves the
     * cleared set empty.
     */
    private fun loadFilters() = launch {
        sharedViewModel.catalogFilters.clear()
        sharedViewModel.virtualCategoriesFilters.clear()
        if (args is ProductsArgs.ListVirtual) {
            if (!sharedViewModel.virtualCategoriesFilters.isFiltered)
                getVirtualCategoriesUseCase(args.virtualCategory.id)
                    ?.let { sharedViewModel.virtualCategoriesFilters.addCategories(it) }
        } else {
            getCatalogFiltersUseCase(categorySlug)
                ?.let { sharedViewModel.catalogFilters.updateAll(it) }
        }
    }
}
