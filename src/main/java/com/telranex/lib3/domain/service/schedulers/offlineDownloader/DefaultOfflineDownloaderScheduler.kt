/*
 * Queues a single WorkManager job that downloads all offline data once the device has a network;
 * cancel removes it by the same unique name. The worker gets its use case from the portal
 * component inside doWork.
 */
package com.telranex.lib3.domain.service.schedulers.offlineDownloader

import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.telranex.lib3.api.Telranex
import com.telranex.lib3.usecase.offline.download.DownloadAllOfflineDataUseCase

import javax.inject.Inject

/**
 * One WorkManager job at a time, run with a network connection, that downloads every part of the
 * offline data of the current portal.
 */
class DefaultOfflineDownloaderScheduler(
    private val context: Context,
) : TelranexOfflineDownloaderScheduler {

    override fun schedule() {
        val request = OneTimeWorkRequestBuilder<TelranexOfflineDataSetsDownloader>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build(),
            )
            .build()
        // KEEP leaves a job of this name that is still queued or running in place and drops the
        // new request.
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, request)
    }

    override fun cancel() {
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
    }

    class TelranexOfflineDataSetsDownloader(
        context: Context,
        params: WorkerParameters,
    ) : Worker(context, params) {

        @Inject
        lateinit var downloadAllDataSetsUseCase: DownloadAllOfflineDataUseCase

        override fun doWork(): Result {
            // portalComponent() throwing IllegalStateException ends the work with success, so it
            // is not retried.
            val portalComponent = try {
                Telranex.portalComponent()
            } catch (e: IllegalStateException) {
                return Result.success()
            }
            portalComponent.inject(this)
            return try {
                downloadAllDataSetsUseCase.build(null).executeBlocking()
                Result.success()
            } catch (e: Exception) {
                // Any failure hands the job back to WorkManager to run again later with backoff.
                Result.retry()
            }
        }
    }

    private companion object {
        const val WORK_NAME = "TelranexOfflineDataSetsDownloader"
    }
}
