/*
 * Drives the send-photo screen. On attach it loads the counters and listens to app events. A sent
 * photo, a photo state change or received widgets reload the counters. The end of the deferred
 * jobs restarts the sync after a short delay while a sync is running. Each counter load picks the
 * state to show.
 */
package com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.presenter

import com.telranex.common.events.TelranexEventManager
import com.telranex.common.events.listen
import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.lib3.domain.event.DeferredJobsExecutionCompleteEvent
import com.telranex.lib3.domain.event.PhotoSentEvent
import com.telranex.lib3.domain.event.PhotoStateChangedEvent
import com.telranex.lib3.domain.event.VisitWidgetsReceivedEvent
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.SendPhotoContract
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.android.dto.SendCounter
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.usecase.GetPhotosAndReportsCounterUseCase
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.usecase.SyncAwaitingPhotosUseCase
import com.telranex.lib3.usecase.schedule.ScheduleDownloadPhotoRealogramUseCase
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Counts the photos sent and the reports received; the state follows the counters as the queued
 * jobs run.
 */
class SendPhotoPresenter @Inject internal constructor(
    private val syncAwaitingPhotosUseCase: SyncAwaitingPhotosUseCase,
    private val getPhotosAndReportsCounterUseCase: GetPhotosAndReportsCounterUseCase,
    private val eventManager: TelranexEventManager,
) : AbstractPresenter<SendPhotoContract.View>(),
    SendPhotoContract.Presenter {

    /**
     * True from the start of a sync until both counters are complete or the sync fails; while it
     * is true, the delayed restart runs and the state shows InProgress.
     */
    private var isSyncStarted = false

    override fun onAttach(view: SendPhotoContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        +listen(eventManager.stream()) {
            if (it is PhotoSentEvent || it is PhotoStateChangedEvent || it is VisitWidgetsReceivedEvent) loadCounters()
            // The queue stops while the sent photos' reports wait for their delay: while sending, the sync runs again.
            if (it === DeferredJobsExecutionCompleteEvent && isSyncStarted) {
                // The delay is read in seconds and handed to the timer with TimeUnit.SECONDS.
                val delay = ScheduleDownloadPhotoRealogramUseCase.DefaultDelays.SHORT_DELAY.seconds
                +listen(Observable.timer(delay, TimeUnit.SECONDS)) { if (isSyncStarted) onStartSyncPhotos() }
            }
        }
        loadCounters()
    }

    /**
     * On success only the counters are reloaded; the state comes from that load and may still be
     * InProgress while the flag holds.
     */
    override fun onStartSyncPhotos() {
        isSyncStarted = true
        view.showViewsByState(SendPhotoContract.SyncStatus.InProgress())
        +syncAwaitingPhotosUseCase.build(null)
            .execute({
                loadCounters()
            }, {
                // Clearing the flag stops the delayed restart after a failed sync.
                isSyncStarted = false
                view.showViewsByState(SendPhotoContract.SyncStatus.Failure())
            })
    }

    private fun loadCounters() {
        +getPhotosAndReportsCounterUseCase.build(null)
            .execute({ result ->
                val counters = result.counters
                val sent = SendCounter(SendCounter.Type.SEND_PHOTOS, counters.sentPhotos, counters.totalPhotos)
                val received = SendCounter(SendCounter.Type.RECEIVE_REPORTS, counters.receiveReports, counters.totalReports)
                view.showCounters(sent, received)
                // Both counters must report complete; when the photos are done but the reports are
                // not, the state stays InProgress while syncing, and Ready otherwise.
                val isAllComplete = sent.isAllComplete && received.isAllComplete
                // Once everything is done the flag is cleared, so a later end of the deferred jobs
                // does not restart the sync.
                if (isAllComplete) isSyncStarted = false
                val state = when {
                    isAllComplete -> SendPhotoContract.SyncStatus.Completed()
                    isSyncStarted -> SendPhotoContract.SyncStatus.InProgress()
                    else -> SendPhotoContract.SyncStatus.Ready()
                }
                view.showViewsByState(state)
            }, {
                // A failed count shows Failure but leaves the sync flag as it was.
                view.showViewsByState(SendPhotoContract.SyncStatus.Failure())
            })
    }
}
