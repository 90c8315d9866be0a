/*
 * Exposes the locally stored "favorites" collection as a mapped stream and drives the remote
 * favorites subscription through the gateway. Every call except getFavorites is launched as a
 * coroutine in this repository's scope and returns at once. Subscribe and unsubscribe wipe the
 * stored collection first.
 */
package com.welvalin.data.repository

import com.welvalin.data.base.BaseRepositoryImpl
import com.welvalin.data.local.database.DocumentsDao
import com.welvalin.data.local.database.mappers.FavoritesMapper
import com.welvalin.data.remote.gateway.FavoritesGateway
import com.welvalin.domain.model.Product
import com.welvalin.domain.repository.FavoritesRepository
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class FavoritesRepositoryImpl(
    private val documentsDao: DocumentsDao,
    private val favoritesGateway: FavoritesGateway
) : BaseRepositoryImpl(), FavoritesRepository{

    /**
     * This uses the same pipeline as the documents stream: consecutive equal emissions are
     * dropped, and only the last of the changes arriving within 100 ms is mapped.
     */
    private val favorites = documentsDao
        .getCollection(COLLECTION_FAVORITES)
        .distinctUntilChanged()
        .debounce(100L)
        .map(FavoritesMapper::map)

    companion object {
        private const val COLLECTION_FAVORITES = "favorites"
    }

    override fun getFavorites() =
        favorites

    override fun subscribeFavorites() {
        launch {
            documentsDao.deleteCollection(COLLECTION_FAVORITES)
            favoritesGateway.subscribeFavorites()
        }
    }

    override fun unsubscribeFavorites() {
        launch {
            documentsDao.deleteCollection(COLLECTION_FAVORITES)
            favoritesGateway.clear()
        }
    }

    override fun makeFavorite(product: Product) {
        // The caller gets no result or exception back from this call.
        launch {
            favoritesGateway.makeFavorite(product)
        }
    }
}
