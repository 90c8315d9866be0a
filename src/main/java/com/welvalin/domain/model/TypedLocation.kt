/*
 * Stores a location type plus a coordinates list read as longitude then latitude. It parcels the
 * type, then the list size, then each double.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable

data class TypedLocation(
    val type: String = "",
    val coordinates: List<Double>
): Parcelable {
    /**
     * getOrNull yields null instead of throwing on a short list: an empty list nulls both values,
     * and a one-element list nulls only latitude.
     */
    val longitude = coordinates.getOrNull(0)
    val latitude = coordinates.getOrNull(1)

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<Double>().apply {
            // The leading count tells the reader how many doubles to consume; for example, [12.5,
            // 41.9] is written as 2, 12.5, 41.9.
            repeat(parcel.readInt()) {
                add(parcel.readDouble())
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(coordinates.size)
        for (item in coordinates) {
            parcel.writeDouble(item)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TypedLocation> {
        override fun createFromParcel(parcel: Parcel): TypedLocation {
            return TypedLocation(parcel)
        }

        override fun newArray(size: Int): Array<TypedLocation?> {
            return arrayOfNulls(size)
        }
    }
}
