/*
 * Carries a receipt's number, optional date, amount and link, and implements Parcelable so it can
 * be written to and rebuilt from a Parcel.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Receipt(
    val number: String,
    val date: Date?,
    val summa: Double,
    val link: String
): Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them, and each !! throws
     * NullPointerException if a string comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as Date?,
        parcel.readDouble(),
        parcel.readString()!!
    )

    companion object CREATOR: Parcelable.Creator<Receipt> {
        override fun createFromParcel(parcel: Parcel): Receipt {
            return Receipt(parcel)
        }

        override fun newArray(size: Int): Array<Receipt?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(number)
        // A null date goes through writeSerializable as null and is cast back to Date? on read.
        dest.writeSerializable(date)
        dest.writeDouble(summa)
        dest.writeString(link)
    }
}
