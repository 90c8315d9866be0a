/*
 * Gates the start of the deferred-job service. launchService checks sign-in, keeps the periodic
 * starter scheduled, and then starts TelranexService in the foreground only when some portal has
 * pending jobs. isRunning mirrors the static flag of TelranexDeferredJobService.
 */
package com.telranex.lib3.queue.service

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import com.telranex.common.logger.TelranexLogger
import com.telranex.lib3.db.room.domain.deferred.contract.MultiportalJobsObserver
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager
import com.telranex.lib3.domain.service.TelranexService
import com.telranex.lib3.domain.service.schedulers.serviceStarter.TelranexServiceScheduler

/**
 * Starts the deferred-job service when a signed-in user has jobs queued on some portal, and keeps
 * the periodic start scheduled for jobs that have to wait.
 */
class DeferredJobServiceManager(
    private val context: Context,
    private val multiportalJobsObserver: MultiportalJobsObserver,
    private val serviceScheduler: TelranexServiceScheduler,
    private val credentialsManager: CredentialsManager,
    private val logger: TelranexLogger,
) {

    val isRunning: Boolean
        get() = TelranexDeferredJobService.isRunning

    fun launchService() {
        // A null auth state counts as signed out, so nothing is scheduled or started.
        if (credentialsManager.getCurrentAuthState()?.isLoggedIn() != true) {
            logger.log(TAG, "Not signed in, the deferred jobs wait", TelranexLogger.Level.INFO)
            return
        }
        // Scheduling comes before the pending-jobs check, so it happens even when no job is queued
        // now.
        serviceScheduler.schedule()
        if (multiportalJobsObserver.portalsWithPendingJobs.isEmpty()) return
        // ContextCompat uses startForegroundService on API 26 and later, and startService before
        // that.
        ContextCompat.startForegroundService(context, Intent(context, TelranexService::class.java))
    }

    private companion object {
        const val TAG = "DeferredJobServiceManager"
    }
}
