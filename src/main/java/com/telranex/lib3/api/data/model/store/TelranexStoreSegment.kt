/*
 * Holds a store segment with a text id and an optional name, and copies itself through a Parcel
 * field by field in the order the CREATOR reads them.
 */
package com.telranex.lib3.api.data.model.store

import android.os.Parcel
import android.os.Parcelable
import com.telranex.lib3.api.data.contract.NamedTelranexEntity

data class TelranexStoreSegment(
    override val uuid: String,
    val id: String,
    val name: String?,
    override val createdAt: Long,
) : Parcelable, NamedTelranexEntity {

    /**
     * Stored once when built as the name, or the id itself when name is null; as a body property
     * it stays out of the data class equality.
     */
    override val entityName: String = name ?: id

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(id)
        out.writeString(name)
        out.writeLong(createdAt)
    }

    companion object CREATOR : Parcelable.Creator<TelranexStoreSegment> {
        override fun createFromParcel(parcel: Parcel): TelranexStoreSegment = TelranexStoreSegment(
            uuid = parcel.readString()!!,
            id = parcel.readString()!!,
            name = parcel.readString(),
            createdAt = parcel.readLong(),
        )

        override fun newArray(size: Int): Array<TelranexStoreSegment?> = arrayOfNulls(size)
    }
}
