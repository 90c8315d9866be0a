/*
 * Loads the products of one promotion action for the current client and publishes them through the
 * inherited _items. init takes only the first emission of the repository flow, reports the
 * promoted items to analytics, then posts the full list. When the flow emits nothing or its items
 * are null, an empty list is posted instead.
 */
package com.welvalin.domain.source

import com.welvalin.domain.interactor.CartInteractor
import com.welvalin.domain.interactor.CashbackInteractor
import com.welvalin.domain.interactor.ClientsInteractor
import com.welvalin.domain.interactor.ConfStateInteractor
import com.welvalin.domain.model.Action
import com.welvalin.domain.repository.FavoritesRepository
import com.welvalin.domain.repository.ProductsRepository
import com.welvalin.mobile_services.analytics.AnalyticsManager

import kotlinx.coroutines.flow.firstOrNull

class ActionProductItemsSource constructor(
    private val productsRepository: ProductsRepository,
    favoritesRepository: FavoritesRepository,
    clientsInteractor: ClientsInteractor,
    private val confStateInteractor: ConfStateInteractor,
    cartInteractor: CartInteractor,
    cashbackInteractor: CashbackInteractor,
    private val analyticsManager: AnalyticsManager
) : BaseProductItemsSource(favoritesRepository, clientsInteractor, cartInteractor, cashbackInteractor) {

    suspend fun init(
        action: Action,
        limit: Int = 1000
    ) {
        // The client is read once here, so a later client change needs another init call to
        // reload.
        productsRepository.getActionProducts(
            client = confStateInteractor.client.value,
            action = action,
            limit = limit
        ).firstOrNull()?.items?.let { items ->
            // Only products that are part of a promotion are reported
            analyticsManager.viewPromotion(action, items.filter { item -> item.offer?.action != null })
            _items.postValue(items)
        } ?: run {
            // Runs both when the flow completes without emitting and when the emitted items are
            // null, so the previous list is replaced.
            _items.postValue(emptyList())
        }
    }
}
