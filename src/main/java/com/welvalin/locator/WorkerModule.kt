package com.welvalin.locator

import com.welvalin.data.worker.UploadPhotoWorker
import org.koin.androidx.workmanager.dsl.worker
import org.koin.dsl.module

val workerModule = module {
    /**
     * Workers
     */
    worker { params ->
        // The context and the use case come from Koin by type; the WorkerParameters are the
        // parameters that Koin's WorkerFactory passes in.
        UploadPhotoWorker(
            get(),
            params.get(),
            get()
        )
    }
}
