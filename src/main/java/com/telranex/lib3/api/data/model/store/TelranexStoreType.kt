/*
 * Holds a store type with a required name and a numeric id, and copies itself through a Parcel in
 * the order the CREATOR reads them back.
 */
package com.telranex.lib3.api.data.model.store

import android.os.Parcel
import android.os.Parcelable
import com.telranex.lib3.api.data.contract.NamedTelranexEntity

data class TelranexStoreType(
    override val uuid: String,
    val id: Int,
    val name: String,
    override val createdAt: Long,
) : Parcelable, NamedTelranexEntity {

    /**
     * Read on each access rather than stored, and it is always the non-null name, so no fallback
     * to id is needed.
     */
    override val entityName: String
        get() = name

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeInt(id)
        out.writeString(name)
        out.writeLong(createdAt)
    }

    companion object CREATOR : Parcelable.Creator<TelranexStoreType> {
        /**
         * Both uuid and name are asserted non-null on read, matching their non-null types.
         */
        override fun createFromParcel(parcel: Parcel): TelranexStoreType = TelranexStoreType(
            uuid = parcel.readString()!!,
            id = parcel.readInt(),
            name = parcel.readString()!!,
            createdAt = parcel.readLong(),
        )

        override fun newArray(size: Int): Array<TelranexStoreType?> = arrayOfNulls(size)
    }
}
