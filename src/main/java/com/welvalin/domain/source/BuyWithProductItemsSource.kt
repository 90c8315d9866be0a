/*
 * Fetches the products to offer alongside a vendor's products and publishes them through the
 * _items holder that BaseProductItemsSource supplies.
 */
package com.welvalin.domain.source

import com.welvalin.domain.interactor.CartInteractor
import com.welvalin.domain.interactor.CashbackInteractor
import com.welvalin.domain.interactor.ClientsInteractor
import com.welvalin.domain.interactor.ConfStateInteractor
import com.welvalin.domain.repository.FavoritesRepository
import com.welvalin.domain.repository.ProductsRepository
import kotlinx.coroutines.flow.firstOrNull

class BuyWithProductItemsSource(
    private val productsRepository: ProductsRepository,
    favoritesRepository: FavoritesRepository,
    cashbackInteractor: CashbackInteractor,
    clientsInteractor: ClientsInteractor,
    cartInteractor: CartInteractor,
    private val confStateInteractor: ConfStateInteractor) :
    BaseProductItemsSource(favoritesRepository, clientsInteractor, cartInteractor, cashbackInteractor) {

    suspend fun init(vendorSlug: String?, productCodes: List<String>?) {
        // Null slug or codes are sent as empty values, the client is read from the current state,
        // and only the flow's first emission is used.
        val products = productsRepository
            .getBuyWithProducts(client = confStateInteractor.client.value, vendorSlug.orEmpty(), productCodes.orEmpty())
            .firstOrNull()

        // An empty flow gives null, which is published as an empty list.
        _items.postValue(products?.items ?: emptyList())
    }

}
