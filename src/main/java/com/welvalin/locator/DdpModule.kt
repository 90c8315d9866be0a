package com.welvalin.locator

import android.content.Context
import com.welvalin.data.local.database.DocumentsDao
import com.welvalin.data.local.store.DdpDataStoreImpl
import com.welvalin.ddpclient.DdpClient
import com.welvalin.ddpclient.store.DdpDataStore
import org.koin.dsl.module

val ddpModule = module {
    // The store writes through the shared DocumentsDao, so DDP data lands in the in-memory
    // database.
    single<DdpDataStore> { DdpDataStoreImpl(get<DocumentsDao>()) }
    single<DdpClient> {
        DdpClient(
            get<Context>(),
            // The backend's address; the welvalin.ddp.url system property points runs and tests
            // at a local server.
            System.getProperty("welvalin.ddp.url", "wss://ddp.example/websocket"),
            get<DdpDataStore>(),
        )
    }
}
