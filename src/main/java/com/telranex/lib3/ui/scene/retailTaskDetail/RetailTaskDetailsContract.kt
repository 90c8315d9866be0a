/*
 * Defines the contract for a retail task detail screen in a Model-View-Presenter setup. The
 * presenter takes user events (loading details, starting or completing an iteration, opening
 * comments or attachments, refreshing location) and answers by setting the view's state or calling
 * its show methods. Navigation to action details and the comment dialog goes through the Router.
 * The task-with-store record reaches the screen inside the Parcelable Argument, which may hold
 * null.
 */
package com.telranex.lib3.ui.scene.retailTaskDetail

import android.os.Parcel
import android.os.Parcelable
import com.telranex.common.mvp.Mvp
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionEntity
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskAttachment
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskIteration
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskWithStore
import com.telranex.lib3.ui.scene.retailTaskDetail.android.dto.ImageAttachmentsDataPack

object RetailTaskDetailsContract {

    /**
     * The view holds exactly one of these at a time. NotStarted has no iterations, Completed drops
     * the assigned-to-another flag, and CanDoIteration adds an iteration count.
     */
    sealed class ViewState {
        object Loading : ViewState()
        data class NotStarted(
            val actions: List<ActionItem>,
            val isAssignedToAnother: Boolean,
        ) : ViewState()

        data class InProgress(
            val actions: List<ActionItem>,
            val iterations: List<TelranexRetailTaskIteration>,
            val isAssignedToAnother: Boolean,
        ) : ViewState()

        data class Completed(
            val actions: List<ActionItem>,
            val iterations: List<TelranexRetailTaskIteration>,
        ) : ViewState()

        data class CanDoIteration(
            val actions: List<ActionItem>,
            val iterations: List<TelranexRetailTaskIteration>,
            val isAssignedToAnother: Boolean,
            val iterationsCount: Int,
        ) : ViewState()

        object Empty : ViewState()
    }

    data class Counters(
        val photosCount: Int,
        val durationInSeconds: Int,
    )

    sealed class DestinationTarget {
        object Start : DestinationTarget()
        object WriteComment : DestinationTarget()
        /**
         * The status travels with the action here. The Router call instead takes an isEditable
         * flag plus iteration and store uuids.
         */
        data class ActionDetails(
            val action: TelranexRetailTaskActionEntity,
            val status: TelranexRetailTaskActionStatus,
        ) : DestinationTarget()
    }

    /**
     * These are the two commands for onRetailTaskIteration, used to begin or finish an iteration.
     */
    sealed class RetailTaskIteration {
        object Start : RetailTaskIteration()
        object Complete : RetailTaskIteration()
    }

    enum class TelranexRetailTaskActionStatus {
        DISABLE,
        VIEW_ONLY,
        ENABLE,
    }

    /**
     * The status sits on the sealed base, so code can read it from any item without casting to
     * Action.
     */
    sealed class ActionItem(val status: TelranexRetailTaskActionStatus) {
        class Action(val action: TelranexRetailTaskActionEntity, status: TelranexRetailTaskActionStatus) :
            ActionItem(status)
    }

    /**
     * writeToParcel and createFromParcel handle a single nullable value, so a null task survives
     * the round trip as null. Any added field must be written and read in the same order.
     */
    class Argument(
        val telranexRetailTaskWithStore: TelranexRetailTaskWithStore? = null,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(telranexRetailTaskWithStore, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Argument> = object : Parcelable.Creator<Argument> {
                override fun createFromParcel(source: Parcel): Argument {
                    return Argument(
                        source.readParcelable(Argument::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<Argument?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }


    interface View : Mvp.View<Router> {

        /**
         * This is mutable so the presenter can replace the whole screen state at once rather than
         * toggling individual widgets.
         */
        var state: ViewState

        fun showAttachments(attachments: List<TelranexRetailTaskAttachment>)

        fun openAttachment(attachment: TelranexRetailTaskAttachment)

        fun showRetailTaskDetails(details: TelranexRetailTaskWithStore)

        /**
         * It takes a CharSequence rather than a String, so styled text can be shown.
         */
        fun showUnableStartTaskMessage(message: CharSequence)

        fun showImageAttachments(attachmentsDataPack: ImageAttachmentsDataPack)

        fun showCheckingRetailTaskStatus()

        fun showRetailTaskComment(message: String)
    }

    interface Presenter : Mvp.Presenter<View> {
        fun onLoadRetailTaskDetails()

        fun onNavigateTo(target: DestinationTarget)

        fun onRetailTaskIteration(action: RetailTaskIteration)

        fun onShowIterationComment()

        fun onOpenAttachment(attachment: TelranexRetailTaskAttachment)

        fun onRefreshLocation()
    }

    interface Router : Mvp.Router {
        /**
         * The presenter must resolve both uuids before calling this, since the action entity alone
         * is not passed as enough.
         */
        fun navigateToRetailTaskActionDetails(
            action: TelranexRetailTaskActionEntity,
            retailTaskIterationUuid: String,
            storeUuid: String,
            isEditable: Boolean,
        )

        fun navigateToWriteCommentDialog(taskId: String, title: String, message: String)
    }
}
