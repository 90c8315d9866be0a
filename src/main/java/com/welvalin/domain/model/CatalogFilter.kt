/*
 * Carries one catalog filter and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the data count, each pair as a Serializable, the nested CatalogFilterType,
 * then sort, key and name. CREATOR reads them back in that same order, so both sides must change
 * together.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CatalogFilter(
    val data: List<Pair<Any, Any>>,
    val type: CatalogFilterType,
    val sort: Int,
    val key: String,
    val name: String,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CatalogFilter> = object : Parcelable.Creator<CatalogFilter> {

            override fun createFromParcel(parcel: Parcel): CatalogFilter {
                // The count written first tells how many serialized pairs follow; for example, 3
                // means three readSerializable calls before the type is read.
                val size = parcel.readInt()

                val pairList = (0 until size).map { parcel.readSerializable() }
                val data = pairList.toList() as List<Pair<Any, Any>>

                val type = CatalogFilterType.CREATOR.createFromParcel(parcel)
                val sort = parcel.readInt()
                val key = parcel.readString()!!
                val name = parcel.readString()!!

                return CatalogFilter(data, type, sort, key, name)
            }

            override fun newArray(size: Int) = arrayOfNulls<CatalogFilter>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(data.size)

        for (it in data) {
            writeSerializable(it)
        }

        type.writeToParcel(dest, flags)
        writeInt(sort)
        writeString(key)
        writeString(name)
    }
}
