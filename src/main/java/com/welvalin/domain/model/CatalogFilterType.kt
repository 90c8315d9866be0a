/*
 * Lists the value kinds a catalog filter holds and parcels each one by its constant name.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable

enum class CatalogFilterType(val value: String) : Parcelable {
    NUMBER("number"),
    STRING("string"),
    BOOLEAN("boolean");

    companion object {

        /**
         * Unknown strings fall back to STRING instead of failing.
         */
        fun byValue(value: String): CatalogFilterType = values().firstOrNull {
            it.value == value
        } ?: STRING

        @JvmField
        val CREATOR: Parcelable.Creator<CatalogFilterType> = object : Parcelable.Creator<CatalogFilterType> {

            // Reads the constant name written by writeToParcel, not value; valueOf throws for a
            // name that no constant has.
            override fun createFromParcel(parcel: Parcel) = CatalogFilterType.valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<CatalogFilterType>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
