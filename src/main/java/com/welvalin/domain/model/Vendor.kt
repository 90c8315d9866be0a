/*
 * Describes a vendor that is both a Parcelable and an Identifiable list item. Parcelling writes
 * and reads the nine fields in one fixed order, with active stored as an int. Item identity and
 * content comparisons use different properties.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.welvalin.ui.base.selectable_adapter.Identifiable

data class Vendor(
    val id: String,
    val name: String,
    val active: Boolean,
    val slug: String,
    val homepage: String,
    val description: String,
    val logo: String,
    val address: String,
    val phone: String
): Parcelable, Identifiable<Vendor> {

    /**
     * The identifier is the slug, while areItemsTheSame compares ids, so two vendors sharing a
     * slug but not an id still report the same identifier.
     */
    override val identifier: String
        get() = slug

    override fun areItemsTheSame(otherItem: Vendor): Boolean {
        return this.id == otherItem.id
    }

    override fun areContentsTheSame(otherItem: Vendor): Boolean {
        // Data-class equality compares all nine properties, so any changed field, such as a
        // toggled active flag, makes the contents differ.
        return this == otherItem
    }

    /**
     * Read order mirrors writeToParcel; active comes back true for any nonzero int, and
     * writeToParcel only ever writes 1 or 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeString(slug)
        parcel.writeString(homepage)
        parcel.writeString(description)
        parcel.writeString(logo)
        parcel.writeString(address)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Vendor> {
        override fun createFromParcel(parcel: Parcel): Vendor {
            return Vendor(parcel)
        }

        override fun newArray(size: Int): Array<Vendor?> {
            return arrayOfNulls(size)
        }
    }
}
