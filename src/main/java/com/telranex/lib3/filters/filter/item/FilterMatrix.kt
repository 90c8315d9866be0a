/*
 * Filter choice for one assortment matrix that can be rebuilt from a Parcel from two strings: the
 * type code as id, then the name.
 */
package com.telranex.lib3.filters.filter.item

import android.os.Parcel
import android.os.Parcelable

/**
 * An assortment matrix: the id is its type code.
 */
class FilterMatrix(
    id: String,
    name: String,
) : BaseFilterItem(id, name) {

    companion object CREATOR : Parcelable.Creator<FilterMatrix> {
        /**
         * Either string read as null throws NullPointerException through the !!.
         */
        override fun createFromParcel(parcel: Parcel): FilterMatrix = FilterMatrix(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<FilterMatrix?> = arrayOfNulls(size)
    }
}
