/*
 * Holds the restriction flags and a count for a promotion rule and writes them to a Parcel as
 * three ints. ProductActionRules embeds these ints inline in its own parcel.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable

class ProductActionRulesRestrictions(
    val bySum: Boolean,
    val byCount: Boolean,
    val count: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0. On reading, any nonzero int counts as true.
        parcel.writeInt(if (bySum) 1 else 0)
        parcel.writeInt(if (byCount) 1 else 0)
        parcel.writeInt(count)
    }

    companion object CREATOR : Parcelable.Creator<ProductActionRulesRestrictions> {
        override fun createFromParcel(parcel: Parcel): ProductActionRulesRestrictions = ProductActionRulesRestrictions(
            bySum = parcel.readInt() != 0,
            byCount = parcel.readInt() != 0,
            count = parcel.readInt(),
        )

        override fun newArray(size: Int): Array<ProductActionRulesRestrictions?> {
            return arrayOfNulls(size)
        }
    }
}
