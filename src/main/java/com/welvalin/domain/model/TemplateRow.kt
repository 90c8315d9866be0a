/*
 * Holds one product line (names, price, count, sum, weight, unit, image URLs, optional ProductMeta
 * and categories) and flattens it into an Android Parcel. A Parcel stores values by position only,
 * so writeToParcel and the Parcel constructor must handle the fields in the same order. The only
 * variable-shape field is meta, which travels behind an int presence flag.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class TemplateRow(
    val product: String,
    val price: Float,
    val count: Float,
    val sum: Float,
    val weight: Float,
    val unit: String,
    val productCode: String,
    val name: String,
    val imageUrls: List<String>,
    val meta: ProductMeta?,
    val categories: List<String>
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them, because one misplaced read would
     * shift every later value. The non-null assertions throw if a string or list slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        if (parcel.readInt() == 0) null else parcelableCreator<ProductMeta>().createFromParcel(parcel),
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(product)
        parcel.writeFloat(price)
        parcel.writeFloat(count)
        parcel.writeFloat(sum)
        parcel.writeFloat(weight)
        parcel.writeString(unit)
        parcel.writeString(productCode)
        parcel.writeString(name)
        parcel.writeStringList(imageUrls)
        // Presence flag for the optional meta, followed by its contents
        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Meta is written inline with no class name, so the reader rebuilds it through the
            // ProductMeta creator right after reading flag 1.
            meta.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(categories)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR when unparcelling TemplateRow.
     */
    companion object CREATOR : Parcelable.Creator<TemplateRow> {
        override fun createFromParcel(parcel: Parcel): TemplateRow {
            return TemplateRow(parcel)
        }

        override fun newArray(size: Int): Array<TemplateRow?> {
            return arrayOfNulls(size)
        }
    }
}
