/*
 * Holds one store record with an optional id, address, coordinates, distance and nested segment,
 * type and city, and lets Android pass it through a Parcel. writeToParcel flattens the fields in a
 * fixed order and writes each nested object inline through that object's own writeToParcel. The
 * CREATOR companion rebuilds the record by reading back in that same order, so the two methods
 * must change together.
 */
package com.telranex.lib3.api.data.model.store

import android.os.Parcel
import android.os.Parcelable
import com.telranex.lib3.api.data.contract.TelranexEntity

/**
 * Being a data class, equality and hashCode cover every constructor field, including the nested
 * objects and calculatedDistance.
 */
data class TelranexStore(
    override val uuid: String,
    val id: Long? = null,
    val address: String? = null,
    val segment: TelranexStoreSegment? = null,
    val storeType: TelranexStoreType? = null,
    val city: TelranexStoreCity? = null,
    val externalId: String? = null,
    val retailerName: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val calculatedDistance: Double? = null,
    override val createdAt: Long,
    val name: String? = null,
    val assortmentMatricesUuid: String? = null,
) : Parcelable, TelranexEntity {

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a 0/1 marker telling whether the value follows.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Strings go through writeString, which records null itself, so only the numeric and
        // nested fields need a marker; the reader asserts uuid is non-null.
        out.writeString(uuid)
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }
        out.writeString(address)
        if (segment == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Nested objects are written inline with no class name, so the reader calls
            // TelranexStoreSegment's creator directly rather than a generic readParcelable.
            segment.writeToParcel(out, flags)
        }
        if (storeType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            storeType.writeToParcel(out, flags)
        }
        if (city == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            city.writeToParcel(out, flags)
        }
        out.writeString(externalId)
        out.writeString(retailerName)
        if (lat == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(lat)
        }
        if (lng == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(lng)
        }

        if (calculatedDistance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(calculatedDistance)
        }

        // With only uuid and createdAt set, the stream is uuid, marker 0, null address, markers 0
        // 0 0, two null strings, markers 0 0 0, then createdAt and two null strings.
        out.writeLong(createdAt)

        out.writeString(name)

        out.writeString(assortmentMatricesUuid)
    }

    companion object CREATOR : Parcelable.Creator<TelranexStore> {
        override fun createFromParcel(parcel: Parcel): TelranexStore {
            // Kotlin evaluates named arguments in the order written at the call site, so this list
            // must keep the exact write order, or fields are read from the wrong positions.
            return TelranexStore(
                uuid = parcel.readString()!!,
                id = if (parcel.readInt() == 0) null else parcel.readLong(),
                address = parcel.readString(),
                segment = if (parcel.readInt() == 0) null else TelranexStoreSegment.createFromParcel(parcel),
                storeType = if (parcel.readInt() == 0) null else TelranexStoreType.createFromParcel(parcel),
                city = if (parcel.readInt() == 0) null else TelranexStoreCity.createFromParcel(parcel),
                externalId = parcel.readString(),
                retailerName = parcel.readString(),
                lat = if (parcel.readInt() == 0) null else parcel.readDouble(),
                lng = if (parcel.readInt() == 0) null else parcel.readDouble(),
                calculatedDistance = if (parcel.readInt() == 0) null else parcel.readDouble(),
                createdAt = parcel.readLong(),
                name = parcel.readString(),
                assortmentMatricesUuid = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<TelranexStore?> {
            return arrayOfNulls(size)
        }
    }
}
