package com.welvalin.ddpclient.store

import com.google.gson.JsonArray
import com.google.gson.JsonObject

interface DdpDataStore {

    /**
     * Added values arrive as a raw String; changes arrive as a JsonObject of values and a JsonArray of
     * removed field names, either of which may be absent.
     */
    fun onDataAdded(collectionName: String, documentId: String, newValues: String)
    fun onDataChanged(
        collectionName: String,
        documentId: String,
        updatedValues: JsonObject?,
        removedValues: JsonArray?
    )
    fun onDataRemoved(collectionName: String, documentId: String)

}
