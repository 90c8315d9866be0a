/*
 * Exposes the locally stored "documents" collection as a mapped stream and starts or stops the
 * remote documents subscription. Subscribe and unsubscribe run in coroutines launched from this
 * repository's scope, and each clears the stored collection before calling the gateway. The post
 * and period-document calls pass straight through to the gateway.
 */
package com.welvalin.data.repository

import com.welvalin.data.base.BaseRepositoryImpl
import com.welvalin.data.local.database.DocumentsDao
import com.welvalin.data.local.database.mappers.DocumentsMapper
import com.welvalin.data.remote.gateway.DocumentsGateway
import com.welvalin.domain.repository.DocumentsRepository
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DocumentsRepositoryImpl(
    private val documentsDao: DocumentsDao,
    private val documentsGateway: DocumentsGateway
) : BaseRepositoryImpl(), DocumentsRepository{

    /**
     * Built once and shared by all callers. An emission equal to the previous one is dropped, and
     * a burst of writes 30 ms apart reaches the mapper once, 100 ms after the last write.
     */
    private val documents = documentsDao
        .getCollection(COLLECTION_DOCUMENTS)
        .distinctUntilChanged()
        .debounce(100L)
        .map(DocumentsMapper::map)

    companion object {
        private const val COLLECTION_DOCUMENTS = "documents"
    }

    override fun getDocuments() =
        documents

    override fun subscribeDocuments(clientId: String?, vendorId: String?) {
        // Clearing first removes rows left from an earlier subscription. The method returns before
        // either step runs.
        launch {
            documentsDao.deleteCollection(COLLECTION_DOCUMENTS)
            documentsGateway.subscribeDocuments(clientId, vendorId)
        }
    }

    override fun unsubscribeDocuments() {
        launch {
            documentsDao.deleteCollection(COLLECTION_DOCUMENTS)
            documentsGateway.clear()
        }
    }

    override fun makeDocumentForPeriod(clientId: String, vendorId: String, periodStart: String, periodEnd: String) =
        documentsGateway.makeDocumentForPeriod(clientId, vendorId, periodStart, periodEnd)

    override fun getPosts(page: Int, isImportant: Boolean) =
        documentsGateway.getPosts(page, isImportant)

    override fun savePost(author: String, message: String) =
        documentsGateway.savePost(author, message)
}
