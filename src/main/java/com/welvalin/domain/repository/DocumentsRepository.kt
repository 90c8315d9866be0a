/*
 * Covers documents and posts: a documents flow with calls to subscribe and unsubscribe, paged
 * posts, saving a post, and building a document for a date period.
 */
package com.welvalin.domain.repository

import com.welvalin.domain.model.Document
import com.welvalin.domain.model.Promise
import kotlinx.coroutines.flow.Flow

interface DocumentsRepository {
    fun getDocuments(): Flow<List<Document>>
    fun getPosts(
        page: Int,
        isImportant: Boolean
    ): Flow<Promise?>
    /**
     * Both filters default to null, so this can be called with no arguments.
     */
    fun subscribeDocuments(clientId: String? = null, vendorId: String? = null)
    fun unsubscribeDocuments()
    fun savePost(author: String, message: String): Flow<Boolean>
    /**
     * The start and end of the period are passed as Strings.
     */
    fun makeDocumentForPeriod(
        clientId: String,
        vendorId: String,
        periodStart: String,
        periodEnd: String
    ): Flow<String>
}
