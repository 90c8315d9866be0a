/*
 * Carries a product's list of typed prices across a Parcel by delegating each entry to
 * ProductStockPrice's own write and read.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ProductStock(
    val prices: List<ProductStockPrice>
) : Parcelable {
    // Count followed by the prices written back to back, without per-item markers
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { ProductStockPrice.CREATOR.createFromParcel(parcel) }
    )

    /**
     * For two prices the parcel holds the int 2, then type and price of the first, then of the
     * second; reading relies on this layout.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(prices.size)
            prices.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductStock> {
        override fun createFromParcel(parcel: Parcel): ProductStock {
            return ProductStock(parcel)
        }

        override fun newArray(size: Int): Array<ProductStock?> {
            return arrayOfNulls(size)
        }
    }
}
