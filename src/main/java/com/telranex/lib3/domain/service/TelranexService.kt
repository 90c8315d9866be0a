/*
 * Runs the deferred job queue as a foreground service and turns job results into app events.
 * onPrepare injects the event manager, the multiportal job manager and the notification source
 * from the portal component. These lateinit fields must be set before beforeStart, onProgress or
 * onQueueExecutionComplete reads them, or the read throws. onProgress maps each job result to an
 * event by its label.
 */
package com.telranex.lib3.domain.service

import android.util.Log

import com.telranex.common.events.TelranexEventManager
import com.telranex.lib3.api.Telranex
import com.telranex.lib3.db.room.di.scope.PortalScope
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.domain.event.CatalogsSyncCompleteEvent
import com.telranex.lib3.domain.event.DeferredJobsExecutionCompleteEvent
import com.telranex.lib3.domain.event.PhotoRealogramEvent
import com.telranex.lib3.domain.event.PhotoSentEvent
import com.telranex.lib3.domain.event.SceneTypeChangedEvent
import com.telranex.lib3.domain.event.VisitWidgetsReceivedEvent
import com.telranex.lib3.queue.data.contract.DeferredJobResult
import com.telranex.lib3.queue.data.contract.DeferredJobResult.Failure
import com.telranex.lib3.queue.data.contract.DeferredJobResult.Skipped
import com.telranex.lib3.queue.data.contract.DeferredJobResult.Success
import com.telranex.lib3.queue.manager.DeferredJobManager
import com.telranex.lib3.queue.service.TelranexDeferredJobService

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

internal class TelranexService : TelranexDeferredJobService() {

    @Inject
    @Singleton
    lateinit var eventManager: TelranexEventManager

    @Inject
    @PortalScope
    @Named("multiportal")
    override lateinit var manager: DeferredJobManager

    @Inject
    @Singleton
    lateinit var notificationSource: TelranexNotificationSource

    /**
     * The id under which startForeground shows the notification; it is fixed at 1.
     */
    private val notificationId = 1

    override fun onPrepare() {
        Telranex.portalComponent().inject(this)
    }

    /**
     * Widget and scene-type events need a Success result. Photo-realogram and uploaded-photo
     * events are posted for any result, and catalog sync posts on Success or Failure. Other labels
     * post nothing.
     */
    override fun onProgress(result: DeferredJobResult) {
        // A label that safeFromString cannot map gives null and ends handling without an event.
        val label = DeferredJobLabel.safeFromString(result.job.label) ?: return
        when (label) {
            DeferredJobLabel.DOWNLOAD_VISIT_WIDGETS -> {
                // A job without an attached entity key posts nothing, because each keyed event
                // carries the key's uuid.
                val key = result.job.attachedEntityKey ?: return
                if (result is Success) eventManager.post(VisitWidgetsReceivedEvent(key.uuid))
            }
            DeferredJobLabel.DOWNLOAD_PHOTO_REALOGRAM -> {
                val key = result.job.attachedEntityKey ?: return
                // True only for a Skipped result with reason DELAYED. A Success, a Failure or
                // another skip reason posts false.
                val isDelayed =
                    result is Skipped && result.reason == Skipped.Reason.DELAYED

                eventManager.post(PhotoRealogramEvent(isDelayed, key.uuid))
            }
            DeferredJobLabel.UPLOAD_PHOTO -> {
                val key = result.job.attachedEntityKey ?: return
                eventManager.post(PhotoSentEvent(key.uuid))
            }
            DeferredJobLabel.SYNC_CATALOGS -> when (result) {
                is Success, is Failure -> eventManager.post(CatalogsSyncCompleteEvent)
                else -> Unit
            }
            DeferredJobLabel.UPLOAD_CHANGED_SCENE_TYPE -> {
                val key = result.job.attachedEntityKey ?: return
                if (result is Success) eventManager.post(SceneTypeChangedEvent(key.uuid))
            }
            else -> Unit
        }
    }

    /**
     * An exception from building the notification or from startForeground is logged and swallowed,
     * so beforeStart always returns normally.
     */
    override fun beforeStart() {
        try {
            startForeground(
                notificationId,
                notificationSource.createForegroundNotification(),
            )
        } catch (e: Throwable) {
            Log.e("IntentsV3", "beforeStart: ${e.message}")
        }
    }

    override fun onQueueExecutionStarted() {}

    override fun onQueueExecutionError(exception: Exception) {
    }

    /**
     * Posted each time the base service reports that the queue has finished. The event is a single
     * object with no payload.
     */
    override fun onQueueExecutionComplete() {
        eventManager.post(DeferredJobsExecutionCompleteEvent)
    }
}
