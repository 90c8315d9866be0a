package com.telranex.lib3.filters.filter.item

import android.os.Parcel
import android.os.Parcelable

/**
 * A toggle: the id is "true" when only matrix products are shown.
 */
class FilterOnlyMatrix(
    id: String,
    name: String,
) : BaseFilterItem(id, name) {

    companion object CREATOR : Parcelable.Creator<FilterOnlyMatrix> {
        override fun createFromParcel(parcel: Parcel): FilterOnlyMatrix = FilterOnlyMatrix(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<FilterOnlyMatrix?> = arrayOfNulls(size)
    }
}
