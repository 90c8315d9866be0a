/*
 * Exposes the locally stored settlement documents as a flow of settlements and starts or stops the
 * remote subscription that fills that collection. Each subscribe or unsubscribe empties the
 * collection before calling the gateway, in one coroutine, so that order holds.
 */
package com.welvalin.data.repository

import com.welvalin.data.base.BaseRepositoryImpl
import com.welvalin.data.local.database.DocumentsDao
import com.welvalin.data.local.database.mappers.SettlementsMapper
import com.welvalin.data.remote.gateway.SettlementsGateway
import com.welvalin.domain.model.Settlement
import com.welvalin.domain.repository.SettlementsRepository
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SettlementsRepositoryImpl(
    private val documentsDao: DocumentsDao,
    private val settlementsGateway: SettlementsGateway
) : BaseRepositoryImpl(), SettlementsRepository {

    companion object {
        private const val COLLECTION_SETTLEMENTS = "vendor_clients"
    }

    /**
     * debounce(100L) passes a snapshot only after 100 ms pass with no newer one, so three changes
     * 30 ms apart produce one mapped list, built from the last snapshot.
     */
    @OptIn(FlowPreview::class)
    override fun getSettlements(): Flow<List<Settlement>> =
        documentsDao.getCollection(COLLECTION_SETTLEMENTS)
            .distinctUntilChanged()
            .debounce(100L)
            .map { SettlementsMapper.map(it) }

    override fun subscribeSettlements(clientId: String?, vendorSlug: String?) {
        launch {
            documentsDao.deleteCollection(COLLECTION_SETTLEMENTS)
            // clientId and vendorSlug may be null and are passed to the gateway as given.
            settlementsGateway.subscribeDocuments(clientId, vendorSlug)
        }
    }

    override fun unsubscribeSettlements() {
        launch {
            documentsDao.deleteCollection(COLLECTION_SETTLEMENTS)
            settlementsGateway.clear()
        }
    }
}
