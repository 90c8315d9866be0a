/*
 * Room data-access interface for DocumentEntity rows. Reads and bulk deletes suspend, while
 * inserts, updates and per-id deletes block the calling thread. getCollection returns a Flow that
 * emits again whenever the table changes.
 */
package com.welvalin.data.local.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface DocumentsDao {
    /**
     * Matches on the id alone. If the same id exists in several collections, LIMIT 1 returns one
     * of them in no set order.
     */
    @Query("SELECT * FROM DocumentEntity WHERE documentId = :documentId LIMIT 1")
    suspend fun getDocument(documentId: String): DocumentEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDocument(document: DocumentEntity)

    @Update
    fun updateDocument(document: DocumentEntity)

    @Query("SELECT * FROM DocumentEntity WHERE collectionName = :collectionName")
    fun getCollection(collectionName: String): Flow<List<DocumentEntity>>

    @Query("DELETE FROM DocumentEntity WHERE collectionName = :collectionName")
    suspend fun deleteCollection(collectionName: String)

    @Query("DELETE FROM DocumentEntity")
    suspend fun deleteAllCollections()

    /**
     * Deletes rows with this id in every collection.
     */
    @Query("DELETE FROM DocumentEntity WHERE documentId = :documentId")
    fun deleteDocument(documentId: String)
}
