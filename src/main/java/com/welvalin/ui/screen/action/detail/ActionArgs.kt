/*
 * Carries an optional Action and an optional id through a Parcel by writing a presence flag, then
 * the action, then the id.
 */
package com.welvalin.ui.screen.action.detail

import android.os.Parcel
import android.os.Parcelable
import com.welvalin.domain.model.Action

class ActionArgs (
    val action: Action?,
    val id: String?
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; any nonzero flag means an action
     * follows, and reading out of order would misalign the id.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else
            Action.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether an action follows
        if (action == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            action.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ActionArgs> {
        override fun createFromParcel(parcel: Parcel): ActionArgs = ActionArgs(parcel)
        override fun newArray(size: Int): Array<ActionArgs?> = arrayOfNulls(size)
    }
}
