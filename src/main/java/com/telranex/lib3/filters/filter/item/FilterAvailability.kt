package com.telranex.lib3.filters.filter.item

import android.os.Parcel
import android.os.Parcelable

/**
 * A toggle: the id is "true" when only missing products are shown.
 */
class FilterAvailability(
    id: String,
    name: String,
) : BaseFilterItem(id, name) {

    companion object CREATOR : Parcelable.Creator<FilterAvailability> {
        override fun createFromParcel(parcel: Parcel): FilterAvailability = FilterAvailability(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<FilterAvailability?> = arrayOfNulls(size)
    }
}
