/*
 * Carries a scene group with an integer id and a name, and moves it through an Android Parcel as
 * uuid, id, name, createdAt, which the Creator reads back in that order.
 */
package com.telranex.lib3.api.data.model.retailTasks

import android.os.Parcel
import android.os.Parcelable

import com.telranex.lib3.api.data.contract.TelranexEntity

public data class TelranexRetailTaskSceneGroup(
    override val uuid: String,
    public val id: Int,
    public val name: String,
    override val createdAt: Long,
) : Parcelable,
    TelranexEntity {

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(uuid)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeLong(createdAt)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TelranexRetailTaskSceneGroup> = Creator()
    }

    public class Creator : Parcelable.Creator<TelranexRetailTaskSceneGroup> {
        override fun createFromParcel(parcel: Parcel): TelranexRetailTaskSceneGroup {
            // A change to field order or types in writeToParcel must be mirrored here, or later
            // reads pick up the wrong values.
            return TelranexRetailTaskSceneGroup(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<TelranexRetailTaskSceneGroup?> {
            return arrayOfNulls(size)
        }
    }
}
