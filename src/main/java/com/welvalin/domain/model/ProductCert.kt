/*
 * Describes a product certificate file by its name, its link and an optional update time, and
 * moves it through a Parcel.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class ProductCert(
    val filename: String,
    val href: String,
    val updatedAt: Date?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filename)
        parcel.writeString(href)
        // The Date is written through Java serialization, which accepts null. The reader casts the
        // result back to a nullable Date, so a missing timestamp survives the round trip.
        parcel.writeSerializable(updatedAt)
    }

    companion object CREATOR : Parcelable.Creator<ProductCert> {
        override fun createFromParcel(parcel: Parcel): ProductCert = ProductCert(
            filename = parcel.readString()!!,
            href = parcel.readString()!!,
            updatedAt = parcel.readSerializable() as Date?,
        )

        override fun newArray(size: Int): Array<ProductCert?> {
            return arrayOfNulls(size)
        }
    }
}
