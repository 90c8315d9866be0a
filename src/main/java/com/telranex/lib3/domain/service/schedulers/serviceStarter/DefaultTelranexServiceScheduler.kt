/*
 * Keeps a 15-minute WorkManager job that starts DeferredJobServiceManager's service on a run when
 * photos are still unsent. schedule only enqueues for a signed-in user, and cancel drops the job
 * by the same unique name. WorkManager creates the worker, which gets its dependencies from the
 * portal component in doWork, so injection happens on every run before any field is read.
 */
package com.telranex.lib3.domain.service.schedulers.serviceStarter

import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.telranex.common.connectivity.manager.TelranexConnectivityManager
import com.telranex.lib3.api.Telranex
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.queue.service.DeferredJobServiceManager
import com.telranex.lib3.usecase.photo.CheckNotCompletedPhotosUseCase

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * A periodic WorkManager job, run only with a network connection, that starts the service while
 * photos are still to be sent.
 */
class DefaultTelranexServiceScheduler(
    private val context: Context,
    private val environment: TelranexEnvironment,
) : TelranexServiceScheduler {

    override fun schedule() {
        // Without a signed-in user there is nothing the service could send.
        if (environment.authState?.isLoggedIn() != true) return
        val request = PeriodicWorkRequestBuilder<TelranexServiceStarter>(PERIOD_MINUTES, TimeUnit.MINUTES)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build(),
            )
            .build()
        // KEEP leaves an existing periodic job of this name, and its schedule, unchanged.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    override fun cancel() {
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
    }

    class TelranexServiceStarter(
        context: Context,
        params: WorkerParameters,
    ) : Worker(context, params) {

        @Inject
        lateinit var serviceManager: DeferredJobServiceManager

        @Inject
        lateinit var environment: TelranexEnvironment

        @Inject
        lateinit var connectivityManager: TelranexConnectivityManager

        @Inject
        lateinit var checkNotCompletedPhotosUseCase: CheckNotCompletedPhotosUseCase

        override fun doWork(): Result {
            // Signed out since the work was scheduled: there is no portal to send anything to.
            val portalComponent = try {
                Telranex.portalComponent()
            } catch (e: IllegalStateException) {
                return Result.success()
            }
            // Fills the lateinit fields; none of them may be read before this call.
            portalComponent.inject(this)
            // Nothing to do when the service is already running, there is no connection or the
            // environment is offline; success just waits for the next period.
            if (serviceManager.isRunning || !connectivityManager.isConnected() || environment.isOffline) {
                return Result.success()
            }
            // Runs the photo check on the worker's background thread, only once the checks above
            // have passed.
            val hasPhotosToSend = checkNotCompletedPhotosUseCase.build(null).executeBlocking().isNotCompletedPhotos
            if (hasPhotosToSend) {
                serviceManager.launchService()
            }
            return Result.success()
        }
    }

    private companion object {
        const val WORK_NAME = "TelranexServiceStarter"

        /**
         * WorkManager's shortest period.
         */
        const val PERIOD_MINUTES = 15L
    }
}
