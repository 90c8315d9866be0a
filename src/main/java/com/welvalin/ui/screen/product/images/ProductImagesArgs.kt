/*
 * Carries a product and an image position between screens as a Parcelable; Creator reads back
 * exactly what writeToParcel wrote.
 */
package com.welvalin.ui.screen.product.images

import android.os.Parcel
import android.os.Parcelable
import com.welvalin.domain.model.Product

class ProductImagesArgs(
    val product: Product,
    val position: Int,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Product is written first, then position, matching the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        product.writeToParcel(dest, flags)
        dest.writeInt(position)
    }

    class Creator : Parcelable.Creator<ProductImagesArgs> {
        override fun createFromParcel(source: Parcel) =
            ProductImagesArgs(
                product = Product.CREATOR.createFromParcel(source),
                position = source.readInt(),
            )

        override fun newArray(size: Int) = arrayOfNulls<ProductImagesArgs?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductImagesArgs> = Creator()
    }
}
