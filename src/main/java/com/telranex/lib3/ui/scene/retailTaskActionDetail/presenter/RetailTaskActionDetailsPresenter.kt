/*
 * Runs the retail task action details screen. onAttach reads the action's argument and subscribes
 * to widget arrivals; onLoadRetailTaskActionDetails queries the action, caches it in details and
 * pushes its text, attachments and images to the view. Navigating to the camera or the planogram
 * report and saving answers all need an iteration uuid in the argument, and return silently
 * without one. Saving also needs a loaded question action in details, so answers picked before the
 * first successful load are dropped.
 */
package com.telranex.lib3.ui.scene.retailTaskActionDetail.presenter

import android.os.Parcelable
import com.telranex.common.events.TelranexEventManager
import com.telranex.common.events.listen
import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.data.BundlePresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.enableControls
import com.telranex.common.mvp.impl.failureMessage
import com.telranex.common.mvp.impl.navigateBack
import com.telranex.common.photo.glide.GlideImageLoader
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionsQuestion
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskQuestion
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskQuestionAnswer
import com.telranex.lib3.common.files.common.ext.isValidImage
import com.telranex.lib3.common.files.common.ext.supportedImageFileTypes
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.domain.event.VisitWidgetsReceivedEvent
import com.telranex.lib3.ui.scene.retailTaskActionDetail.RetailTaskActionDetailsContract
import com.telranex.lib3.ui.scene.retailTaskActionDetail.usecase.SaveRetailTaskActionResultUseCase
import com.telranex.lib3.ui.scene.retailTaskDetail.android.dto.ImageAttachmentsDataPack
import com.telranex.lib3.usecase.retailTaskAction.QueryRetailTaskActionDetailsUseCase
import com.telranex.lib3.usecase.visit.GetIsPlanogramWidgetReadyUseCase
import javax.inject.Inject

class RetailTaskActionDetailsPresenter @Inject constructor(
    private val queryRetailTaskActionDetailsUseCase: QueryRetailTaskActionDetailsUseCase,
    private val getIsPlanogramWidgetReadyUseCase: GetIsPlanogramWidgetReadyUseCase,
    private val eventManager: TelranexEventManager,
    private val telranexEnvironment: TelranexEnvironment,
    private val saveRetailTaskActionResultUseCase: SaveRetailTaskActionResultUseCase,
    @PrimaryLogger private val logger: TelranexLogger,
) : AbstractPresenter<RetailTaskActionDetailsContract.View>(),
    RetailTaskActionDetailsContract.Presenter {

    /**
     * Set in onAttach; every other method reads it, so onAttach must run first.
     */
    private lateinit var argument: RetailTaskActionDetailsContract.Argument
    /**
     * Holds the last loaded details; null until a load succeeds.
     */
    private var details: RetailTaskActionDetailsContract.RetailTaskActionDetails? = null

    override fun onAttach(view: RetailTaskActionDetailsContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        // A null data fails at once with IllegalArgumentException.
        data ?: throw IllegalArgumentException("This PresenterData is null")
        val name = RetailTaskActionDetailsContract.Argument::class.java.name
        // A bundle is read with getParcelable and any other data by key. A value there that is not
        // Parcelable throws ClassCastException, and a Parcelable of another type ends in
        // IllegalArgumentException below.
        val args = if (data is BundlePresenterData) {
            data.bundle.getParcelable<Parcelable>(name)
        } else {
            data[name] as Parcelable?
        }
        argument = args as? RetailTaskActionDetailsContract.Argument
            ?: throw IllegalArgumentException("No $name in $data")
        // The planogram of the action's visit may arrive while the screen is open.
        +listen(eventManager.stream()) {
            // Every widgets event reloads, whatever visit it belongs to.
            if (it is VisitWidgetsReceivedEvent) onLoadRetailTaskActionDetails()
        }
    }

    override fun onLoadRetailTaskActionDetails() {
        // Controls stay disabled until the query ends, whether it succeeds or fails.
        enableControls(false)
        +queryRetailTaskActionDetailsUseCase
            .build(
                QueryRetailTaskActionDetailsUseCase.Param(
                    retailTaskIterationUuid = argument.retailTaskIterationUuid,
                    retailTaskActionId = argument.retailTaskActionId,
                    retailTaskId = argument.retailTaskId,
                )
            )
            .execute({ result ->
                val loaded = RetailTaskActionDetailsContract.RetailTaskActionDetails(
                    retailTaskActionData = result.taskActionData,
                    answers = result.answers,
                )
                details = loaded
                // Answers are kept in an iteration, so without one the action can only be read.
                view.showRetailTaskActionDetails(loaded, argument.isEditable && argument.retailTaskIterationUuid != null)
                val attachments = result.taskActionData.attachments
                // An attachment is a photo only if its file type is a supported image type, and a
                // null type is not. An image of a supported type goes to the pager, while a
                // document and an attachment with no type both go to the list.
                val photoAttachments = attachments.filter { it.fileType?.isValidImage(supportedImageFileTypes) == true }
                // Non-photos are found by equality against the photo list, so an attachment equal
                // to a photo is left out of the list as well.
                view.showAttachments(attachments.filter { it !in photoAttachments })
                // The image loader gets the current auth token, or null when there is no auth
                // state or auth data.
                view.showImageAttachments(
                    ImageAttachmentsDataPack(
                        photoAttachments,
                        GlideImageLoader.getInstance(telranexEnvironment.authState?.authData?.token),
                    )
                )
                enableControls(true)
            }, {
                enableControls(true)
                failureMessage(it)
            })
    }

    override fun onTaskClose() {
        navigateBack()
    }

    override fun onNavigateTo(destination: RetailTaskActionDetailsContract.Destination) {
        // Without an iteration uuid nothing happens, and the view is not told.
        val iterationUuid = argument.retailTaskIterationUuid ?: return
        when (destination) {
            RetailTaskActionDetailsContract.Destination.Camera -> view.router.navigateToCamera(
                storeUuid = argument.storeUuid,
                retailTaskIterationUuid = iterationUuid,
                retailTaskId = argument.retailTaskId,
                retailTaskActionId = argument.retailTaskActionId,
                sceneTypes = argument.sceneTypes,
            )
            // The report opens only once the widget is ready: Success carries the visit uuid and
            // plan value for it, while Failure shows the not-ready message.
            RetailTaskActionDetailsContract.Destination.Planogram -> {
                +getIsPlanogramWidgetReadyUseCase
                    .build(GetIsPlanogramWidgetReadyUseCase.Param(iterationUuid, argument.retailTaskActionId))
                    .execute({
                        when (it) {
                            is GetIsPlanogramWidgetReadyUseCase.Result.Success -> view.router.navigateToPlanogramReport(
                                taskId = argument.retailTaskId,
                                visitUuid = it.visitUuid,
                                planValue = it.planValue,
                            )
                            GetIsPlanogramWidgetReadyUseCase.Result.Failure -> view.showPlanogramNotReadyMessage()
                        }
                    }, {
                        failureMessage(it)
                    })
            }
        }
    }

    override fun onSaveRetailTaskActionAnswers(
        answers: List<TelranexRetailTaskQuestionAnswer>,
        retailTaskQuestionId: String,
        type: TelranexRetailTaskQuestion.Type,
    ) {
        // Without an iteration uuid nothing is saved.
        val iterationUuid = argument.retailTaskIterationUuid ?: return
        // The question is matched by both id and type in the cached details. If details are not
        // loaded, the action is not a question action or no question matches, the answers are
        // dropped.
        val question = (details?.retailTaskActionData as? TelranexRetailTaskActionsQuestion)
            ?.questions
            ?.firstOrNull { it.id == retailTaskQuestionId && it.type == type }
            ?: return
        +saveRetailTaskActionResultUseCase
            .build(
                SaveRetailTaskActionResultUseCase.Param(
                    retailTaskIterationUuid = iterationUuid,
                    retailTaskId = argument.retailTaskId,
                    retailTaskActionId = argument.retailTaskActionId,
                    question = question,
                    answers = answers,
                )
            )
            .execute({
                // Success is only logged with the question id; the view is not refreshed.
                logger.log(
                    formLogTag(this::class.java.simpleName, "onSaveRetailTaskActionAnswers", null, null),
                    formLogMessage("Ответ на вопрос id - $retailTaskQuestionId сохранён", null),
                    TelranexLogger.Level.INFO,
                )
            }, {
                failureMessage(it)
            })
    }
}
