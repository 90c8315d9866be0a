/*
 * Parcels route progress figures, which are an optional resume time, a duration and a photo count,
 * and reads them back in write order.
 */
package com.telranex.lib3.api.data.model.routes

import android.os.Parcel
import android.os.Parcelable

data class TelranexRouteInfo(
    val resumedAt: Long?,
    val duration: Long,
    val photosCount: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 or 1 flag precedes resumedAt because a Long slot cannot hold null. For example, null
        // writes just 0, while 1500 writes 1 then 1500.
        if (this.resumedAt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.resumedAt)
        }
        dest.writeLong(this.duration)
        dest.writeInt(this.photosCount)
    }

    companion object CREATOR : Parcelable.Creator<TelranexRouteInfo> {
        override fun createFromParcel(parcel: Parcel): TelranexRouteInfo {
            return parcel.run {
                // Named arguments are evaluated in the order written, so the flag is read before
                // its value and before duration.
                TelranexRouteInfo(
                    resumedAt = if (readInt() == 0) null else readLong(),
                    duration = readLong(),
                    photosCount = readInt(),
                )
            }
        }

        override fun newArray(size: Int): Array<TelranexRouteInfo?> {
            return arrayOfNulls(size)
        }
    }
}
