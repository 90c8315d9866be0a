package com.telranex.common.room.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * Creating, updating and deleting rows of one entity type. Plain inserts skip rows that conflict
 * with stored ones and return -1 for them.
 */
interface CudDao<T> {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(entity: T): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(entities: Collection<T>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplaceAll(entities: Collection<T>): List<Long>

    @Delete
    fun delete(entity: T): Int

    @Delete
    fun deleteAll(entities: Collection<T>): Int

    @Update
    fun update(entity: T): Int

    @Update
    fun updateAll(entities: Collection<T>): Int
}
