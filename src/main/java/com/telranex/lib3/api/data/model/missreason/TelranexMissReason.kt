/*
 * Holds one miss reason record as an entity with a uuid and createdAt, and carries it through
 * Android Parcels. writeToParcel writes the eight fields in constructor order, and the nested
 * Creator reads them back in that same order. Adding, removing or reordering a field therefore
 * means changing both together.
 */
package com.telranex.lib3.api.data.model.missreason

import android.os.Parcel
import android.os.Parcelable
import com.telranex.lib3.api.data.contract.TelranexEntity

data class TelranexMissReason(
    override val uuid: String,
    val id: Int,
    val type: String,
    val value: String,
    val sorter: Int,
    val title: String,
    val titleEng: String,
    override val createdAt: Long,
) : TelranexEntity, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeInt(id)
        parcel.writeString(type)
        parcel.writeString(value)
        parcel.writeInt(sorter)
        parcel.writeString(title)
        parcel.writeString(titleEng)
        parcel.writeLong(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TelranexMissReason> {
        override fun createFromParcel(parcel: Parcel): TelranexMissReason {
            // Each string read uses !!, so a parcel holding null in any string slot throws
            // NullPointerException instead of building a reason.
            return TelranexMissReason(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<TelranexMissReason?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelranexMissReason> = Creator()
    }
}
