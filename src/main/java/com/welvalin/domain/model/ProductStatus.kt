/*
 * Carries a product's active and approved flags plus two untyped update fields across a Parcel,
 * with the constructor reading fields in the order writeToParcel writes them.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ProductStatus(
    val active: Boolean,
    val approved: Boolean,
    val updatedAt: Any?,
    val updatedBy: Any?
) : Parcelable {
    /**
     * Booleans travel as ints; any nonzero reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readValue(ProductStatus::class.java.classLoader),
        parcel.readValue(ProductStatus::class.java.classLoader)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (active) 1 else 0)
            writeInt(if (approved) 1 else 0)
            // writeValue tags each type, so null and Parcel-supported values round-trip; other
            // types make it throw.
            writeValue(updatedAt)
            writeValue(updatedBy)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductStatus> {
        override fun createFromParcel(parcel: Parcel): ProductStatus {
            return ProductStatus(parcel)
        }

        override fun newArray(size: Int): Array<ProductStatus?> {
            return arrayOfNulls(size)
        }
    }
}
