/*
 * Holds a product item of an action, linking a product code to a group with a ratio. It is written
 * as two strings and a float, and CREATOR reads them back in that order.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable

class ActionProductItem(
    val productCode: String,
    val group: String,
    val ratio: Float
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productCode)
        dest.writeString(group)
        dest.writeFloat(ratio)
    }

    companion object CREATOR : Parcelable.Creator<ActionProductItem> {
        /**
         * ActionProducts invokes this inline for each item. A null string in the parcel fails the
         * !! check.
         */
        override fun createFromParcel(parcel: Parcel): ActionProductItem {
            return ActionProductItem(
                productCode = parcel.readString()!!,
                group = parcel.readString()!!,
                ratio = parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<ActionProductItem?> {
            return arrayOfNulls(size)
        }
    }
}
