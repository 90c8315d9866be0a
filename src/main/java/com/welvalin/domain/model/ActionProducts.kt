/*
 * Pairs an action's product groups and items and parcels them as two count-prefixed sequences,
 * handing each element to its own writer and creator. Action writes and reads this object inline,
 * so its layout is part of Action's parcel layout.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable

class ActionProducts(
    val groups: List<ActionProductGroup>,
    val items: List<ActionProductItem>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(groups.size)
        groups.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(items.size)
        items.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ActionProducts> {
        override fun createFromParcel(parcel: Parcel): ActionProducts {
            // Groups are read before items because writeToParcel emits them first. Each count
            // tells List how many nested records to consume; for example, a count of 2 reads two
            // groups of string, int and float before the item count.
            val groupSize = parcel.readInt()
            val groups = List(groupSize) {
                ActionProductGroup.CREATOR.createFromParcel(parcel)
            }
            val itemSize = parcel.readInt()
            val items = List(itemSize) {
                ActionProductItem.CREATOR.createFromParcel(parcel)
            }
            return ActionProducts(groups, items)
        }

        override fun newArray(size: Int): Array<ActionProducts?> {
            return arrayOfNulls(size)
        }
    }
}
