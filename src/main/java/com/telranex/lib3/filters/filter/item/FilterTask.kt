package com.telranex.lib3.filters.filter.item

import android.os.Parcel
import android.os.Parcelable

/**
 * A task of the visit: the id is the template's task id.
 */
class FilterTask(
    id: String,
    name: String,
) : BaseFilterItem(id, name) {

    companion object CREATOR : Parcelable.Creator<FilterTask> {
        override fun createFromParcel(parcel: Parcel): FilterTask = FilterTask(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<FilterTask?> = arrayOfNulls(size)
    }
}
