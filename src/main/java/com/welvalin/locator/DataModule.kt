/*
 * Registers Koin singletons for local data; the DAO is obtained from the database singleton, so
 * every consumer shares one database instance.
 */
package com.welvalin.locator

import androidx.room.Room
import com.welvalin.data.local.Prefs
import com.welvalin.data.local.database.DocumentsDao
import com.welvalin.data.local.database.DocumentsDatabase
import com.welvalin.domain.shared.SharedViewModel
import org.koin.dsl.module

val dataModule = module {
    // Built in memory, so documents stored through it are lost whenever the process ends.
    single<DocumentsDatabase> {
        Room.inMemoryDatabaseBuilder(
            get(),
            DocumentsDatabase::class.java
        ).build()
    }

    single<DocumentsDao> {
        get<DocumentsDatabase>().getDocumentsDao()
    }

    single<Prefs> { Prefs(get()) }

    single<SharedViewModel> { SharedViewModel() }
}
