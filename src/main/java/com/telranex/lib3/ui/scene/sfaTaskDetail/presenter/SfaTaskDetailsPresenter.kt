/*
 * Presenter for a task details screen. In onAttach it reads the task and visit id from the attach
 * data, splits the task's attachments into images and other files, shows them and starts listening
 * for task-state events. onLoadSfaTaskDetails fetches the task state and is called again after a
 * successful start or completion and on each SfaTaskStateChanged event, so the view's state
 * follows the server. onAttach must run first, because argument is lateinit and every later
 * handler reads it. Opening an editable step for the first time records its start time and logs
 * it.
 */
package com.telranex.lib3.ui.scene.sfaTaskDetail.presenter

import android.os.Parcelable

import com.telranex.common.events.TelranexEventManager
import com.telranex.common.events.listen
import com.telranex.common.extensions.datetime.formatIso
import com.telranex.common.geo.TelranexLocation
import com.telranex.common.geo.Geolocator
import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.data.BundlePresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.enableControls
import com.telranex.common.mvp.impl.failureMessage
import com.telranex.common.photo.glide.GlideImageLoader
import com.telranex.contract.domain.local.timeStamp
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskAttachment
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskWithStore
import com.telranex.lib3.api.data.model.store.TelranexStore
import com.telranex.lib3.common.files.common.ext.isValidImage
import com.telranex.lib3.common.files.common.ext.supportedImageFileTypes
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.domain.event.SfaTaskStateChanged
import com.telranex.lib3.ui.scene.retailTaskDetail.android.dto.ImageAttachmentsDataPack
import com.telranex.lib3.ui.scene.sfaTaskDetail.SfaTaskDetailsContract
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.CompleteSfaTaskUseCase
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.GetSfaTaskStateUseCase
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.StartSfaTaskUseCase

import java.util.Date

import javax.inject.Inject

class SfaTaskDetailsPresenter @Inject internal constructor(
    private val getSfaTaskStateUseCase: GetSfaTaskStateUseCase,
    private val geolocator: Geolocator,
    private val telranexEnvironment: TelranexEnvironment,
    private val resourceProvider: SfaTaskDetailsResourceProvider,
    private val startSfaTaskUseCase: StartSfaTaskUseCase,
    private val completeSfaTaskUseCase: CompleteSfaTaskUseCase,
    private val eventManager: TelranexEventManager,
    @PrimaryLogger private val logger: TelranexLogger,
) : AbstractPresenter<SfaTaskDetailsContract.View>(),
    SfaTaskDetailsContract.Presenter {

    /**
     * Set once in onAttach from argument.sfaTask. While it is null nothing is shown, and start and
     * complete do nothing.
     */
    private var sfaTaskDetails: TelranexRetailTaskWithStore? = null
    /**
     * Read by almost every handler, so calling one before onAttach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var argument: SfaTaskDetailsContract.Argument
    /**
     * Written by the geolocator callback. Once it holds a value, onRefreshLocation does not start
     * the geolocator again.
     */
    private var currentLocation: TelranexLocation? = null
    /**
     * Maps a step (action) id to the timestamp of its first editable opening in this presenter
     * instance, so each step's start is logged only once.
     */
    private val actionsStartTimeMap: MutableMap<String, Long> = mutableMapOf()

    override fun onAttach(view: SfaTaskDetailsContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        // Null attach data is rejected outright, because the screen cannot work without its
        // argument.
        data ?: throw IllegalArgumentException("This PresenterData is null")
        val name = SfaTaskDetailsContract.Argument::class.java.name
        // Both branches look the argument up under its class name. A BundlePresenterData is read
        // from its bundle, and any other PresenterData is indexed directly.
        val args = if (data is BundlePresenterData) {
            data.bundle.getParcelable<Parcelable>(name)
        } else {
            @Suppress("DEPRECATION")
            data[name] as Parcelable?
        }
        // A missing argument throws, and the message includes the key and the data.
        args ?: throw IllegalArgumentException("No $name in $data")

        // Unchecked cast: any other Parcelable stored under this key throws ClassCastException
        // here.
        argument = args as SfaTaskDetailsContract.Argument

        sfaTaskDetails = argument.sfaTask

        // An attachment is an image only when it has a fileType and isValidImage accepts it
        // against supportedImageFileTypes. A null fileType goes to the file list.
        val photoAttachments = sfaTaskDetails?.retailTask?.attachments
            ?.filter { it.fileType?.isValidImage(supportedImageFileTypes) == true } ?: listOf()

        // Everything not in the image list, compared with equals. For attachments [A image, B
        // non-image, C without type] the images are [A] and the files are [B, C]. A null
        // attachment list gives two empty lists.
        val attachments = sfaTaskDetails?.retailTask?.attachments
            ?.filter { it !in photoAttachments } ?: listOf()

        sfaTaskDetails?.let {
            view.showSfaTaskDetails(it.formDetailsWithHandledTitle())
            view.showAttachments(attachments)
            val imageLoader =
                GlideImageLoader.getInstance(telranexEnvironment.authState?.authData?.token)
            view.showImageAttachments(
                ImageAttachmentsDataPack(photoAttachments, imageLoader)
            )
        }

        listenEvents()
    }

    override fun onDetach() {
        super.onDetach()
        // Stops location updates that onRefreshLocation may have started.
        geolocator.stop()
    }

    override fun onRefreshLocation() {

        if (currentLocation == null) {
            geolocator.start { location ->
                currentLocation = location
            }
        }
    }

    override fun onOpenAttachment(attachment: TelranexRetailTaskAttachment) {
        // Both a url and a fileType are required. Otherwise the tap is ignored and nothing is
        // logged.
        if (attachment.url != null && attachment.fileType != null) {
            view.openAttachment(attachment)
            val message = "Открыт файл задания id - ${argument.sfaTask?.retailTask?.id}"
            // The log tag carries the class name and the name of the calling method
            logger.log(
                formLogTag(
                    this::class.java.simpleName,
                    object {}.javaClass.enclosingMethod?.name,
                    null,
                    null
                ),
                formLogMessage(message, null),
                TelranexLogger.Level.INFO,
            )
        }
    }

    override fun onLoadSfaTaskDetails() {
        // Controls stay disabled until the request finishes. They are re-enabled on both success
        // and failure.
        enableControls(false)
        argument.sfaTask?.let { task ->
            +getSfaTaskStateUseCase
                .build(
                    GetSfaTaskStateUseCase.Param(
                        sfaVisitUuid = argument.sfaVisitUuid,
                        sfaTaskId = task.retailTask.id,
                    )
                )
                .execute({
                    // The title is rebuilt on each load, so a change to the shouldUseStoreName
                    // setting is applied on refresh.
                    view.showSfaTaskDetails(task.formDetailsWithHandledTitle())
                    view.state = it.state
                    enableControls(true)
                }, {
                    enableControls(true)
                })
        }
    }

    override fun onNavigateTo(target: SfaTaskDetailsContract.DestinationTarget) {
        when (target) {
            // Selecting Start navigates nowhere. Starting the task goes through onSfaTask.
            SfaTaskDetailsContract.DestinationTarget.Start -> {
            }

            is SfaTaskDetailsContract.DestinationTarget.ActionDetails -> {
                // Without a store uuid the step cannot be opened, so nothing happens.
                argument.sfaTask?.store?.uuid?.let { storeUuid ->
                    val isEditingAllowed =
                        target.status != SfaTaskDetailsContract.TelranexSfaTaskActionState.VIEW_ONLY
                    val steId = target.action.id
                    // Example: the first editable open of step "a1" stores its time and logs it,
                    // and opening it again logs nothing. A view-only open stores nothing, so a
                    // later editable open of the same step still logs.
                    if (!actionsStartTimeMap.containsKey(steId) && isEditingAllowed) {
                        val startTime = timeStamp()
                        actionsStartTimeMap[steId] = startTime
                        val message = "Начат шаг id - $steId " +
                            "задания id - ${argument.sfaTask?.retailTask?.id}, " +
                            "время ${Date(startTime).formatIso()}"
                        logger.log(
                            formLogTag(
                                this::class.java.simpleName,
                                object {}.javaClass.enclosingMethod?.name,
                                null,
                                null
                            ),
                            formLogMessage(message, null),
                            TelranexLogger.Level.INFO,
                        )
                    }
                    // Navigation happens on every open, whether or not the start was just
                    // recorded.
                    view.router.navigateToSfaTaskActionDetails(
                        action = target.action,
                        storeUuid = storeUuid,
                        sfaVisitUuid = argument.sfaVisitUuid,
                        isEditable = isEditingAllowed,
                    )
                }
            }

            is SfaTaskDetailsContract.DestinationTarget.WriteComment -> {
                // A missing task id or name is passed as an empty string.
                view.router.navigateToWriteCommentDialog(
                    sfaVisitUuid = argument.sfaVisitUuid,
                    sfaTaskId = sfaTaskDetails?.retailTask?.id ?: "",
                    title = sfaTaskDetails?.retailTask?.name ?: ""
                )
            }
        }
    }

    /**
     * Both actions run their use case and, on success, reload the task state.
     */
    override fun onSfaTask(action: SfaTaskDetailsContract.SfaTask) {
        when (action) {
            SfaTaskDetailsContract.SfaTask.Complete -> {
                completeSfaTask()
            }

            SfaTaskDetailsContract.SfaTask.Start -> {
                startSfaTask()
            }
        }
    }

    private fun startSfaTask() {
        // On success the state is reloaded. On failure failureMessage shows the error and the
        // state is not reloaded.
        sfaTaskDetails?.retailTask?.let { task ->
            +startSfaTaskUseCase
                .build(
                    StartSfaTaskUseCase.Param(
                        sfaVisitUuid = argument.sfaVisitUuid,
                        sfaTaskId = task.id,
                    )
                )
                .execute({
                    onLoadSfaTaskDetails()
                }, {
                    failureMessage(it)
                })
        }
    }

    private fun completeSfaTask() {
        // The checking indicator is shown before the request starts. ignoreQuestionnaires is
        // always true here.
        view.showCheckingSfaTaskStatus()
        sfaTaskDetails?.retailTask?.let { task ->
            +completeSfaTaskUseCase
                .build(
                    CompleteSfaTaskUseCase.Param(
                        sfaVisitUuid = argument.sfaVisitUuid,
                        taskUuid = task.id,
                        ignoreQuestionnaires = true,
                    )
                )
                .execute({
                    onLoadSfaTaskDetails()
                }, {
                    failureMessage(it)
                })
        }
    }

    private fun listenEvents() {
        +listen(eventManager.stream()) {
            (it as? SfaTaskStateChanged)?.payload?.let {
                onLoadSfaTaskDetails()
            }
        }
    }

    /**
     * Returns a copy in which only the store name is replaced by formTitle. The retail task is
     * passed on unchanged, and a null store stays null.
     */
    private fun TelranexRetailTaskWithStore.formDetailsWithHandledTitle(): TelranexRetailTaskWithStore {
        // A null setting is treated as false by formTitle, so the retailer name is used.
        val shouldUseStoreName = telranexEnvironment.settings?.app?.shouldUseStoreName

        // The store is rebuilt field by field with only the name replaced. A new field added to
        // TelranexStore must be copied here or it is dropped from what the view shows.
        return TelranexRetailTaskWithStore(
            retailTask = retailTask,
            store = store?.let { store ->
                with(store) {
                    TelranexStore(
                        uuid = uuid,
                        id = id,
                        address = address,
                        segment = segment,
                        storeType = storeType,
                        city = city,
                        externalId = externalId,
                        retailerName = retailerName,
                        lat = lat,
                        lng = lng,
                        calculatedDistance = calculatedDistance,
                        createdAt = createdAt,
                        name = formTitle(store, shouldUseStoreName),
                        assortmentMatricesUuid = assortmentMatricesUuid,
                    )
                }
            }
        )
    }

    private fun formTitle(store: TelranexStore, shouldUseStoreName: Boolean?): String {
        // Example: with the setting true and name "Shop 5", the title is "Shop 5". With the
        // setting false, retailerName is used instead.
        val title = if (shouldUseStoreName == true) {
            store.name
        } else {
            store.retailerName
        }

        // If the chosen title is null, the no-name title is built from externalId, or from id when
        // externalId is null too. For example, a null name with externalId "E7" gives
        // provideNoNameStoreTitle("E7").
        return title ?: (store.externalId?.let {
            resourceProvider.provideNoNameStoreTitle(it)
        } ?: resourceProvider.provideNoNameStoreTitle(store.id.toString())).toString()
    }
}
