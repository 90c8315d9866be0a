/*
 * Keeps one favorites subscription and toggles a product's favorite state through an add call or a
 * remove call. Resubscribing first waits for the old subscription to be released. makeFavorite
 * chooses the call from the product's current flag and suspends until that call's first result.
 */
package com.welvalin.data.remote.gateway

import com.welvalin.ddpclient.DdpClient
import com.welvalin.domain.model.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

class FavoritesGateway(
    private val ddpClient: DdpClient
) {

	/**
	 * An empty string means no active subscription.
	 */
	private var favoritesSubscription: String = ""

	fun clear() {
		ddpClient.unsubscribe(favoritesSubscription)
		favoritesSubscription = ""
	}

	/**
	 * Subscribe to the favorites publication, replacing any previous subscription
	 */
	suspend fun subscribeFavorites() {
		if (favoritesSubscription.isNotEmpty()) {
			ddpClient.unsubscribeFlow(favoritesSubscription).firstOrNull()
		}

		// Subscribes without parameters, and the returned id replaces the stored one.
		favoritesSubscription = ddpClient.subscribe(METHOD_GET_FAVORITES)
	}

	suspend fun makeFavorite(product: Product) {
		// A product already marked favorite is removed and any other is added, and the result
		// value is ignored.
		if (product.isFavorite) {
			removeProductFromFavorites(product.id).firstOrNull()
		} else {
			addProductToFavorites(product.id).firstOrNull()
		}
	}

	private fun addProductToFavorites(productId: String): Flow<String> {
		return ddpClient.call(
			METHOD_ADD_PRODUCT_TO_FAVORITES,
			arrayOf(productId)
		)
	}

	private fun removeProductFromFavorites(productId: String): Flow<String> {
		return ddpClient.call(
			METHOD_REMOVE_PRODUCT_FROM_FAVORITES,
			arrayOf(productId)
		)
	}

	companion object {
		private const val METHOD_GET_FAVORITES = "aFavorite"

		private const val METHOD_ADD_PRODUCT_TO_FAVORITES = "favorites.add"
		private const val METHOD_REMOVE_PRODUCT_FROM_FAVORITES = "favorites.remove"
	}
}
