/*
 * Filter choice for one brand that can be rebuilt from a Parcel: the CREATOR reads two strings,
 * the first as id and the second as name.
 */
package com.telranex.lib3.filters.filter.item

import android.os.Parcel
import android.os.Parcelable

/**
 * A brand of the report's products.
 */
class FilterBrand(
    id: String,
    name: String,
) : BaseFilterItem(id, name) {

    companion object CREATOR : Parcelable.Creator<FilterBrand> {
        /**
         * Both strings must be present; a null from the parcel throws NullPointerException through
         * the !!.
         */
        override fun createFromParcel(parcel: Parcel): FilterBrand = FilterBrand(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<FilterBrand?> = arrayOfNulls(size)
    }
}
