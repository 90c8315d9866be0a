/*
 * Covers favorites: a flow of Favorite items, marking a product, and calls to subscribe and
 * unsubscribe, none of which return a value.
 */
package com.welvalin.domain.repository

import com.welvalin.domain.model.Favorite
import com.welvalin.domain.model.Product
import kotlinx.coroutines.flow.Flow

interface FavoritesRepository {
    fun getFavorites(): Flow<List<Favorite>>
    fun makeFavorite(product: Product)
    fun subscribeFavorites()
    fun unsubscribeFavorites()
}
