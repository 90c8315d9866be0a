/*
 * Parcels a route's repeat schedule, which holds ids, a type string, encoded day strings, an
 * optional interval and a creation time. Fields are written and read in one fixed order, and
 * TelranexRoute embeds these bytes inline inside its own parcel.
 */
package com.telranex.lib3.api.data.model.routes

import android.os.Parcel
import android.os.Parcelable

import com.telranex.lib3.api.data.contract.TelranexEntity

data class TelranexRouteIteration(
    override val uuid: String,
    val routeUuid: String,
    val type: String,
    val encodedDays: List<String>,
    val interval: Int?,
    override val createdAt: Long,
) : TelranexEntity, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(routeUuid)
        dest.writeString(type)
        // writeStringList stores a length and then each string. The list type is non-null, so
        // createStringArrayList returns a list and the !! on read holds.
        dest.writeStringList(encodedDays)
        // A presence flag precedes the interval. Null writes 0 alone, while an interval of 7
        // writes 1 then 7, and reading checks the flag before reading the value.
        if (interval == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(interval)
        }
        dest.writeLong(createdAt)
    }

    companion object CREATOR : Parcelable.Creator<TelranexRouteIteration> {
        override fun createFromParcel(parcel: Parcel): TelranexRouteIteration {
            return parcel.run {
                TelranexRouteIteration(
                    uuid = readString()!!,
                    routeUuid = readString()!!,
                    type = readString()!!,
                    encodedDays = createStringArrayList()!!,
                    interval = if (readInt() == 0) null else readInt(),
                    createdAt = readLong(),
                )
            }
        }

        override fun newArray(size: Int): Array<TelranexRouteIteration?> {
            return arrayOfNulls(size)
        }
    }
}
