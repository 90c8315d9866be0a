/*
 * Records one history entry of an order as a Parcelable. writeToParcel writes date, action and
 * user in that order, and CREATOR reads them back in the same order. Order writes a count before
 * its entries so the reader knows how many to read.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class OrderHistory(
    val date: Date?,
    val action: String,
    val user: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderHistory> = object : Parcelable.Creator<OrderHistory> {
            // Action and user are asserted non-null, so a string written as null throws here.
            override fun createFromParcel(parcel: Parcel): OrderHistory {
                return OrderHistory(
                    parcel.readSerializable() as Date?,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<OrderHistory>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(date)
        dest.writeString(action)
        dest.writeString(user)
    }
}
