/*
 * Room database with the DocumentEntity table alone, schema version 1, exposing its DAO.
 */
package com.welvalin.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [DocumentEntity::class], version = 1)
abstract class DocumentsDatabase : RoomDatabase() {
    abstract fun getDocumentsDao(): DocumentsDao
}
