/*
 * Lists the catalog interfaces, each with a string value, an optional virtual value and a string
 * resource for its label, and parcels each constant by its name.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.welvalin.R

/**
 * virtualValue is null for WELVALIN, so readers must handle null.
 */
enum class CatalogInterface(val value: String, val virtualValue: String?, @StringRes val nameResId: Int) : Parcelable {
    WELVALIN("default", null, R.string.catalog_interface_welvalin),
    HORECA("foodService", "foodService", R.string.catalog_interface_horeca);

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CatalogInterface> = object : Parcelable.Creator<CatalogInterface> {

            // Matches writeToParcel, which writes the enum name such as HORECA rather than value;
            // an unknown name makes valueOf throw.
            override fun createFromParcel(parcel: Parcel) = CatalogInterface.valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<CatalogInterface>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
