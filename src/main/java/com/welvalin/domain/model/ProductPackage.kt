/*
 * Describes one packaging option for a product, with its capacity and quantity step (kvant), and
 * makes it Parcelable by hand. Its constructor reads fields in the same order that writeToParcel
 * writes them. getCount converts a quantity to this package's step.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.welvalin.utils.extensions.orZero
import kotlin.math.roundToInt

data class ProductPackage(
    val id: String? = null,
    val name: String,
    val shortName: String,
    val capacity: Float,
    val kvant: Float,
    val default: Boolean = false,
) : Parcelable {

    /**
     * id is the only field read without a non-null assertion, because it may be written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt() != 0
    )

    // Rounds the count up to the next multiple of kvant, to one decimal place.
    fun getCount(countInOldPackage: Float): Float {
        val kvantPackage = kvant.orZero()
        // A zero kvant would make the remainder NaN, so the count is returned unchanged in that
        // case.
        if (kvantPackage != 0f) {
            val remainder = countInOldPackage % kvantPackage
            if (remainder != 0f) {
                // Example: a count of 2.5 with kvant 1 gives a remainder of 0.5. (2.5 - 0.5 + 1) *
                // 10 = 30, which rounds to 30 and divides back to 3.0.
                return ((countInOldPackage - remainder + kvantPackage) * 10f).roundToInt() / 10f
            }
        }
        return countInOldPackage
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(shortName)
        parcel.writeFloat(capacity)
        parcel.writeFloat(kvant)
        // The default flag is stored as 1 or 0 to match the readInt() != 0 check in the
        // constructor.
        parcel.writeInt(if (default) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductPackage> {
        override fun createFromParcel(parcel: Parcel): ProductPackage {
            return ProductPackage(parcel)
        }

        override fun newArray(size: Int): Array<ProductPackage?> {
            return arrayOfNulls(size)
        }
    }
}
