/*
 * Holds one product for a detail screen and exposes it as a ProductItem that stays in step with
 * the surrounding state. init fetches the product for the current client and posts it to _item. In
 * the init block, the item mediator is set to rebuild the ProductItem from _item whenever any of
 * these changes: the product, the cart, the client list, favorites, cashback availability or
 * temporary counts. All these sources feed the same recomputation.
 */
package com.welvalin.domain.source

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.welvalin.domain.interactor.CartInteractor
import com.welvalin.domain.interactor.CashbackInteractor
import com.welvalin.domain.interactor.ClientsInteractor
import com.welvalin.domain.interactor.ConfStateInteractor
import com.welvalin.domain.model.Product
import com.welvalin.domain.model.ProductItem
import com.welvalin.domain.repository.FavoritesRepository
import com.welvalin.domain.repository.ProductsRepository

import kotlinx.coroutines.flow.firstOrNull

class DetailProductItemSource(
    private val productsRepository: ProductsRepository,
    favoritesRepository: FavoritesRepository,
    clientsInteractor: ClientsInteractor,
    cartInteractor: CartInteractor,
    cashbackInteractor: CashbackInteractor,
    private val confStateInteractor: ConfStateInteractor
) : BaseProductItemsSource(
    favoritesRepository,
    clientsInteractor,
    cartInteractor,
    cashbackInteractor
) {

    internal val _item = MutableLiveData<Product?>()
    val item = MediatorLiveData<ProductItem?>()

    init {
        item.addSource(_item) {
            item.value = it?.toProductItem()
        }
        item.addSource(cartInteractor.cart) {
            // A cart update clears the temporary counts before the item is rebuilt.
            cartInteractor.clearTempCounts()
            item.value = _item.value?.toProductItem()
        }
        item.addSource(clientsInteractor.clients.asLiveData) {
            item.value = _item.value?.toProductItem()
        }
        item.addSource(_favorites) {
            item.value = _item.value?.toProductItem()
        }
        item.addSource(cashbackInteractor.isCashBackAvailable()) {
            item.value = _item.value?.toProductItem()
        }
        item.addSource(cartInteractor.tempCounts) {
            // Empty temporary counts are ignored, and only a non-empty value triggers a rebuild.
            if (it!!.isNotEmpty()) item.value = _item.value?.toProductItem()
        }
    }

    suspend fun init(productId: String?, noPromo: Boolean, expirationDate: String?): Product? {
        val client = confStateInteractor.client.value
        // A null productId is sent as an empty string, and only the first value the repository
        // flow emits is used. An empty flow gives null, which is posted and returned.
        val product = productsRepository.getProduct(client, productId.orEmpty(), noPromo, expirationDate).firstOrNull()
        this._item.postValue(product)
        return product
    }
}
