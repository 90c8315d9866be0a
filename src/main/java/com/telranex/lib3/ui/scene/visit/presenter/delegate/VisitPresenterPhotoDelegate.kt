/*
 * Turns camera results into photos of the visit, fills in coordinates the camera left out from the
 * last known location, and keeps the view's photo previews and the visit progress current.
 * onAttach must run first: it reads the visit argument from the presenter data and subscribes to
 * the event stream. From that stream, scene-creation events for this visit set the scene that new
 * photos join, and photo-state events refresh the preview of photos owned by this visit. onResume
 * starts location updates only while location is enabled, and onDetach stops them. Preview,
 * progress and ownership failures are dropped without a message.
 */
package com.telranex.lib3.ui.scene.visit.presenter.delegate

import android.os.Parcelable
import com.telranex.common.events.TelranexEventManager
import com.telranex.common.events.listen
import com.telranex.common.geo.Geolocator
import com.telranex.common.geo.TelranexLocation
import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.data.BundlePresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.failureMessage
import com.telranex.lib3.camera.contract.TelranexCameraMetadata
import com.telranex.lib3.camera.contract.TelranexCameraResult
import com.telranex.lib3.domain.dto.photos.TelranexPhotoPreview
import com.telranex.lib3.domain.event.NewPhotoCreatedEvent
import com.telranex.lib3.domain.event.NewSceneCreatedEvent
import com.telranex.lib3.domain.event.PhotoStateChangedEvent
import com.telranex.lib3.ui.scene.visit.VisitContract
import com.telranex.lib3.ui.scene.visit.usecase.GetVisitProgressUseCase
import com.telranex.lib3.usecase.photo.CheckPhotoOwnershipUseCase
import com.telranex.lib3.usecase.photo.CreateNewPhotoUseCase
import com.telranex.lib3.usecase.photo.QueryPhotoPreviewUseCase
import javax.inject.Inject

/**
 * Turns the camera's pictures into photos of the current scene and keeps their previews and the
 * visit's progress up to date as the photos are sent.
 */
class VisitPresenterPhotoDelegate @Inject constructor(
    private val eventManager: TelranexEventManager,
    private val queryPhotoPreviewUseCase: QueryPhotoPreviewUseCase,
    private val createNewPhotoUseCase: CreateNewPhotoUseCase,
    private val checkPhotoOwnershipUseCase: CheckPhotoOwnershipUseCase,
    private val getVisitProgressUseCase: GetVisitProgressUseCase,
    private val geolocator: Geolocator,
) : AbstractPresenter<VisitContract.View>(), VisitContract.Presenter.PhotoDelegate {

    /**
     * Set in onAttach; reading it before that throws because it is lateinit.
     */
    private lateinit var argument: VisitContract.Argument
    /**
     * Null until a scene-created event for this visit sets it or a created photo reports its
     * scene; later events replace it, photo results never do.
     */
    private var currentSceneUuid: String? = null
    /**
     * Latest fix from the geolocator, used only to fill in photos whose metadata has no latitude.
     */
    private var lastLocation: TelranexLocation? = null

    override fun onAttach(view: VisitContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        // Null data fails here with IllegalArgumentException before any key is read.
        requireNotNull(data) { "This PresenterData is null" }
        // The argument is stored under the fully qualified class name of VisitContract.Argument.
        val key = VisitContract.Argument::class.java.name
        // A bundle is read through getParcelable, any other data through its own get, cast to
        // Parcelable.
        val parcelable = when (data) {
            is BundlePresenterData -> data.bundle.getParcelable<Parcelable>(key)
            else -> data.get(key) as Parcelable?
        }
        // A missing entry throws with the key and data in the message; an entry of another
        // Parcelable type fails the cast with ClassCastException.
        argument = requireNotNull(parcelable) { "No $key in $data" } as VisitContract.Argument
        +listen(eventManager.stream()) { event ->
            when (event) {
                is NewSceneCreatedEvent -> event.payload
                    ?.takeIf { it.visitUuid == argument.visitUuid }
                    ?.let { currentSceneUuid = it.uuid }
                is PhotoStateChangedEvent -> event.payload?.let { onPhotoStateChanged(it) }
                else -> Unit
            }
        }
    }

    /**
     * Stops the updates that onResume may have started, before the base detach.
     */
    override fun onDetach() {
        geolocator.stop()
        super.onDetach()
    }

    override fun onResume() {
        // With location off no updates start, so lastLocation keeps its earlier value, possibly
        // null.
        if (geolocator.isLocationEnabled()) {
            geolocator.start { lastLocation = it }
        }
        refreshProgress()
    }

    override fun onCameraResult(
        result: TelranexCameraResult,
        meta: TelranexCameraMetadata,
        cameraMode: VisitContract.CameraMode,
    ) {
        // Device coordinates replace both lat and lng only when the camera gave no latitude; e.g.
        // meta.lat null with lastLocation at (10.0, 20.0) gives a copy with those, and a null
        // lastLocation leaves both null.
        val located = if (meta.lat == null) {
            meta.copy(lat = lastLocation?.lat, lng = lastLocation?.lng)
        } else {
            meta
        }
        +createNewPhotoUseCase.build(
            CreateNewPhotoUseCase.Param(
                visitUuid = argument.visitUuid,
                sceneUuid = currentSceneUuid,
                taskId = argument.taskId,
                cameraResult = result,
                meta = located,
            )
        ).execute(
            { photo ->
                currentSceneUuid = currentSceneUuid ?: photo.sceneUuid
                // Other listeners learn of the photo before its preview is queried.
                eventManager.post(NewPhotoCreatedEvent(photo))
                // The new photo's preview reaches the view as PreviewUpdated.
                showPreview(photo.uuid) { VisitContract.PhotoEvent.PreviewUpdated(it) }
                refreshProgress()
            },
            { failureMessage(it) }
        )
    }

    /**
     * State events can concern any photo, so ownership is checked before the view is touched; a
     * failed check is silent.
     */
    private fun onPhotoStateChanged(photoUuid: String) {
        +checkPhotoOwnershipUseCase.build(CheckPhotoOwnershipUseCase.Param(photoUuid)).execute(
            { ownership ->
                if ((ownership as? CheckPhotoOwnershipUseCase.Result.VisitFound)?.visitUuid == argument.visitUuid) {
                    // Only a photo found in this visit updates the view; any other ownership
                    // result is skipped.
                    showPreview(photoUuid) { VisitContract.PhotoEvent.PhotoStatusChanged(it) }
                    refreshProgress()
                }
            },
            { }
        )
    }

    /**
     * One preview query serves both new and changed photos: the caller's builder wraps the preview
     * into the event the view receives.
     */
    private fun showPreview(
        photoUuid: String,
        event: (TelranexPhotoPreview) -> VisitContract.PhotoEvent,
    ) {
        +queryPhotoPreviewUseCase.build(QueryPhotoPreviewUseCase.Param(photoUuid)).execute(
            { view.handlePhotoEvent(event(it.preview)) },
            { }
        )
    }

    /**
     * Sends the visit's progress as ProgressChanged; runs on resume, after a new photo and after
     * an owned photo changes.
     */
    private fun refreshProgress() {
        +getVisitProgressUseCase.build(GetVisitProgressUseCase.Param(argument.visitUuid)).execute(
            { view.handleVisitEvent(VisitContract.VisitEvent.ProgressChanged(it.progress)) },
            { }
        )
    }
}
