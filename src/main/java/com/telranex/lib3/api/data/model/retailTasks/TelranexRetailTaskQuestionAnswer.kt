/*
 * Holds one answer option with its checked flag and optional value, and moves it through an
 * Android Parcel as six fields in a fixed order: uuid, id, text, createdAt, isChecked, value.
 */
package com.telranex.lib3.api.data.model.retailTasks

import android.os.Parcel
import android.os.Parcelable

import com.telranex.lib3.api.data.contract.TelranexEntity

public data class TelranexRetailTaskQuestionAnswer(
    override val uuid: String,
    public val id: String,
    public val text: String,
    override val createdAt: Long,
    public var isChecked: Boolean,
    public var value: String? = null,
) : Parcelable,
    TelranexEntity {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(uuid)
        parcel.writeString(id)
        parcel.writeString(text)
        parcel.writeLong(createdAt)
        // The flag is written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeString(value)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TelranexRetailTaskQuestionAnswer> = Creator()
    }

    public class Creator : Parcelable.Creator<TelranexRetailTaskQuestionAnswer> {
        override fun createFromParcel(parcel: Parcel): TelranexRetailTaskQuestionAnswer {
            // Reads follow the write order, and the first three strings are asserted non-null, so
            // a null there throws NullPointerException.
            return TelranexRetailTaskQuestionAnswer(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<TelranexRetailTaskQuestionAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
