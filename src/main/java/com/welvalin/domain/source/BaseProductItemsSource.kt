/*
 * Turns raw products into a LiveData list of ProductItem enriched with cart counts, favorites,
 * client presence, cashback availability and temporary counts. Subclasses put products into
 * _items, and every source registered on the mediator rebuilds the whole list through
 * toProductItems, reading each input's current value at that moment. Favorites come from a
 * repository flow collected on the IO scope and posted into _favorites. The observers set
 * items.value directly, which LiveData allows only on the main thread.
 */
package com.welvalin.domain.source

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.domain.interactor.CartInteractor
import com.welvalin.domain.interactor.CashbackInteractor
import com.welvalin.domain.interactor.ClientsInteractor
import com.welvalin.domain.model.Favorite
import com.welvalin.domain.model.Product
import com.welvalin.domain.model.ProductItem
import com.welvalin.domain.model.toProductCurrentUnit
import com.welvalin.domain.repository.FavoritesRepository
import com.welvalin.utils.extensions.orFalse
import com.welvalin.utils.extensions.orZero
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

open class BaseProductItemsSource(
    private val favoritesRepository: FavoritesRepository,
    private val clientsInteractor: ClientsInteractor,
    private val cartInteractor: CartInteractor,
    private val cashbackInteractor: CashbackInteractor
) : CoroutineScope
{
    // The context is built once, so every launch shares one SupervisorJob that cancelling the scope reaches.
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()

    // Публичная штука
    val items = MediatorLiveData<List<ProductItem>>()

    // Закрытое состояние
    protected val _favorites = MutableLiveData<List<Favorite>>()
    // Subclasses write raw products here; every rebuild starts from this list, so nothing is
    // emitted while it is null.
    protected val _items = MutableLiveData<List<Product>>()

    init {

        // Отслеживание цен/остатков
        items.addSource(_items) { items ->
            this.items.value = items?.toProductItems()
        }

        // Отслеживание количества товаров в корзине
        items.addSource(cartInteractor.cart) {
            // The temporary counts are cleared before the rebuild, so the counts taken from the
            // cart win over them.
            cartInteractor.clearTempCounts()
            // А также отслеживание ВРЕМЕННОГО количества товаров
            this.items.value = _items.value?.toProductItems()
        }

        // При изменении состава клиентов
        items.addSource(clientsInteractor.clients.asLiveData) {
            this.items.value = _items.value?.toProductItems()
        }

        // При изменении списка избранных
        items.addSource(_favorites) {
            this.items.value = _items.value?.toProductItems()
        }

        // При изменении кешбека
        items.addSource(cashbackInteractor.isCashBackAvailable()) {
            this.items.value = _items.value?.toProductItems()
        }

        // При изменении набора temp
        items.addSource(cartInteractor.tempCounts) {
            // An empty temp list skips the rebuild, so an update that leaves no temporary counts
            // causes no extra pass.
            if (it.isNotEmpty()) {
                this.items.value = _items.value?.toProductItems()
            }
        }

        // Список избранных
        launch {
            // The flow is collected on Dispatchers.IO, so postValue is needed instead of setting
            // value.
            favoritesRepository.getFavorites().collect { favs -> _favorites.postValue(favs) }
        }
    }

    // Adds up count for every product with this id across all carts, vendors and cars; for
    // example, 1.5 in one car and 2 in another gives 3.5, and a null cart gives 0.
    private fun getCartProductsCount(productId: String): Float =
        cartInteractor.cart.value?.fold(0f) { cartSum, cart ->
            cartSum + cart.vendors.fold(0f) { vendorSum, vendor ->
                vendorSum + vendor.cars.fold(0f) { carSum, car ->
                    carSum + car.products.filter { product -> product.id == productId }.fold(0f) { sum, product -> sum + product.count }
                }
            }
        }.orZero()

    /**
     * Привести базовый и недостаточный Produt до полной конфигурации с помощью различных источников данных
     */
    protected fun List<Product>.toProductItems(): List<ProductItem> {
        // These values are read once per call and shared by every product in the list.
        val clients = !clientsInteractor.clients.value.isNullOrEmpty()
        val favorites = _favorites.value ?: listOf()
        val isCashBackAvailable = cashbackInteractor.isCashBackAvailable().value.orFalse()
        val tempCounts = cartInteractor.tempCounts.value
        return map { product ->
            val tempProduct = tempCounts?.find { it.first == product.id }
            val tempMin = tempProduct?.second
            val tempMax = tempProduct?.third
            val tempStep = tempProduct?.fourth
            ProductItem(
                product = product.copy(
                    currentUnit = cartInteractor.getProductCurrentUnitInCart(product.id)?.toProductCurrentUnit(),
                    isFavorite = favorites.any { favorite -> favorite.product == product.id }
                ),
                count = tempMin ?: getCartProductsCount(product.id),
                clientExist = clients,
                cashBackAvailable = isCashBackAvailable,
                productAge = product.age.orZero(),
                isTrueSign = product.meta.isTrueSign,
                tempKvant = tempMax,
                tempShortName = tempStep,
            )
        }
    }

    // Mapping a one-element list yields one item, so this returns that item.
    protected fun Product.toProductItem(): ProductItem? {
        return listOf(this).toProductItems().firstOrNull()
    }
}
