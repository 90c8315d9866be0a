/*
 * Filter choice for one brand owner that can be rebuilt from a Parcel: the CREATOR reads the id
 * string first, then the name string.
 */
package com.telranex.lib3.filters.filter.item

import android.os.Parcel
import android.os.Parcelable

/**
 * A brand owner of the report's products.
 */
class FilterBrandOwner(
    id: String,
    name: String,
) : BaseFilterItem(id, name) {

    companion object CREATOR : Parcelable.Creator<FilterBrandOwner> {
        /**
         * A null string in the parcel throws NullPointerException instead of creating an item with
         * a missing id or name.
         */
        override fun createFromParcel(parcel: Parcel): FilterBrandOwner = FilterBrandOwner(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<FilterBrandOwner?> = arrayOfNulls(size)
    }
}
