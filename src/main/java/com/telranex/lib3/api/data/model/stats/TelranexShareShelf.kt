/*
 * Holds a shelf share value and its previous value for one visit as a Parcelable entity. Fields
 * are written in constructor order and the Creator reads them back in the same order, so both
 * sides must change together.
 */
package com.telranex.lib3.api.data.model.stats

import android.os.Parcel
import android.os.Parcelable

import com.telranex.lib3.api.data.contract.TelranexEntity

data class TelranexShareShelf(
    override val uuid: String,
    val visitUuid: String,
    val value: Int,
    val previousValue: Int,
    override val createdAt: Long,
) : TelranexEntity, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(visitUuid)
        parcel.writeInt(value)
        parcel.writeInt(previousValue)
        parcel.writeLong(createdAt)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TelranexShareShelf> {
        /**
         * uuid and visitUuid are read with !!, so a null in the parcel makes creation throw
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): TelranexShareShelf = TelranexShareShelf(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong(),
        )

        override fun newArray(size: Int): Array<TelranexShareShelf?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelranexShareShelf> = Creator()
    }
}
