/*
 * Carries a route UUID, a store id, an optional duration, optional start and end time strings, an
 * optional comment and a creation time across Android Parcel boundaries. A Parcel stores values by
 * position, not by name, so writeToParcel and Creator.createFromParcel must handle the fields in
 * the same sequence. The CREATOR field exposes the Creator to the Parcelable mechanism.
 */
package com.telranex.lib3.api.data.model.routes

import android.os.Parcel
import android.os.Parcelable

import com.telranex.lib3.api.data.contract.TelranexEntity

data class TelranexRouteStore(
    override val uuid: String,
    val routeUuid: String,
    val storeId: Int,
    val duration: Int?,
    val startTime: String?,
    val endTime: String?,
    val comment: String?,
    override val createdAt: Long,
) : TelranexEntity, Parcelable {

    /**
     * Writes fields in the order createFromParcel reads them. Reordering either side shifts every
     * later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(routeUuid)
        parcel.writeInt(storeId)
        // Nullable duration: presence flag, then the value when present
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: a duration of 45 is written as 1 then 45, while null is written as a single
            // 0. The reader's first readInt therefore decides whether a second one follows.
            parcel.writeInt(duration)
        }
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(comment)
        parcel.writeLong(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TelranexRouteStore> {

        /**
         * The `!!` on uuid and routeUuid throws if a null string comes back. The three optional
         * strings keep null as read.
         */
        override fun createFromParcel(parcel: Parcel) = TelranexRouteStore(
            uuid = parcel.readString()!!,
            routeUuid = parcel.readString()!!,
            storeId = parcel.readInt(),
            duration = if (parcel.readInt() == 0) null else parcel.readInt(),
            startTime = parcel.readString(),
            endTime = parcel.readString(),
            comment = parcel.readString(),
            createdAt = parcel.readLong(),
        )

        override fun newArray(size: Int): Array<TelranexRouteStore?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelranexRouteStore> = Creator()
    }
}
