/*
 * Defines what the task comment screen needs. It holds the Parcelable argument that opens the
 * screen, a persisted draft comment, and the View and Presenter interfaces. The Presenter receives
 * save, delete and delete-button visibility events and drives the View through its show methods.
 */
package com.telranex.lib3.ui.scene.sfaTaskDetailComment

import android.os.Parcel
import android.os.Parcelable
import com.telranex.common.mvp.Mvp
import com.telranex.common.storage.Persisted

object SfaTaskDetailCommentContract {

    data class Argument(
        val sfaVisitUuid: String,
        val sfaTaskId: String,
        val title: String,
        val sfaTaskActionId: String? = null,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Fields are written in the same order that createFromParcel reads them. Reordering either
         * side would mix up the values.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(sfaVisitUuid)
            dest.writeString(sfaTaskId)
            dest.writeString(title)
            dest.writeString(sfaTaskActionId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Argument> = object : Parcelable.Creator<Argument> {
                // The first three strings are read with !!, so a parcel missing any of them
                // throws. Only the action id may be null.
                override fun createFromParcel(source: Parcel) =
                    Argument(source.readString()!!, source.readString()!!, source.readString()!!, source.readString())

                override fun newArray(size: Int) = arrayOfNulls<Argument>(size)
            }
        }
    }

    /**
     * Pairs a task id with its unsent comment text so that Storage can keep the draft.
     */
    data class StoredComment(
        val taskId: String,
        val commentMessage: String,
    ) : Persisted

    interface View : Mvp.View<Mvp.Router> {
        fun showTitle(title: String)
        fun showComment(message: String)
        fun showClearedInput()
        fun showDeleteCommentButton(isShow: Boolean)
    }

    interface Presenter : Mvp.Presenter<View> {
        fun onSaveCommentClick(comment: String)
        fun onDeleteComment()
        fun onShowDeleteButton(isShow: Boolean)
    }
}
