/*
 * Drives the visit photos screen. On attach it reads the visit argument. It then loads the visit's
 * previews grouped by scene, filtered by the argument's task id, and after a successful load it
 * refreshes the recognition progress shown in the toolbar. A tap on a photo opens photo details; a
 * tap on a scene opens the scene actions sheet. The action chosen there is either handled here
 * (type change, deletion) or passed back to the caller as this screen's success result. Events
 * keep the screen current: a deleted photo reloads the grid, and a changed photo of this visit
 * refreshes the progress.
 */
package com.telranex.lib3.ui.scene.visitphotos.presenter

import android.os.Parcelable
import com.telranex.common.events.TelranexEventManager
import com.telranex.common.events.listen
import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.data.BundlePresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.enableControls
import com.telranex.common.mvp.impl.failureMessage
import com.telranex.common.mvp.impl.navigateBackWithSuccess
import com.telranex.common.router.TelranexRouterResult
import com.telranex.lib3.api.data.model.scene.TelranexSceneStats
import com.telranex.lib3.domain.event.PhotoDeletedEvent
import com.telranex.lib3.domain.event.PhotoStateChangedEvent
import com.telranex.lib3.ui.scene.editscene.EditSceneContract
import com.telranex.lib3.ui.scene.photodetails.PhotoDetailsContract
import com.telranex.lib3.ui.scene.visitphotos.VisitPhotosContract
import com.telranex.lib3.ui.scene.visitphotos.usecase.QueryVisitPhotosUseCase
import com.telranex.lib3.usecase.photo.CheckPhotoOwnershipUseCase
import com.telranex.lib3.usecase.photo.QueryPhotoPreviewsForVisitUseCase
import com.telranex.lib3.usecase.scene.DeleteSceneUseCase
import com.telranex.lib3.usecase.scene.EditSceneTypeUseCase
import com.telranex.lib3.usecase.visit.QueryVisitPhotoCountersUseCase
import javax.inject.Inject

/**
 * The visit's photos by scene, with the share of them already recognized. A scene may be given
 * another type or deleted from here; a photo to retake goes back to the visit.
 */
class VisitPhotosPresenter @Inject constructor(
    private val queryPhotoPreviewsForVisitUseCase: QueryPhotoPreviewsForVisitUseCase,
    private val deleteSceneUseCase: DeleteSceneUseCase,
    private val editSceneTypeUseCase: EditSceneTypeUseCase,
    private val checkPhotoOwnershipUseCase: CheckPhotoOwnershipUseCase,
    private val queryVisitPhotoCountersUseCase: QueryVisitPhotoCountersUseCase,
    private val eventManager: TelranexEventManager,
    private val queryVisitPhotosUseCase: QueryVisitPhotosUseCase,
) : AbstractPresenter<VisitPhotosContract.View>(), VisitPhotosContract.Presenter {

    /**
     * Set in onAttach and read by every other method, so none of them may run before attach.
     */
    private lateinit var argument: VisitPhotosContract.Argument

    override fun onAttach(view: VisitPhotosContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        // A null data fails with IllegalArgumentException, and so does a missing argument below.
        requireNotNull(data) { "This PresenterData is null" }
        val key = VisitPhotosContract.Argument::class.java.name
        // The argument is stored under its class name; a Bundle-backed data is read with
        // getParcelable, any other data through its generic get.
        val parcelable = when (data) {
            is BundlePresenterData -> data.bundle.getParcelable<Parcelable>(key)
            else -> data.get(key) as Parcelable?
        }
        requireNotNull(parcelable) { "No $key in $data" }
        // The cast throws if a different Parcelable is stored under the key. The event listener is
        // registered only after this line, so no event can reach the presenter before the argument
        // is set.
        argument = parcelable as VisitPhotosContract.Argument
        +listen(eventManager.stream()) { event ->
            when (event) {
                is PhotoStateChangedEvent -> event.payload?.let { onPhotoChanged(it) }
                is PhotoDeletedEvent -> onLoadVisitPhotos()
                else -> Unit
            }
        }
    }

    override fun onLoadVisitPhotos() {
        // Controls stay disabled until the query finishes, and both callbacks enable them again.
        enableControls(false)
        // The same visit uuid and task id are passed to the uuid query in showPhotoDetails.
        val param = QueryPhotoPreviewsForVisitUseCase.Param.ByVisit(argument.visitUuid, argument.sceneTypeFilter.taskId)
        +queryPhotoPreviewsForVisitUseCase.build(param).execute(
            {
                enableControls(true)
                view.showPhotoPreviews(it.tree)
                // Progress is refreshed only after a successful load, and refreshProgress drops
                // its own failures silently.
                refreshProgress()
            },
            {
                enableControls(true)
                failureMessage(it)
            }
        )
    }

    override fun onNavigateTo(target: VisitPhotosContract.DestinationTarget) {
        when (target) {
            is VisitPhotosContract.DestinationTarget.PhotoDetails -> if (argument.isPhotoDetailsEnabled) {
                showPhotoDetails(target.photoUuid)
            }
            is VisitPhotosContract.DestinationTarget.SceneActions -> view.router.navigateToSceneActions(target.sceneStats)
                .comeBack({ onSceneAction(it) }, { failureMessage(it) })
        }
    }

    /**
     * The pager receives the visit's photo uuids sorted by creation time, plus the tapped photo's
     * index among them. If the photo is not in that list, indexOf gives -1 and the position falls
     * back to 0, while selectedPhotoUuid still names the tapped photo. A success result from the
     * details screen closes this screen with that same result.
     */
    private fun showPhotoDetails(photoUuid: String) {
        +queryVisitPhotosUseCase.build(QueryVisitPhotosUseCase.Param(argument.visitUuid, argument.sceneTypeFilter.taskId))
            .execute(
                { uuids ->
                    view.router.navigateToPhotoDetails(
                        PhotoDetailsContract.Argument(
                            visitUuid = argument.visitUuid,
                            selectedPosition = uuids.indexOf(photoUuid).coerceAtLeast(0),
                            photoUuids = uuids,
                            taskId = argument.sceneTypeFilter.taskId,
                            isActionsEnabled = true,
                            selectedPhotoUuid = photoUuid,
                        )
                    ).comeBack({ navigateBackWithSuccess(it) }, { failureMessage(it) })
                },
                { failureMessage(it) }
            )
    }

    /**
     * Type changes and deletions are handled on this screen. AddPhotos and Invalidate close it and
     * hand the action itself to the caller as a success result, which the cast requires to be
     * Parcelable.
     */
    private fun onSceneAction(action: VisitPhotosContract.SceneAction) {
        when (action) {
            is VisitPhotosContract.SceneAction.ChangeSceneType -> changeSceneType(action.sceneStats)
            is VisitPhotosContract.SceneAction.DeleteScene -> deleteScene(action.sceneStats)
            is VisitPhotosContract.SceneAction.AddPhotos,
            is VisitPhotosContract.SceneAction.Invalidate -> view.router.navigateBack(
                TelranexRouterResult.success(action as Parcelable)
            )
        }
    }

    /**
     * Opens the scene editor in edit mode. A Changed result whose scene has a type saves that type
     * and then notifies the view. A Changed result whose scene has no type does nothing. A Deleted
     * result deletes the scene through deleteScene.
     */
    private fun changeSceneType(sceneStats: TelranexSceneStats) {
        view.router.navigateToEditScene(
            EditSceneContract.Argument(EditSceneContract.ViewMode.EDIT, argument.sceneTypeFilter, sceneStats.scene)
        ).comeBack(
            { result ->
                when (result) {
                    is EditSceneContract.EditResult.Changed -> result.scene.sceneType?.let { sceneType ->
                        +editSceneTypeUseCase.build(EditSceneTypeUseCase.Param(sceneStats.scene.uuid, sceneType)).execute(
                            {
                                // The update carries the original stats with only the scene
                                // replaced by the edited one, so the photo count is unchanged.
                                view.notifySceneUpdate(
                                    VisitPhotosContract.SceneUpdate.Edited(sceneStats.copy(scene = result.scene))
                                )
                            },
                            { failureMessage(it) }
                        )
                    }
                    is EditSceneContract.EditResult.Deleted -> deleteScene(sceneStats)
                }
            },
            { failureMessage(it) }
        )
    }

    /**
     * Controls are disabled while the delete runs, and both outcomes enable them again.
     */
    private fun deleteScene(sceneStats: TelranexSceneStats) {
        enableControls(false)
        +deleteSceneUseCase.build(DeleteSceneUseCase.Param(sceneStats.scene.uuid)).execute(
            {
                enableControls(true)
                // The view reloads the grid on this notification, and the visit's progress is then
                // queried again.
                view.notifySceneUpdate(VisitPhotosContract.SceneUpdate.Deleted(sceneStats.scene))
                refreshProgress()
            },
            {
                enableControls(true)
                failureMessage(it)
            }
        )
    }

    /**
     * Progress is refreshed only when the changed photo belongs to this visit. Any other result, a
     * different visit, or an error is ignored.
     */
    private fun onPhotoChanged(photoUuid: String) {
        +checkPhotoOwnershipUseCase.build(CheckPhotoOwnershipUseCase.Param(photoUuid)).execute(
            {
                if ((it as? CheckPhotoOwnershipUseCase.Result.VisitFound)?.visitUuid == argument.visitUuid) {
                    refreshProgress()
                }
            },
            { }
        )
    }

    /**
     * Queries the visit's photo counters and passes their processing progress to the view as a
     * percentage. Failures are dropped, so the previous subtitle stays.
     */
    private fun refreshProgress() {
        +queryVisitPhotoCountersUseCase.build(QueryVisitPhotoCountersUseCase.Param(argument.visitUuid)).execute(
            { view.notifyPhotosProgress(VisitPhotosContract.SummaryReportProgress(it.counters.processingProgress())) },
            { }
        )
    }
}
