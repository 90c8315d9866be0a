/*
 * Holds a gift entry of an action: a product code with a count and a ratio. It is written to a
 * Parcel as a string, an int and a float, and CREATOR reads them back in that order.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable

class ActionGiftsItem(
    val productCode: String,
    val count: Int,
    val ratio: Float
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productCode)
        dest.writeInt(count)
        dest.writeFloat(ratio)
    }

    companion object CREATOR : Parcelable.Creator<ActionGiftsItem> {
        /**
         * The read order must mirror writeToParcel. Action also calls this creator directly when
         * it rebuilds giftProducts.
         */
        override fun createFromParcel(parcel: Parcel): ActionGiftsItem {
            return ActionGiftsItem(
                productCode = parcel.readString()!!,
                count = parcel.readInt(),
                ratio = parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<ActionGiftsItem?> {
            return arrayOfNulls(size)
        }
    }
}
