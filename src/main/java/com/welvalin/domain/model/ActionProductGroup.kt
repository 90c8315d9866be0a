/*
 * Holds a product group of an action (id, count, summa). It is parcelled as a string, an int and a
 * float, and CREATOR restores it in the same order.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable

class ActionProductGroup(
    val id: String,
    val count: Int,
    val summa: Float
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(count)
        dest.writeFloat(summa)
    }

    companion object CREATOR : Parcelable.Creator<ActionProductGroup> {
        /**
         * ActionProducts.createFromParcel calls this directly and relies on it reading exactly
         * three values, so that the next group starts at the right position.
         */
        override fun createFromParcel(parcel: Parcel): ActionProductGroup {
            return ActionProductGroup(
                id = parcel.readString()!!,
                count = parcel.readInt(),
                summa = parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<ActionProductGroup?> {
            return arrayOfNulls(size)
        }
    }
}
