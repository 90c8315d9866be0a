/*
 * Carries a product id, an expiration date string and a no-promo flag to the product detail screen
 * as a Parcelable. The hand-written CREATOR reads the fields in the same order that writeToParcel
 * writes them.
 */
package com.welvalin.ui.screen.product.detail

import android.os.Parcel
import android.os.Parcelable

data class ProductDetailArgs(
    val productId: String,
    val expirationDate: String = "",
    val noPromo: Boolean = false
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ProductDetailArgs> {
        override fun createFromParcel(parcel: Parcel): ProductDetailArgs {
            // The !! calls throw on a null string; writeToParcel writes only non-null Strings, so
            // parcels it produced read back cleanly.
            return ProductDetailArgs(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProductDetailArgs?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(expirationDate)
        // The Boolean is stored as 1 or 0, and createFromParcel treats any non-zero Int as true.
        parcel.writeInt(if (noPromo) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
