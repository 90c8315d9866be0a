/*
 * Defines the contract for a screen that edits the comment on a retail task. The view shows a
 * title, the comment text and a delete button, and can clear its input. The presenter gets save,
 * text-presence and delete events. The parcelable Argument carries the task id, title and message
 * into the screen, and StoredComment pairs a task id with comment text as a Persisted value.
 */
package com.telranex.lib3.ui.scene.retailTaskDetailComment

import android.os.Parcel
import android.os.Parcelable
import com.telranex.common.mvp.Mvp
import com.telranex.common.storage.Persisted

object RetailTaskDetailCommentContract {

    const val KEY_PERSISTED_COMMENT: String = "RETAIL_TASK_ITERATION_COMMENT"

    interface View : Mvp.View<Mvp.Router> {

        fun showTitle(title: String)

        fun showComment(message: String)

        fun showDeleteCommentButton(isShow: Boolean)

        fun showClearedInput()
    }

    interface Presenter : Mvp.Presenter<View> {

        fun onSaveCommentClick(comment: String)

        fun onShowDeleteButton(isShow: Boolean)

        fun onDeleteComment()
    }

    data class Argument(
        val taskId: String,
        val title: String,
        val message: String
    ) : Parcelable {

        /**
         * The three strings must be written in this order, because createFromParcel reads them
         * back in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(taskId)
            parcel.writeString(title)
            parcel.writeString(message)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Argument> {

            /**
             * Each readString() is asserted non-null, so a parcel holding a null string throws
             * here.
             */
            override fun createFromParcel(parcel: Parcel) = Argument(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<Argument>(size)
        }
    }

    data class StoredComment(
        val taskId: String,
        val commentMessage: String
    ) : Persisted
}
