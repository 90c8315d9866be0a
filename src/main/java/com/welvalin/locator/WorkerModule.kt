package com.welvalin.locator

import com.welvalin.data.worker.UploadPhotoWorker
import org.koin.androidx.workmanager.dsl.worker
import org.koin.dsl.module

val workerModule = module {
    /**
     * Workers
     */
    worker {
        // Each get() resolves one UploadPhotoWorker constructor argument from Koin by type.
        UploadPhotoWorker(
            get(),
            get(),
            get()
        )
    }
}
