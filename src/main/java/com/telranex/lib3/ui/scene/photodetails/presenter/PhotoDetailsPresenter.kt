/*
 * Drives the photo details screen. onAttach reads the Argument from the PresenterData, sets the
 * view's initial state and listens on the app event stream; every later method depends on that
 * argument. onLoadPhotoDetails builds the page set and the selected position, and each user action
 * runs a use case whose result reaches the view as a PhotoEvent. Changes from outside, from the
 * editor or from approval all go through onPhotoChanged, which first checks that the photo still
 * belongs to this visit before refreshing it. Each subscription is registered with '+'.
 */
package com.telranex.lib3.ui.scene.photodetails.presenter

import android.os.Parcelable
import com.telranex.common.events.TelranexEventManager
import com.telranex.common.events.listen
import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.data.BundlePresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.enableControls
import com.telranex.common.mvp.impl.failureMessage
import com.telranex.common.mvp.impl.navigateBackWithSuccess
import com.telranex.contract.domain.local.timeStamp
import com.telranex.lib3.api.client.TelranexClient
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.api.client.method.domain.carousel.CarouselManager
import com.telranex.lib3.api.data.model.photo.TelranexDeletedPhoto
import com.telranex.lib3.api.data.model.photo.realogram.TelranexRealogram
import com.telranex.lib3.api.feature.TelranexFeatures
import com.telranex.lib3.domain.event.PhotoDeletedEvent
import com.telranex.lib3.domain.event.PhotoRealogramEvent
import com.telranex.lib3.domain.event.PhotoStateChangedEvent
import com.telranex.lib3.feature.techsupport.TechSupportManager
import com.telranex.lib3.ui.scene.photodetails.PhotoDetailsContract
import com.telranex.lib3.ui.scene.photodetails.android.boxes.BoxPaintProvider
import com.telranex.lib3.ui.scene.photodetails.android.dto.PhotoDetailsPack
import com.telranex.lib3.ui.scene.photodetails.usecase.DeletePhotoUseCase
import com.telranex.lib3.ui.scene.photodetails.usecase.PreparePhotoDetailsUseCase
import com.telranex.lib3.ui.scene.photoeditor.PhotoEditorContract
import com.telranex.lib3.usecase.photo.ApprovePhotoUseCase
import com.telranex.lib3.usecase.photo.CheckPhotoOwnershipUseCase
import com.telranex.lib3.usecase.photo.QueryPhotoDetailsUseCase
import com.telranex.lib3.usecase.photo.QueryPhotoPreviewUseCase
import com.telranex.lib3.usecase.photo.QueryPhotoRealogramUseCase
import javax.inject.Inject

/**
 * Pages through the visit's photos with their checks and realograms; a photo may be deleted,
 * approved despite its errors, cropped or taken again.
 */
class PhotoDetailsPresenter @Inject constructor(
    private val features: TelranexFeatures,
    private val preparePhotoDetailsUseCase: PreparePhotoDetailsUseCase,
    private val deletePhotoUseCase: DeletePhotoUseCase,
    private val checkPhotoOwnershipUseCase: CheckPhotoOwnershipUseCase,
    private val queryPhotoDetailsUseCase: QueryPhotoDetailsUseCase,
    private val approvePhotoUseCase: ApprovePhotoUseCase,
    private val queryPhotoRealogramUseCase: QueryPhotoRealogramUseCase,
    private val queryPhotoPreviewUseCase: QueryPhotoPreviewUseCase,
    private val eventManager: TelranexEventManager,
    private val carouselManager: CarouselManager,
    private val client: TelranexClient,
    private val boxPaintProvider: BoxPaintProvider,
) : AbstractPresenter<PhotoDetailsContract.View>(), PhotoDetailsContract.Presenter {

    /**
     * Set only in onAttach; every other method reads it, so none may run before attach.
     */
    private lateinit var argument: PhotoDetailsContract.Argument

    /**
     * Fails fast: a null data, a missing key or a value of another type throws before the view is
     * touched.
     */
    override fun onAttach(view: PhotoDetailsContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        requireNotNull(data) { "This PresenterData is null" }
        // The key is the Argument class's name; a bundle is read with getParcelable, and any other
        // data through get.
        val key = PhotoDetailsContract.Argument::class.java.name
        val parcelable = when (data) {
            is BundlePresenterData -> data.bundle.getParcelable<Parcelable>(key)
            else -> data.get(key) as Parcelable?
        }
        requireNotNull(parcelable) { "No $key in $data" }
        // Throws ClassCastException if the stored Parcelable is not an Argument.
        argument = parcelable as PhotoDetailsContract.Argument
        view.setInitialState(
            PhotoDetailsContract.InitialViewState(
                isHelpEnabled = features.find<TechSupportManager>() != null,
                isActionsEnabled = argument.isActionsEnabled,
            )
        )
        +listen(eventManager.stream()) { event ->
            when (event) {
                is PhotoStateChangedEvent -> event.payload?.let { onPhotoChanged(it) }
                is PhotoRealogramEvent -> event.payload?.let { if (it in argument.photoUuids) onRequestRealogram(it) }
                else -> Unit
            }
        }
    }

    override fun onLoadPhotoDetails() {
        // Disabled for the whole load; both callbacks enable the controls again before anything
        // else.
        enableControls(false)
        +preparePhotoDetailsUseCase.build(PreparePhotoDetailsUseCase.Param.ByVisit(argument.visitUuid, argument.photoUuids))
            .execute(
                { result ->
                    enableControls(true)
                    // Required before the clamp below: with no photos, lastIndex is -1 and
                    // coerceIn(0, -1) would throw. The view is then left without a pack.
                    if (result.photos.isEmpty()) return@execute
                    // A given uuid wins if found. Otherwise the position is clamped; with 5
                    // photos, an unknown uuid and position 9, index 4 is selected.
                    val selected = argument.selectedPhotoUuid
                        ?.let { uuid -> result.photos.indexOfFirst { it.uuid == uuid } }
                        ?.takeIf { it >= 0 }
                        ?: argument.selectedPosition.coerceIn(0, result.photos.lastIndex)
                    view.showPhotoDetailsPack(PhotoDetailsPack(result.photos, selected), result.previews)
                },
                {
                    enableControls(true)
                    failureMessage(it)
                }
            )
    }

    override fun onNavigateTo(destination: PhotoDetailsContract.DestinationTarget) {
        // Only a Carousel result opens the support carousel; any other result does nothing. From
        // the editor, only a Cropped result refreshes the photo, and failures show a message.
        when (destination) {
            PhotoDetailsContract.DestinationTarget.TechSupport -> view.router.navigateToTechSupport()
            is PhotoDetailsContract.DestinationTarget.TechSupportCarousel ->
                (carouselManager.getCarouselIfNeed(destination.carouselType) as? CarouselManager.Result.Carousel)
                    ?.let { view.router.navigateToTechSupportCarousel(it.carouselId) }
            is PhotoDetailsContract.DestinationTarget.PhotoEditor -> view.router.navigateToPhotoEditor(destination.photo.uuid)
                .comeBack(
                    { if (it is PhotoEditorContract.EditResult.Cropped) onPhotoChanged(it.photoUuid) },
                    { failureMessage(it) }
                )
            is PhotoDetailsContract.DestinationTarget.RealogramItemDetails -> view.router.navigateToRealogramItemDetails(
                destination.item,
                destination.photo.visitUuid,
                destination.photo.uuid,
            )
        }
    }

    /**
     * The result reaches the view as PhotoDetailsReady; failures only show a message.
     */
    override fun onRequestPhotoDetails(photoUuid: String) {
        +queryPhotoDetailsUseCase.build(QueryPhotoDetailsUseCase.Param(photoUuid)).execute(
            { view.handlePhotoEvent(PhotoDetailsContract.PhotoEvent.PhotoDetailsReady(it.photo)) },
            { failureMessage(it) }
        )
    }

    /**
     * A photo with no realogram still produces RealogramReady, with a null realogram.
     */
    override fun onRequestRealogram(photoUuid: String) {
        +queryPhotoRealogramUseCase.build(QueryPhotoRealogramUseCase.Param(photoUuid)).execute(
            { view.handlePhotoEvent(PhotoDetailsContract.PhotoEvent.RealogramReady(it.photo, it.realogram?.toContract())) },
            { failureMessage(it) }
        )
    }

    /**
     * Controls stay disabled until the use case answers. A Forbidden result re-enables them and
     * changes nothing else.
     */
    override fun onDeletePhoto(photoUuid: String) {
        enableControls(false)
        +deletePhotoUseCase.build(DeletePhotoUseCase.Param(photoUuid)).execute(
            {
                enableControls(true)
                if (it is DeletePhotoUseCase.Result.Deleted) {
                    // The view is told first, then the event is posted app-wide; the use case's
                    // own photo, read before deletion, supplies the ids.
                    view.handlePhotoEvent(PhotoDetailsContract.PhotoEvent.PhotoDeleted(photoUuid))
                    // Posted for a photo never sent too, so the visit and its photos beneath show it gone.
                    val deleted = it.photo.run { TelranexDeletedPhoto(uuid, telranexId, sceneId, visitUuid, timeStamp()) }
                    eventManager.post(PhotoDeletedEvent(deleted))
                }
            },
            {
                enableControls(true)
                failureMessage(it)
            }
        )
    }

    /**
     * Controls are not disabled here; on success the photo is refreshed by the uuid the use case
     * returns.
     */
    override fun onApprovePhoto(photoUuid: String) {
        +approvePhotoUseCase.build(ApprovePhotoUseCase.Param(photoUuid)).execute(
            { onPhotoChanged(it.uuid) },
            { failureMessage(it) }
        )
    }

    /**
     * Closes the screen with a Retake action for the caller; no photo is changed here.
     */
    override fun onRetakePhoto(photoUuid: String) {
        navigateBackWithSuccess(PhotoDetailsContract.PhotoAction.Retake(photoUuid))
    }

    /**
     * Two steps: ownership first, then the preview. Anything but VisitFound for this screen's
     * visit stops the refresh, and failures in either step are ignored silently.
     */
    private fun onPhotoChanged(photoUuid: String) {
        +checkPhotoOwnershipUseCase.build(CheckPhotoOwnershipUseCase.Param(photoUuid)).execute(
            { ownership ->
                if ((ownership as? CheckPhotoOwnershipUseCase.Result.VisitFound)?.visitUuid != argument.visitUuid) {
                    // Events for photos of other visits end here, so only this visit's photos
                    // reach the view.
                    return@execute
                }
                +queryPhotoPreviewUseCase.build(QueryPhotoPreviewUseCase.Param(photoUuid)).execute(
                    { view.handlePhotoEvent(PhotoDetailsContract.PhotoEvent.PhotoUpdated(it.photo, it.preview)) },
                    { }
                )
            },
            { }
        )
    }

    /**
     * Maps the API realogram to the contract model. The workflow setting is read once per
     * conversion and copied into every item.
     */
    private fun TelranexRealogram.toContract(): PhotoDetailsContract.Realogram {
        val isRetailTasks = client.environment().settings?.app?.workflow == TelranexSettings.Workflow.RETAIL_TASKS
        return PhotoDetailsContract.Realogram(
            sourceWidth = sourceWidth,
            sourceHeight = sourceHeight,
            showOtherProducts = showOtherProducts,
            items = items.map { item ->
                val errorName = item.status?.bySku.orEmpty()
                // errorName falls back to an empty string. The box colour comes from the first
                // statusMap entry whose status equals errorName; when none matches, the provider
                // gets null.
                PhotoDetailsContract.Realogram.Item(
                    productId = item.productId,
                    faceId = item.faceId,
                    tinyName = item.tinyName,
                    x1 = item.x1,
                    y1 = item.y1,
                    x2 = item.x2,
                    y2 = item.y2,
                    isOther = item.isOther,
                    errorName = errorName,
                    boxColor = boxPaintProvider.provideBoxColor(statusMap.firstOrNull { it.status == errorName }?.color),
                    isDuplicated = item.isDuplicated,
                    isRetailTasksWorkflow = isRetailTasks,
                )
            },
            brandBlocks = brandBlocks.orEmpty().map {
                // A null brandBlocks list yields no blocks.
                PhotoDetailsContract.Realogram.BrandBlock(it.name, it.x1, it.y1, it.x2, it.y2)
            },
            eyeLevel = eyeLevel?.let { PhotoDetailsContract.Realogram.EyeLevel(it.x1, it.y1, it.x2, it.y2, it.main) },
            isOffline = isOffline,
        )
    }
}
