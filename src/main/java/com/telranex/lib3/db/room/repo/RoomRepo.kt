package com.telranex.lib3.db.room.repo

import androidx.room.RoomDatabase
import com.telranex.db.repo.TelranexRepo

/**
 * The base of the Room repositories: each works on the database of its portal.
 */
abstract class RoomRepo(
    protected val database: TelranexRepo.Database,
) : TelranexRepo {

    protected fun db(): TelranexRepo.Database = database

    /**
     * The Room database of one portal as the repositories' Database: a transaction is Room's own,
     * so nested calls join the outer one.
     */
    class DatabaseHolder(
        private val db: RoomDatabase,
    ) : TelranexRepo.Database {

        override fun <T> transaction(block: () -> T): T =
            db.runInTransaction<T> { block() }

        override fun compact() {
            db.openHelper.writableDatabase.execSQL("VACUUM")
        }
    }
}
