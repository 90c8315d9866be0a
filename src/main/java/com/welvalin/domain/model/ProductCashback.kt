/*
 * Represents a named cashback entry for a product and packs it into a Parcel as two strings, a
 * boolean stored as an int, and a float, which are read back in the same order.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ProductCashback(
    val id: String,
    val name: String,
    val global: Boolean,
    val cashBack: Float,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(if (global) 1 else 0)
        parcel.writeFloat(cashBack)
    }

    companion object CREATOR : Parcelable.Creator<ProductCashback> {
        /**
         * Both strings are read with !!, so these positions must hold non-null strings. The
         * non-null properties written by writeToParcel supply them.
         */
        override fun createFromParcel(parcel: Parcel): ProductCashback = ProductCashback(
            id = parcel.readString()!!,
            name = parcel.readString()!!,
            global = parcel.readInt() != 0,
            cashBack = parcel.readFloat(),
        )

        override fun newArray(size: Int): Array<ProductCashback?> {
            return arrayOfNulls(size)
        }
    }
}
