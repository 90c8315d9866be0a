/*
 * Holds a brand block record with its list of product identifiers and lets it travel through an
 * Android Parcel. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, and CREATOR routes Parcel data to that constructor.
 */
package com.telranex.lib3.api.data.model.brandblock

import android.os.Parcel
import android.os.Parcelable

import com.telranex.lib3.api.data.contract.TelranexEntity

data class TelranexBrandBlock(
    override val uuid: String,
    val name: String,
    val externalId: String? = null,
    val isDisabled: Boolean? = null,
    val pk: Int,
    val products: List<String>,
    override val createdAt: Long,
) : TelranexEntity, Parcelable {

    /**
     * The !! reads throw if uuid, name or products come back null, while externalId may stay null;
     * isDisabled is rebuilt from a presence int followed by an optional value int.
     */
    constructor(parcel: Parcel) : this(
        uuid = parcel.readString()!!,
        name = parcel.readString()!!,
        externalId = parcel.readString(),
        isDisabled = parcel.readInt().let { isValuePresent ->
            if (isValuePresent == 0) null else parcel.readInt() != 0
        },
        pk = parcel.readInt(),
        products = parcel.createStringArrayList()!!,
        createdAt = parcel.readLong(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(name)
        parcel.writeString(externalId)
        // Presence marker, followed by the value only when present
        if (isDisabled == null) {
            parcel.writeInt(0)
        } else {
            // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0.
            parcel.writeInt(1)
            parcel.writeInt(if (isDisabled) 1 else 0)
        }
        parcel.writeInt(pk)
        parcel.writeStringList(products)
        parcel.writeLong(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TelranexBrandBlock> {

        override fun createFromParcel(parcel: Parcel): TelranexBrandBlock {
            return TelranexBrandBlock(parcel)
        }

        override fun newArray(size: Int): Array<TelranexBrandBlock?> {
            return arrayOfNulls(size)
        }
    }
}
