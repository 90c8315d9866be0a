/*
 * Filter choice for one store, restored from a Parcel: the first string becomes the uuid and the
 * second becomes the name.
 */
package com.telranex.lib3.filters.filter.item

import android.os.Parcel
import android.os.Parcelable

/**
 * A store: the id is its uuid.
 */
class FilterStore(
    uuid: String,
    name: String,
) : BaseFilterItem(uuid, name) {

    companion object CREATOR : Parcelable.Creator<FilterStore> {
        /**
         * The order of reads decides which string is the uuid; a null string throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): FilterStore = FilterStore(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<FilterStore?> = arrayOfNulls(size)
    }
}
