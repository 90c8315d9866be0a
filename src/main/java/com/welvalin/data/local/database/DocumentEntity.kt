/*
 * Room row storing one document's JSON, keyed by document id plus collection name, so one id can
 * recur across collections.
 */
package com.welvalin.data.local.database

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "DocumentEntity",
    primaryKeys = ["documentId", "collectionName"]
)
data class DocumentEntity(
    @ColumnInfo(name = "documentId")
    val documentId: String,
    @ColumnInfo(name = "collectionName")
    val collectionName: String,
    @ColumnInfo(name = "valueJsonString")
    val valueJsonString: String
)
