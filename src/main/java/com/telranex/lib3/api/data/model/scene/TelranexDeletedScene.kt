/*
 * Flattens a deleted-scene record into an Android Parcel and rebuilds it. The record holds a uuid,
 * a telranex id, a visit uuid and a creation time. writeToParcel and Creator.createFromParcel pass
 * these four values in the same fixed order, and CREATOR is the entry point that Parcel
 * unmarshalling uses.
 */
package com.telranex.lib3.api.data.model.scene

import android.os.Parcel
import android.os.Parcelable

import com.telranex.lib3.api.data.contract.TelranexIdEntity

data class TelranexDeletedScene(
    override val uuid: String,
    override val telranexId: String,
    val visitUuid: String,
    override val createdAt: Long
) : Parcelable, TelranexIdEntity {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(telranexId)
        parcel.writeString(visitUuid)
        parcel.writeLong(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TelranexDeletedScene> {

        /**
         * All three strings are required, so a null read back makes `!!` throw rather than build a
         * half-filled object.
         */
        override fun createFromParcel(parcel: Parcel) = TelranexDeletedScene(
            uuid = parcel.readString()!!,
            telranexId = parcel.readString()!!,
            visitUuid = parcel.readString()!!,
            createdAt = parcel.readLong()
        )

        override fun newArray(size: Int): Array<TelranexDeletedScene?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelranexDeletedScene> = Creator()
    }
}
