package com.telranex.lib3.filters.filter.item

import android.os.Parcel
import android.os.Parcelable

/**
 * One choice of a report filter. Items are written inline (id, then name) so that a category
 * reads them back with the CREATOR of its item type.
 */
abstract class BaseFilterItem(
    val id: String,
    val name: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun equals(other: Any?): Boolean =
        other is BaseFilterItem && other.javaClass == javaClass && other.id == id && other.name == name

    override fun hashCode(): Int = 31 * id.hashCode() + name.hashCode()

    override fun toString(): String = "${javaClass.simpleName}($id, $name)"
}
