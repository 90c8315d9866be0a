/*
 * Carries a key and an untyped value across a Parcel; the key is written first and the constructor
 * reads in the same order.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ProductProperty(
    val key: String,
    val value: Any?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readValue(ProductProperty::class.java.classLoader)
    )

    /**
     * writeValue tags the value's type, so it must be one Parcel supports or writing throws.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(key)
            writeValue(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductProperty> {
        override fun createFromParcel(parcel: Parcel): ProductProperty {
            return ProductProperty(parcel)
        }

        override fun newArray(size: Int): Array<ProductProperty?> {
            return arrayOfNulls(size)
        }
    }
}
