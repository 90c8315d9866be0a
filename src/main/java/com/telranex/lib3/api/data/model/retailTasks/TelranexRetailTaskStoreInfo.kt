/*
 * Describes a store by integer id, name, address and an optional external id, and moves it through
 * an Android Parcel in the order uuid, id, name, address, externalId, createdAt.
 */
package com.telranex.lib3.api.data.model.retailTasks

import android.os.Parcel
import android.os.Parcelable

import com.telranex.lib3.api.data.contract.TelranexEntity

public data class TelranexRetailTaskStoreInfo(
    override val uuid: String,
    public val id: Int,
    public val name: String,
    public val address: String,
    public val externalId: String?,
    override val createdAt: Long
) : Parcelable,
    TelranexEntity {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(uuid)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(address)
        // writeString accepts null, so a missing externalId comes back as null after the round
        // trip.
        parcel.writeString(externalId)
        parcel.writeLong(createdAt)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TelranexRetailTaskStoreInfo> = Creator()
    }

    public class Creator : Parcelable.Creator<TelranexRetailTaskStoreInfo> {
        override fun createFromParcel(parcel: Parcel): TelranexRetailTaskStoreInfo {
            // Mirrors the write order, with name and address asserted non-null and externalId read
            // without an assertion.
            return TelranexRetailTaskStoreInfo(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<TelranexRetailTaskStoreInfo?> {
            return arrayOfNulls(size)
        }
    }
}
