/*
 * Passes an optional category and a search text to the filters screen as a hand-written
 * Parcelable.
 */
package com.welvalin.ui.screen.product.filters

import android.os.Parcel
import android.os.Parcelable
import com.welvalin.domain.model.Category

class FiltersArgs(
    val category: Category?,
    val search: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 or 1 marks whether a category follows, and createFromParcel reads the fields
        // in this same order.
        if (category == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            category.writeToParcel(parcel, flags)
        }
        parcel.writeString(search)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FiltersArgs> {
        override fun createFromParcel(parcel: Parcel): FiltersArgs {
            return FiltersArgs(
                if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FiltersArgs?> {
            return arrayOfNulls(size)
        }
    }
}
