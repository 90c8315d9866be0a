/*
 * Gives product screens a shared way to turn taps on product items into cart changes. Plus and
 * minus taps update temporary counts at once and are tallied per product in clickedProductItems.
 * Other actions go straight to handleProductItem. Every tap restarts a 500 ms job, and once the
 * taps stop, handleAllProductItems sends each nonzero tally to HandleProductItemUseCase in one
 * call and clears the tallies. The use case replies through three callbacks that post one-shot
 * events for package dialogs and product details.
 */
package com.welvalin.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.welvalin.domain.interactor.CartInteractor
import com.welvalin.domain.model.Product
import com.welvalin.domain.model.ProductItem
import com.welvalin.domain.model.ProductPackage
import com.welvalin.domain.model.ProductSort
import com.welvalin.domain.repository.FavoritesRepository
import com.welvalin.domain.source.CatalogProductItemsSource
import com.welvalin.domain.use_case.HandleProductItemUseCase
import com.welvalin.utils.extensions.Quad
import com.welvalin.utils.extensions.orZero
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

//base class for view models that handle cart actions on products
abstract class CartActionsViewModel : BaseViewModel() {
    /**
     * Empty by default; subclasses override it, and by default it asks for a filter reload with
     * popular sorting.
     */
    protected open fun initSource(
        needReloadFilters: Boolean = true,
        productSort: ProductSort = ProductSort.POPULAR
    ) {}

    protected val favoritesRepository: FavoritesRepository by inject()

    val discountedProductsSource: CatalogProductItemsSource by inject(named("DISCOUNTED_PRODUCTS"))

    protected val handleProductItemUseCase: HandleProductItemUseCase by inject()

    protected val cartInteractor: CartInteractor by inject()

    /**
     * Does nothing unless a subclass overrides it.
     */
    open fun getNext(lastVisibleItemPosition: Int) {}

    /**
     * Holds the product, its available packages, the current package (which may be null here) and
     * the multiplier from the use case callback.
     */
    private val _showSetPackage =
        SingleLiveEvent<Quad<Product, List<ProductPackage>, ProductPackage?, Float>>()
    val showSetPackage: LiveData<Quad<Product, List<ProductPackage>, ProductPackage?, Float>> =
        _showSetPackage

    /**
     * Same shape as showSetPackage, but here the current package is never null.
     */
    private val _showSelectPackage =
        SingleLiveEvent<Quad<Product, List<ProductPackage>, ProductPackage, Float>>()
    val showSelectPackage: LiveData<Quad<Product, List<ProductPackage>, ProductPackage, Float>> =
        _showSelectPackage

    private val _showProductDetail = SingleLiveEvent<Product>()
    val showProductDetail: LiveData<Product> =
        _showProductDetail


    private val _onShowProductDetail = SingleLiveEvent<Unit>()
    val onShowProductDetail: LiveData<Unit> = _onShowProductDetail

    private val _removeProductItem = SingleLiveEvent<ProductItem>()
    val removeProductItem: LiveData<ProductItem> = _removeProductItem

    /**
     * Exposes the source's own MediatorLiveData object, so updates made by the source show here.
     */
    val discountedProducts: MediatorLiveData<List<ProductItem>> =
        discountedProductsSource.items

    private var onProductClickJob: Job? = null

    /**
     * Each pair holds the item from the first tap and the net tap count; plusProduct and
     * minusProduct keep at most one pair per product id.
     */
    private var clickedProductItems = mutableListOf<Pair<ProductItem, Int>>()

    /**
     * Codes -1 and -2 are tallied, -3 only posts a removal, and -5 also notifies observers; every
     * other code is handled at once with multiplier 1. Every code, -3 included, restarts the
     * debounce.
     */
    fun onProductItemClick(item: ProductItem, action: Int) {
        when (action) {
            -1 -> plusProduct(item)
            -2 -> minusProduct(item)
            -3 -> {
                _removeProductItem.postValue(item)
            }
            -5 -> {
                _onShowProductDetail.postValue(Unit)
                handleProductItem(action, item, 1)
            }
            else -> {
                handleProductItem(action, item, 1)
            }
        }
        onProductClickJob?.cancel()
        // collected clicks are sent together once the user stops clicking for a while
        onProductClickJob = launch {
            delay(500)
            handleAllProductItems()
        }
    }

    /**
     * getByValue turns the int code into the use case action; the three lambdas forward its
     * requests as events.
     */
    fun handleProductItem(
        action: Int,
        productItem: ProductItem,
        kvantMultiplier: Int
    ): Job {
        return launch {
            handleProductItemUseCase(
                HandleProductItemUseCase.HandleProductItemAction.getByValue(action),
                productItem,
                kvantMultiplier,
                { product, availablePackages, currentPackage, kvantMultiplier ->
                    _showSetPackage.postValue(
                        Quad(
                            product,
                            availablePackages,
                            currentPackage,
                            kvantMultiplier
                        )
                    )
                },
                { product, availablePackages, currentPackage, kvantMultiplier ->
                    _showSelectPackage.postValue(
                        Quad(
                            product,
                            availablePackages,
                            currentPackage,
                            kvantMultiplier
                        )
                    )
                },
                { _showProductDetail.postValue(it) }
            )
        }
    }

    fun addToCart(
        product: Product,
        newCount: Float,
        newPackage: ProductPackage
    ): Job {
        return launch {
            // Observers of showSetPackage must accept null, because this posts it before the
            // product is added.
            _showSetPackage.postValue(null)
            cartInteractor.addProductToCart(product, newCount, newPackage)
        }
    }

    fun updateTempCounts(productId: String, count: Float, kvant: Float? = null, shortName: String? = null) {
        cartInteractor.updateProductTempCounts(productId, count, kvant, shortName)
    }

    fun makeFavorite(product: Product) {
        favoritesRepository.makeFavorite(product)
    }

    /**
     * The temporary count is the item's own count (null counted as 0) plus one kvant. For example,
     * count 2 and kvant 0.5 give 2.5. The tally moves from 1 to 2, and the pair goes to the end of
     * the list.
     */
    protected fun plusProduct(item: ProductItem) {
        val itemPair = clickedProductItems.find {
            it.first.product.id == item.product.id
        }

        // Keeps the item stored at the first tap and changes only the tally.
        val newPair = itemPair?.run {
            copy(second = itemPair.second + 1)
        } ?: Pair(item, 1)

        clickedProductItems = clickedProductItems.filter {
            it.first.product.id != item.product.id
        }.toMutableList().apply {
            add(newPair)
        }

        updateTempCounts(item.product.id, item.count.orZero()+item.kvant)
    }

    /**
     * The tally can go below zero; two minus taps with no pair yet give -2, and the temporary
     * count becomes count minus kvant.
     */
    protected fun minusProduct(item: ProductItem) {
        val itemPair = clickedProductItems.find {
            it.first.product.id == item.product.id
        }

        val newPair = itemPair?.run {
            copy(second = itemPair.second - 1)
        } ?: Pair(item, -1)

        clickedProductItems = clickedProductItems.filter {
            it.first.product.id != item.product.id
        }.toMutableList().apply {
            add(newPair)
        }

        updateTempCounts(item.product.id, item.count.orZero()-item.kvant)
    }

    /**
     * Zero tallies are dropped, so one plus and one minus cancel out. Each other tally is sent
     * with code -1 and the tally as multiplier, so a negative tally goes as a negative multiplier.
     */
    fun handleAllProductItems() {
        clickedProductItems.filter {
            it.second != 0
        }.forEach {
            handleProductItem(-1, it.first, it.second)
        }
        clickedProductItems = mutableListOf()
    }

    /**
     * Returns 0 when there is no user or no age.
     */
    fun getUserAge() = confStateInteractor.user.value?.age.orZero()
}
