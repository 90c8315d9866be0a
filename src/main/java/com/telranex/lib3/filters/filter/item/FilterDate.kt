package com.telranex.lib3.filters.filter.item

import android.os.Parcel
import android.os.Parcelable

/**
 * A visit of the store, by its start: the id is the start time in milliseconds.
 */
class FilterDate(
    id: String,
    name: String,
) : BaseFilterItem(id, name) {

    companion object CREATOR : Parcelable.Creator<FilterDate> {
        override fun createFromParcel(parcel: Parcel): FilterDate = FilterDate(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<FilterDate?> = arrayOfNulls(size)
    }
}
