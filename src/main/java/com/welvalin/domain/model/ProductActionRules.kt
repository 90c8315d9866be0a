/*
 * Carries a product's promotion rules across Android Parcel boundaries by flattening its scalar
 * fields, the gift list and two nested Parcelable objects into one stream. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, because the parcel stores no
 * field names.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ProductActionRules(
    val productCode: String,
    val count: Double,
    val summa: Float,
    val price: Float,
    val gifts: List<Any?>,
    val discount: Float,
    val restrictions: ProductActionRulesRestrictions,
    val displayPrice: Price,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productCode)
        parcel.writeDouble(count)
        parcel.writeFloat(summa)
        parcel.writeFloat(price)
        // The size goes first so the reader knows how many values follow. For two gifts, the
        // parcel holds 2 and then two tagged values.
        parcel.writeInt(gifts.size)
        gifts.forEach { parcel.writeValue(it) }
        parcel.writeFloat(discount)
        // Nested objects are written inline with no null marker or type tag, so the reader must
        // call their creators directly at this same position.
        restrictions.writeToParcel(parcel, flags)
        displayPrice.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ProductActionRules> {
        override fun createFromParcel(parcel: Parcel): ProductActionRules {
            val productCode = parcel.readString()!!
            val count = parcel.readDouble()
            val summa = parcel.readFloat()
            val price = parcel.readFloat()
            val giftsSize = parcel.readInt()
            val gifts = ArrayList<Any?>(giftsSize)
            for (i in 0 until giftsSize) {
                // readValue needs a class loader to rebuild any Parcelable or Serializable gift,
                // so the loader of this class is passed.
                gifts.add(parcel.readValue(ProductActionRules::class.java.classLoader))
            }
            val discount = parcel.readFloat()
            val restrictions = ProductActionRulesRestrictions.createFromParcel(parcel)
            val displayPrice = parcelableCreator<Price>().createFromParcel(parcel)

            return ProductActionRules(productCode, count, summa, price, gifts, discount, restrictions, displayPrice)
        }

        override fun newArray(size: Int): Array<ProductActionRules?> {
            return arrayOfNulls(size)
        }
    }
}
