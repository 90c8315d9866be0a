/*
 * Describes the unit a product is currently measured in, with its names, capacity and kvant, and
 * flattens it into a Parcel.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ProductCurrentUnit(
    val default: Boolean,
    val name: String,
    val shortName: String,
    val capacity: Float,
    val kvant: Float,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * This order fixes the layout: createFromParcel reads an int, a string, a string, a float and
     * a float. Reordering only one side would shift every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (default) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(shortName)
        parcel.writeFloat(capacity)
        parcel.writeFloat(kvant)
    }

    companion object CREATOR : Parcelable.Creator<ProductCurrentUnit> {
        override fun createFromParcel(parcel: Parcel): ProductCurrentUnit = ProductCurrentUnit(
            default = parcel.readInt() != 0,
            name = parcel.readString()!!,
            shortName = parcel.readString()!!,
            capacity = parcel.readFloat(),
            kvant = parcel.readFloat(),
        )

        override fun newArray(size: Int): Array<ProductCurrentUnit?> {
            return arrayOfNulls(size)
        }
    }
}
