/*
 * Holds one product group attached to a visit, with its code, name, a main-group flag and a
 * creation time, and lets Android pass it between components as a Parcel. Fields are written in
 * declaration order and read back in that same order by the secondary constructor, which the
 * CREATOR companion calls.
 */
package com.telranex.lib3.api.data.model.productgroup

import android.os.Parcel
import android.os.Parcelable

import com.telranex.lib3.api.data.contract.TelranexEntity

data class TelranexProductGroup(
    override val uuid: String,
    val visitId: String,
    val productGroupCode: String,
    val productGroupName: String,
    val isMain: Boolean,
    override val createdAt: Long,
) : TelranexEntity, Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; each readString()!! throws if
     * the slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readLong(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(visitId)
        parcel.writeString(productGroupCode)
        parcel.writeString(productGroupName)
        // The Boolean is stored as an Int, so true becomes 1 and false becomes 0, and any non-zero
        // value reads back as true.
        parcel.writeInt(if (isMain) 1 else 0)
        parcel.writeLong(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TelranexProductGroup> {
        override fun createFromParcel(parcel: Parcel): TelranexProductGroup {
            return TelranexProductGroup(parcel)
        }

        override fun newArray(size: Int): Array<TelranexProductGroup?> {
            return arrayOfNulls(size)
        }
    }
}
