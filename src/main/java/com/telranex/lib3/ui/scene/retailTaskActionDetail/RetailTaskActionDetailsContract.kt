/*
 * Declares the MVP contract for a screen that shows one retail task action. The presenter loads
 * the action details and saves answers to its questions. The view renders the details with an
 * editable flag, the attachments, the image attachments or a planogram-not-ready message.
 * onNavigateTo takes a Destination, whose two cases match the router's camera and planogram report
 * methods.
 */
package com.telranex.lib3.ui.scene.retailTaskActionDetail

import android.os.Parcel
import android.os.Parcelable
import com.telranex.common.mvp.Mvp
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionEntity
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskAttachment
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskQuestion
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskQuestionAnswer
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskSceneTypeShort
import com.telranex.lib3.api.data.model.task.TelranexTaskAnswers
import com.telranex.lib3.ui.scene.retailTaskDetail.android.dto.ImageAttachmentsDataPack
import kotlinx.parcelize.Parcelize

object RetailTaskActionDetailsContract {

    interface View : Mvp.View<Router> {
        fun showRetailTaskActionDetails(
            details: RetailTaskActionDetails,
            isEditable: Boolean,
        )

        fun showAttachments(attachments: List<TelranexRetailTaskAttachment>)
        fun showImageAttachments(attachmentsDataPack: ImageAttachmentsDataPack)
        fun showPlanogramNotReadyMessage()
    }

    interface Presenter : Mvp.Presenter<View> {
        fun onLoadRetailTaskActionDetails()
        fun onTaskClose()
        fun onNavigateTo(destination: Destination)
        /**
         * Answers are saved one question at a time, keyed by retailTaskQuestionId and tagged with
         * that question's type.
         */
        fun onSaveRetailTaskActionAnswers(
            answers: List<TelranexRetailTaskQuestionAnswer>,
            retailTaskQuestionId: String,
            type: TelranexRetailTaskQuestion.Type,
        )
    }

    interface Router : Mvp.Router {
        fun navigateToCamera(
            storeUuid: String,
            retailTaskIterationUuid: String,
            retailTaskId: String,
            retailTaskActionId: String,
            sceneTypes: List<TelranexRetailTaskSceneTypeShort>,
        )

        fun navigateToPlanogramReport(
            taskId: String,
            visitUuid: String,
            planValue: Float?,
        )
    }

    @Parcelize
    data class Argument(
        val storeUuid: String,
        val retailTaskIterationUuid: String?,
        val retailTaskActionId: String,
        val retailTaskId: String,
        val isEditable: Boolean,
        val sceneTypes: List<TelranexRetailTaskSceneTypeShort>,
    ) : Parcelable

    /**
     * answers is nullable, so a view must handle an action that comes with no answers.
     */
    data class RetailTaskActionDetails(
        val retailTaskActionData: TelranexRetailTaskActionEntity,
        val answers: TelranexTaskAnswers?,
    )

    /**
     * Sealed, so a when over Destination can cover Camera and Planogram without an else branch.
     */
    sealed class Destination {
        object Camera : Destination()
        object Planogram : Destination()
    }
}
