/*
 * Pairs an optional date with a count and sends both through a Parcel, date first as a
 * Serializable, then the count.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ProductTransit(
    val date: Date?,
    val count: Int
) : Parcelable {
    /**
     * A null date is written and read back as null; the cast then keeps it as a nullable Date.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date?,
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeSerializable(date)
            writeInt(count)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductTransit> {
        override fun createFromParcel(parcel: Parcel): ProductTransit {
            return ProductTransit(parcel)
        }

        override fun newArray(size: Int): Array<ProductTransit?> {
            return arrayOfNulls(size)
        }
    }
}
