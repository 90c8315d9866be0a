/*
 * Drives the retail task details screen. onAttach takes the task from the presenter argument and
 * shows its details, its plain attachments and its image attachments. It keeps three pieces of
 * state that later handlers read: the task, the last iteration and the device location. The load
 * and iteration-check calls refresh the view state and the last iteration, which opening an
 * action's details needs. A start goes through a location check and an optional confirmation, then
 * a server status check, the start call and a reload of the details. onDetach stops the
 * geolocator.
 */
package com.telranex.lib3.ui.scene.retailTaskDetail.presenter

import android.os.Parcelable
import com.telranex.common.geo.Geolocator
import com.telranex.common.geo.TelranexLocation
import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.data.BundlePresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.enableControls
import com.telranex.common.mvp.impl.failureMessage
import com.telranex.common.photo.glide.GlideImageLoader
import com.telranex.common.storage.Storage
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskAttachment
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskIteration
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskWithStore
import com.telranex.lib3.common.files.common.ext.isValidImage
import com.telranex.lib3.common.files.common.ext.supportedImageFileTypes
import com.telranex.lib3.common.messenger.TelranexQuestion
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.domain.credentials.validator.VisitGeolocationValidator
import com.telranex.lib3.ui.scene.retailTaskDetail.RetailTaskDetailsContract
import com.telranex.lib3.ui.scene.retailTaskDetail.android.dto.ImageAttachmentsDataPack
import com.telranex.lib3.ui.scene.retailTaskDetail.usecase.CheckRetailTaskIterationStateUseCase
import com.telranex.lib3.ui.scene.retailTaskDetail.usecase.CheckRetailTaskStatusUseCase
import com.telranex.lib3.ui.scene.retailTaskDetail.usecase.CompleteRetailTaskUseCase
import com.telranex.lib3.ui.scene.retailTaskDetail.usecase.GetRetailTaskStateUseCase
import com.telranex.lib3.ui.scene.retailTaskDetail.usecase.StartRetailTaskUseCase
import com.telranex.lib3.ui.scene.retailTaskDetailComment.RetailTaskDetailCommentContract
import javax.inject.Inject

class RetailTaskDetailsPresenter @Inject constructor(
    private val getRetailTaskStateUseCase: GetRetailTaskStateUseCase,
    private val geolocationValidator: VisitGeolocationValidator,
    private val geolocator: Geolocator,
    private val storage: Storage,
    private val telranexEnvironment: TelranexEnvironment,
    private val resourceProvider: RetailTaskDetailsResourceProvider,
    private val startRetailTaskUseCase: StartRetailTaskUseCase,
    private val completeRetailTaskUseCase: CompleteRetailTaskUseCase,
    private val checkRetailTaskStatusUseCase: CheckRetailTaskStatusUseCase,
    private val checkRetailTaskIterationStateUseCase: CheckRetailTaskIterationStateUseCase,
    @PrimaryLogger private val logger: TelranexLogger,
) : AbstractPresenter<RetailTaskDetailsContract.View>(),
    RetailTaskDetailsContract.Presenter {

    /**
     * Set only in onAttach; the task-based handlers below return early while it is null.
     */
    private var task: TelranexRetailTaskWithStore? = null
    /**
     * Refreshed by onLoadRetailTaskDetails and complete; ActionDetails navigation needs its uuid,
     * so action details stay closed until one of them has set it.
     */
    private var lastIteration: TelranexRetailTaskIteration? = null
    /**
     * Written only by the geolocator callback and never cleared here; while it is null, starting
     * skips the distance check.
     */
    private var location: TelranexLocation? = null

    override fun onAttach(view: RetailTaskDetailsContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        // A missing PresenterData is treated as a programming error and throws instead of showing
        // an empty screen.
        data ?: throw IllegalArgumentException("This PresenterData is null")
        val name = RetailTaskDetailsContract.Argument::class.java.name
        // Bundle-backed data is read with getParcelable; any other PresenterData is indexed. Both
        // use the argument class's name as the key.
        val args = if (data is BundlePresenterData) {
            data.bundle.getParcelable<Parcelable>(name)
        } else {
            data[name] as Parcelable?
        }
        // A missing argument and one of the wrong type both end in the same
        // IllegalArgumentException naming the key.
        val argument = args as? RetailTaskDetailsContract.Argument ?: throw IllegalArgumentException("No $name in $data")
        task = argument.telranexRetailTaskWithStore
        task?.let { details ->
            view.showRetailTaskDetails(details)
            val attachments = details.retailTask.attachments
            // An attachment is a photo only when it has a file type and isValidImage accepts it; a
            // null file type sends it to the plain list.
            val photoAttachments = attachments.filter { it.fileType?.isValidImage(supportedImageFileTypes) == true }
            // Plain attachments are those left out of the photo list.
            view.showAttachments(attachments.filter { it !in photoAttachments })
            view.showImageAttachments(
                ImageAttachmentsDataPack(
                    photoAttachments,
                    GlideImageLoader.getInstance(telranexEnvironment.authState?.authData?.token),
                )
            )
        }
    }

    override fun onDetach() {
        // Stopped before super.onDetach so no location callback keeps writing into a presenter
        // whose view is gone.
        geolocator.stop()
        super.onDetach()
    }

    override fun onLoadRetailTaskDetails() {
        val retailTask = task?.retailTask ?: return
        // Loading stays up until the call succeeds; on failure only failureMessage runs, so the
        // state is not replaced here.
        view.state = RetailTaskDetailsContract.ViewState.Loading
        +getRetailTaskStateUseCase.build(GetRetailTaskStateUseCase.Param(retailTask.id))
            .execute({
                lastIteration = it.lastIteration
                view.state = it.state
                // Only a comment stored for this task id is shown; otherwise the field gets an
                // empty string.
                view.showRetailTaskComment(storedComment(retailTask.id).orEmpty())
            }, ::failureMessage)
    }

    override fun onRefreshLocation() {
        // Asks for a location only while none is known; once a fix has arrived, further calls do
        // nothing.
        if (location == null) geolocator.start { location = it }
    }

    override fun onRetailTaskIteration(action: RetailTaskDetailsContract.RetailTaskIteration) {
        when (action) {
            // Start always goes through the location check; Complete goes straight to the
            // iteration check.
            RetailTaskDetailsContract.RetailTaskIteration.Start -> checkLocationAndStart()
            RetailTaskDetailsContract.RetailTaskIteration.Complete -> complete()
        }
    }

    /**
     * A start far from the store is confirmed first; without a known location nothing is checked.
     */
    private fun checkLocationAndStart() {
        val store = task?.store
        // A local copy lets the null check and the validator see the same value.
        val location = location
        // Starts at once when the store or the location is unknown, or when the validator accepts
        // the distance.
        if (store == null || location == null ||
            geolocationValidator.validate(VisitGeolocationValidator.Input(location, store))
        ) {
            start()
            return
        }
        // The settings value wins; the default is used when the settings or their geolocation
        // section are missing.
        val threshold = telranexEnvironment.settings?.geolocationError?.geolocationThreshold
            ?: TelranexSettings.GeolocationErrorSettings.DEFAULT_GEOLOCATION_THRESHOLD
        +view.messenger.question(resourceProvider.provideStartVisitConfirm(threshold))
            .execute({ if (it == TelranexQuestion.Result.Positive) start() }, {})
    }

    /**
     * The server is asked first whether this user may take the task now.
     */
    private fun start() {
        val retailTaskId = task?.retailTask?.id ?: return
        // Controls stay disabled for the status check and, on success, for the start call; every
        // outcome below enables them again.
        enableControls(false)
        +checkRetailTaskStatusUseCase.build(CheckRetailTaskStatusUseCase.Param(retailTaskId))
            .execute({ status ->
                when (status) {
                    CheckRetailTaskStatusUseCase.Result.Success ->
                        +startRetailTaskUseCase.build(StartRetailTaskUseCase.Param(retailTaskId))
                            .execute({
                                enableControls(true)
                                // Reloading shows the new in-progress iteration and refreshes
                                // lastIteration for action navigation.
                                onLoadRetailTaskDetails()
                            }, {
                                enableControls(true)
                                failureMessage(it)
                            })
                    is CheckRetailTaskStatusUseCase.Result.Failure -> {
                        enableControls(true)
                        // Each failure type has its own message; the task is not started.
                        view.showUnableStartTaskMessage(
                            when (status.type) {
                                CheckRetailTaskStatusUseCase.FailureType.ITERATIONS_LIMIT_EXCEEDED ->
                                    resourceProvider.provideIterationLimitExceededMessage()
                                CheckRetailTaskStatusUseCase.FailureType.CONFLICT -> resourceProvider.provideConflictMessage()
                                CheckRetailTaskStatusUseCase.FailureType.UNFINISHED -> resourceProvider.provideUnfinishedTaskMessage()
                            }
                        )
                    }
                }
            }, {
                enableControls(true)
                failureMessage(it)
            })
    }

    /**
     * Completes the iteration in progress and sends it with its answers at once.
     */
    private fun complete() {
        val retailTaskId = task?.retailTask?.id ?: return
        // The status indicator is shown before the controls are disabled and the check is sent.
        view.showCheckingRetailTaskStatus()
        enableControls(false)
        +checkRetailTaskIterationStateUseCase.build(CheckRetailTaskIterationStateUseCase.Param(retailTaskId))
            .execute({
                enableControls(true)
                // Takes the new state and last iteration from the result, as
                // onLoadRetailTaskDetails does.
                lastIteration = it.lastIteration
                view.state = it.state
                logger.log(
                    formLogTag(this::class.java.simpleName, "complete", null, null),
                    formLogMessage("Итерация задания id - $retailTaskId отправлена", null),
                    TelranexLogger.Level.INFO,
                )
            }, {
                enableControls(true)
                failureMessage(it)
            })
    }

    override fun onNavigateTo(target: RetailTaskDetailsContract.DestinationTarget) {
        // Nothing opens when no task was set.
        val details = task ?: return
        when (target) {
            // Start from navigation takes the same path as the start control, location check
            // included.
            RetailTaskDetailsContract.DestinationTarget.Start -> onRetailTaskIteration(
                RetailTaskDetailsContract.RetailTaskIteration.Start,
            )
            RetailTaskDetailsContract.DestinationTarget.WriteComment -> onShowIterationComment()
            is RetailTaskDetailsContract.DestinationTarget.ActionDetails -> {
                // Action details need both a store uuid and a last iteration; without either the
                // tap is ignored.
                val storeUuid = details.store?.uuid ?: return
                val iterationUuid = lastIteration?.uuid ?: return
                // DISABLE actions never open; VIEW_ONLY ones open with isEditable false, and only
                // ENABLE opens them editable.
                if (target.status == RetailTaskDetailsContract.TelranexRetailTaskActionStatus.DISABLE) return
                view.router.navigateToRetailTaskActionDetails(
                    action = target.action,
                    retailTaskIterationUuid = iterationUuid,
                    storeUuid = storeUuid,
                    isEditable = target.status == RetailTaskDetailsContract.TelranexRetailTaskActionStatus.ENABLE,
                )
            }
        }
    }

    override fun onShowIterationComment() {
        val details = task?.retailTask ?: return
        // The dialog is prefilled only with a comment stored for this same task.
        view.router.navigateToWriteCommentDialog(
            taskId = details.id,
            title = details.name,
            message = storedComment(details.id).orEmpty(),
        )
    }

    override fun onOpenAttachment(attachment: TelranexRetailTaskAttachment) {
        // Attachments without a URL are ignored.
        if (attachment.url != null) view.openAttachment(attachment)
    }

    /**
     * The comment kept for the next completion, when it belongs to this task.
     */
    private fun storedComment(taskId: String): String? =
        storage.getPersisted(RetailTaskDetailCommentContract.KEY_PERSISTED_COMMENT, RetailTaskDetailCommentContract.StoredComment::class.java)
            ?.takeIf { it.taskId == taskId }
            ?.commentMessage
}
