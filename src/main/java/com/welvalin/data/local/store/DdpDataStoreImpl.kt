/*
 * Writes a DDP client's collection events into the local documents table. Additions insert the raw
 * JSON and removals delete by document id, both on the caller's thread. Changes run on the IO
 * dispatcher. Each change reads the stored JSON, merges the updated and removed fields into it and
 * writes it back. A shared mutex makes these read-merge-write steps run one at a time, so two
 * changes to the same document do not overwrite each other's result.
 */
package com.welvalin.data.local.store

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.welvalin.data.local.database.DocumentEntity
import com.welvalin.data.local.database.DocumentsDao
import com.welvalin.ddpclient.store.DdpDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext

internal class DdpDataStoreImpl constructor(
    private val documentsDao: DocumentsDao
) : DdpDataStore, CoroutineScope {

    /**
     * The getter builds a new SupervisorJob on each access, so each launched merge has its own job
     * and one failing merge does not cancel the others.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + SupervisorJob()

    private val documentMutex = Mutex()

    override fun onDataAdded(
        collectionName: String,
        documentId: String,
        newValues: String
    ) {
        documentsDao.insertDocument(
            DocumentEntity(
                documentId = documentId,
                collectionName = collectionName,
                valueJsonString = newValues
            )
        )
    }

    override fun onDataChanged(
        collectionName: String,
        documentId: String,
        updatedValues: JsonObject?,
        removedValues: JsonArray?
    ) {
        this.launch { documentMutex.withLock {
            // A change for a document that is not stored locally is dropped.
            val document = documentsDao.getDocument(documentId) ?: return@launch
            val dataObject = Gson().fromJson(document.valueJsonString, JsonObject::class.java)

            // Each updated key replaces the stored value or is added if absent.
            updatedValues?.asMap()?.forEach { (key, value) ->
                dataObject.add(key, value.toJsonElement(Gson()))
            }

            // JsonObject.add with null stores JsonNull, so a removed key stays in the JSON with a
            // null value.
            removedValues?.forEach { key ->
                dataObject.add(key.asString, null)
            }

            documentsDao.updateDocument(
                document.copy(
                    valueJsonString = dataObject.toString()
                )
            )
        } }
    }

    override fun onDataRemoved(collectionName: String, documentId: String) {
        documentsDao.deleteDocument(documentId)
    }

    /**
     * Strings, chars, numbers and booleans are wrapped directly, and everything else, including
     * null, goes through Gson's tree conversion.
     */
    private fun Any?.toJsonElement(gson: Gson): JsonElement {
        return when (this) {
            is String -> JsonPrimitive(this)
            is Char -> JsonPrimitive(this)
            is Number -> JsonPrimitive(this)
            is Boolean -> JsonPrimitive(this)
            else -> gson.toJsonTree(this)
        }
    }
}
