/*
 * Short form of a scene type with a string id and a name, written to and read from an Android
 * Parcel as four fields: uuid, id, name, createdAt.
 */
package com.telranex.lib3.api.data.model.retailTasks

import android.os.Parcel
import android.os.Parcelable

import com.telranex.lib3.api.data.contract.TelranexEntity

public data class TelranexRetailTaskSceneTypeShort(
    override val uuid: String,
    public val id: String,
    public val name: String,
    override val createdAt: Long,
) : Parcelable,
    TelranexEntity {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(uuid)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeLong(createdAt)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TelranexRetailTaskSceneTypeShort> = Creator()
    }

    public class Creator : Parcelable.Creator<TelranexRetailTaskSceneTypeShort> {
        override fun createFromParcel(parcel: Parcel): TelranexRetailTaskSceneTypeShort {
            // Reads three strings, then the long, mirroring writeToParcel, and a null string fails
            // its non-null assertion with NullPointerException.
            return TelranexRetailTaskSceneTypeShort(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<TelranexRetailTaskSceneTypeShort?> {
            // Returns a sized array of null slots that the Parcel machinery fills when unpacking
            // arrays of this type.
            return arrayOfNulls(size)
        }
    }
}
