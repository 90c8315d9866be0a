/*
 * Holds a city with a uuid, a numeric id, an optional name and a creation time, and exposes a
 * display name. It writes all four fields to a Parcel in the order the CREATOR reads them back.
 */
package com.telranex.lib3.api.data.model.store

import android.os.Parcel
import android.os.Parcelable
import com.telranex.lib3.api.data.contract.NamedTelranexEntity

class TelranexStoreCity(
    override val uuid: String,
    val id: Int,
    val name: String?,
    override val createdAt: Long,
) : Parcelable, NamedTelranexEntity {

    /**
     * Computed once at construction as the name, or the id as text when name is null, so id 42
     * with no name gives "42".
     */
    override val entityName: String = name ?: id.toString()

    /**
     * Two cities are equal only by uuid; id, name and createdAt are ignored, which matches
     * hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TelranexStoreCity

        if (uuid != other.uuid) return false

        return true
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeInt(id)
        out.writeString(name)
        out.writeLong(createdAt)
    }

    companion object CREATOR : Parcelable.Creator<TelranexStoreCity> {
        override fun createFromParcel(parcel: Parcel): TelranexStoreCity = TelranexStoreCity(
            uuid = parcel.readString()!!,
            id = parcel.readInt(),
            name = parcel.readString(),
            createdAt = parcel.readLong(),
        )

        override fun newArray(size: Int): Array<TelranexStoreCity?> = arrayOfNulls(size)
    }
}
