/*
 * Holds a group of certificates with shared catalogue fields and makes it Parcelable by hand.
 * writeToParcel emits every field in declaration order, and Creator.createFromParcel reads them
 * back in exactly that order and type, so adding or reordering a field means changing both
 * together. Nested certificates and params are written by their own writeToParcel and read back by
 * their CREATOR objects, so each must consume exactly what it wrote. isEnabled travels as an int.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable

data class GroupedCertificate(
    val id: String,
    val activationRules: String,
    val annotation: String,
    val category: String,
    val certificates: List<Certificate>,
    val dealerId: Int,
    val itemType: String,
    val logisticianId: Int,
    val model: Int,
    val name: String,
    val params: List<CertificateParam>,
    val picture: String,
    val sort: Int,
    val typePrefix: String,
    val vendor: String,
    val isEnabled: Boolean = true
) : Parcelable {

    /**
     * A Parcel carries no field names, so this write sequence must mirror the constructor argument
     * order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(activationRules)
        parcel.writeString(annotation)
        parcel.writeString(category)
        // Lists are written as a size followed by the bare items
        parcel.writeInt(certificates.size)
        for (certificate in certificates) {
            // Elements are written inline rather than through writeParcelable, so reading depends
            // on Certificate.CREATOR taking exactly these values back.
            certificate.writeToParcel(parcel, flags)
        }
        parcel.writeInt(dealerId)
        parcel.writeString(itemType)
        parcel.writeInt(logisticianId)
        parcel.writeInt(model)
        parcel.writeString(name)
        parcel.writeInt(params.size)
        for (param in params) {
            param.writeToParcel(parcel, flags)
        }
        parcel.writeString(picture)
        parcel.writeInt(sort)
        parcel.writeString(typePrefix)
        parcel.writeString(vendor)
        // Stored as 1 or 0; on reading, any nonzero int becomes true.
        parcel.writeInt(if (isEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GroupedCertificate> {
        override fun createFromParcel(parcel: Parcel): GroupedCertificate {
            // Each readString()!! throws NullPointerException if a null string is read at that
            // position.
            return GroupedCertificate(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                List(parcel.readInt()) { Certificate.CREATOR.createFromParcel(parcel) },
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                List(parcel.readInt()) { CertificateParam.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size, filled with nulls.
         */
        override fun newArray(size: Int): Array<GroupedCertificate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupedCertificate> = Creator()
    }
}
