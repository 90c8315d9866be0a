/*
 * Defines the contract for an SFA task detail screen in an MVP setup: the argument passed into the
 * screen, the router, the view, the presenter and the values they exchange. The presenter receives
 * view events through methods such as onSfaTask and onNavigateTo. It drives the screen by
 * assigning View.state and calling the view's show methods, and it leaves the screen through the
 * Router. Each view state that lists actions wraps them as ActionItem values, each carrying an
 * enablement state and a result status.
 */
package com.telranex.lib3.ui.scene.sfaTaskDetail

import android.os.Parcel
import android.os.Parcelable
import com.telranex.common.mvp.Mvp
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionEntity
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskAttachment
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskWithStore
import com.telranex.lib3.ui.scene.retailTaskDetail.android.dto.ImageAttachmentsDataPack

object SfaTaskDetailsContract {

    class Argument(
        val sfaVisitUuid: String,
        val sfaTask: TelranexRetailTaskWithStore? = null,
    ) : Parcelable {

        /**
         * Writes the visit id first and the task second; createFromParcel must read them in this
         * same order, or the fields are misread.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sfaVisitUuid)
            parcel.writeParcelable(sfaTask, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where Android looks for a
             * Parcelable's creator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Argument> = object : Parcelable.Creator<Argument> {
                // readString is asserted non-null because sfaVisitUuid is non-nullable. sfaTask
                // can come back null when null was written, and it is resolved with the class
                // loader of Argument.
                override fun createFromParcel(parcel: Parcel) =
                    Argument(
                        parcel.readString()!!,
                        parcel.readParcelable(Argument::class.java.classLoader),
                    )

                // Returns an array of the requested size filled with nulls, as the
                // Parcelable.Creator contract requires.
                override fun newArray(size: Int) = arrayOfNulls<Argument>(size)
            }
        }
    }

    interface Router : Mvp.Router {
        fun navigateToSfaTaskActionDetails(
            action: TelranexRetailTaskActionEntity,
            storeUuid: String,
            sfaVisitUuid: String,
            isEditable: Boolean,
        )

        fun navigateToWriteCommentDialog(
            sfaVisitUuid: String,
            sfaTaskId: String,
            title: String,
        )
    }

    interface View : Mvp.View<Router> {
        fun showSfaTaskDetails(details: TelranexRetailTaskWithStore)
        fun showAttachments(attachments: List<TelranexRetailTaskAttachment>)
        fun openAttachment(attachment: TelranexRetailTaskAttachment)
        fun showSfaTaskComment(message: String)
        fun showUnableStartTaskMessage(message: CharSequence)
        fun showImageAttachments(attachmentsDataPack: ImageAttachmentsDataPack)
        fun showCheckingSfaTaskStatus()

        /**
         * The view's state is mutable, so the presenter switches the screen between Loading, Empty
         * and the three task phases by assigning it.
         */
        var state: ViewState
    }

    /**
     * Loading and Empty carry no data. InProgress and Completed declare comment and
     * isAssignedToAnother in different orders, so positional constructor calls must follow each
     * class's own order.
     */
    sealed class ViewState {
        object Loading : ViewState()
        object Empty : ViewState()
        data class NotStarted(
            val actions: List<ActionItem>,
            val isAssignedToAnother: Boolean,
        ) : ViewState()

        data class InProgress(
            val actions: List<ActionItem>,
            val isAssignedToAnother: Boolean,
            val startTime: Long?,
            val comment: String?,
        ) : ViewState()

        data class Completed(
            val actions: List<ActionItem>,
            val comment: String?,
            val isAssignedToAnother: Boolean,
        ) : ViewState()
    }

    data class Counters(
        val photosCount: Int,
        val durationInSeconds: Int,
    )

    interface Presenter : Mvp.Presenter<View> {
        fun onLoadSfaTaskDetails()
        fun onSfaTask(action: SfaTask)
        fun onOpenAttachment(attachment: TelranexRetailTaskAttachment)
        fun onNavigateTo(target: DestinationTarget)
        fun onRefreshLocation()
    }

    /**
     * state and status live on the base class, so code that renders an item can read them without
     * matching on the subclass; Action is the only subclass.
     */
    sealed class ActionItem(
        val state: TelranexSfaTaskActionState,
        val status: TelranexSfaTaskActionStatus,
    ) {
        class Action(
            val action: TelranexRetailTaskActionEntity,
            state: TelranexSfaTaskActionState,
            status: TelranexSfaTaskActionStatus,
        ) : ActionItem(state, status)
    }

    enum class TelranexSfaTaskActionState {
        DISABLE, VIEW_ONLY, ENABLE
    }

    enum class TelranexSfaTaskActionStatus {
        NOT_READY, SUCCESSFULLY, FAILED
    }

    sealed class SfaTask {
        object Start : SfaTask()
        object Complete : SfaTask()
    }

    sealed class DestinationTarget {
        object Start : DestinationTarget()
        object WriteComment : DestinationTarget()
        data class ActionDetails(
            val action: TelranexRetailTaskActionEntity,
            val status: TelranexSfaTaskActionState,
        ) : DestinationTarget()
    }
}
