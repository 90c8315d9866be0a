/*
 * Holds one price labelled by a type string and moves it through a Parcel as a string followed by
 * a double.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ProductStockPrice(
    val type: String,
    val price: Double
) : Parcelable {
    /**
     * Read order must match writeToParcel; a null type string fails the non-null assertion with an
     * exception.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(type)
            writeDouble(price)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductStockPrice> {
        override fun createFromParcel(parcel: Parcel): ProductStockPrice {
            return ProductStockPrice(parcel)
        }

        override fun newArray(size: Int): Array<ProductStockPrice?> {
            return arrayOfNulls(size)
        }
    }
}
