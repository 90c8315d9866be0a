/*
 * Holds one planned assortment record, which ties a store and a product to a facing plan, as an
 * entity that can travel through an Android Parcel. writeToParcel writes the ten fields in
 * constructor order, and the nested Creator reads them back in exactly that order. Adding,
 * removing or reordering a field therefore means changing both sides together, or values shift
 * into the wrong properties.
 */
package com.telranex.lib3.api.data.model.stats

import android.os.Parcel
import android.os.Parcelable

import com.telranex.lib3.api.data.contract.TelranexEntity

data class TelranexPlannedAssortment(
    override val uuid: String,
    val storeUuid: String,
    val typeId: Long,
    val productId: String,
    val facingPlan: Int,
    val productName: String?,
    val productCategoryName: String,
    val productMacroCategoryName: String,
    val updatedAtDate: String?,
    override val createdAt: Long,
) : TelranexEntity, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(storeUuid)
        parcel.writeLong(typeId)
        parcel.writeString(productId)
        parcel.writeInt(facingPlan)
        // productName and updatedAtDate are the only nullable strings; writeString stores null for
        // them and the reader accepts it.
        parcel.writeString(productName)
        parcel.writeString(productCategoryName)
        parcel.writeString(productMacroCategoryName)
        parcel.writeString(updatedAtDate)
        parcel.writeLong(createdAt)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TelranexPlannedAssortment> {
        /**
         * Reads follow the write order exactly; the non-null strings use !!, so a null read for
         * any of them throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): TelranexPlannedAssortment = TelranexPlannedAssortment(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readLong(),
        )

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<TelranexPlannedAssortment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelranexPlannedAssortment> = Creator()
    }
}
