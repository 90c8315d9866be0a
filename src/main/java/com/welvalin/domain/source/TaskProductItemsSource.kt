/*
 * Builds the product list for an agent task by looking up each of its product ids for the
 * currently configured client, then publishing the results to the item list held by the base
 * source. The favorites, clients, cart and cashback dependencies are only passed on to the base
 * class.
 */
package com.welvalin.domain.source

import com.welvalin.domain.interactor.CartInteractor
import com.welvalin.domain.interactor.CashbackInteractor
import com.welvalin.domain.interactor.ClientsInteractor
import com.welvalin.domain.interactor.ConfStateInteractor
import com.welvalin.domain.model.AgentTask
import com.welvalin.domain.repository.FavoritesRepository
import com.welvalin.domain.repository.ProductsRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.firstOrNull

class TaskProductItemsSource(
    private val productsRepository: ProductsRepository,
    favoritesRepository: FavoritesRepository,
    clientsInteractor: ClientsInteractor,
    private val confStateInteractor: ConfStateInteractor,
    cartInteractor: CartInteractor,
    cashbackInteractor: CashbackInteractor,
) : BaseProductItemsSource(favoritesRepository, clientsInteractor, cartInteractor, cashbackInteractor) {

    suspend fun init(task: AgentTask) {
        val client = confStateInteractor.client.value
        // Load all task products in parallel and keep only the ones found
        val products = task.productIds
            .map { plu ->
                async {
                    // Only the first emission of each lookup is used. A flow that emits nothing
                    // gives null, which filterNotNull drops, so the list keeps the order of
                    // productIds with the misses removed.
                    productsRepository.getProduct(client, plu, false, "").firstOrNull()
                }
            }.awaitAll().filterNotNull()
        _items.postValue(products)
    }
}
