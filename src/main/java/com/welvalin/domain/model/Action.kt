/*
 * Parcels an Action and its nested product and gift data into an Android Parcel and rebuilds it,
 * so it can be passed wherever a Parcelable is accepted. writeToParcel pushes the fields in a
 * fixed order and calls the writers of ActionProducts and ActionGiftsItem.
 * CREATOR.createFromParcel reads the fields back in the same order, calling the nested creators
 * directly. Nested objects carry no type markers, so the two methods must stay in lockstep.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Action(
    val id: String,
    val slug: String,
    val vendor: String,
    val branch: String,
    val updatedAt: Date?,
    val method: String,
    val allow: List<Any?>,
    val allowFlatten: List<Any?>,
    val deny: List<Any?>,
    val denyFlatten: List<Any?>,
    val dateFrom: Date?,
    val dateTo: Date?,
    val name: String,
    val description: String,
    val document: String,
    val type: List<String>,
    val products: ActionProducts,
    val requiredProducts: List<Any?>,
    val giftProducts: List<ActionGiftsItem>,
    val discount: Any?,
    val image: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written by position, with no names. Adding, removing or reordering a line here
     * without the same change in createFromParcel shifts every later read. For example, dropping
     * the slug write makes the reader take vendor as slug.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(slug)
        dest.writeString(vendor)
        dest.writeString(branch)
        // writeSerializable accepts null, so a missing date comes back as null through
        // readSerializable.
        dest.writeSerializable(updatedAt)
        dest.writeString(method)
        // Untyped lists are written as a count followed by one writeValue per element. Each
        // element must be a type that Parcel.writeValue supports, or writing throws. An empty list
        // writes only 0.
        dest.writeInt(allow.size)
        allow.forEach { dest.writeValue(it) }
        dest.writeInt(allowFlatten.size)
        allowFlatten.forEach { dest.writeValue(it) }
        dest.writeInt(this.deny.size)
        this.deny.forEach { dest.writeValue(it) }
        dest.writeInt(this.denyFlatten.size)
        this.denyFlatten.forEach { dest.writeValue(it) }
        dest.writeSerializable(dateFrom)
        dest.writeSerializable(dateTo)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(document)
        dest.writeStringList(type)
        // Nested objects are written inline through their own writeToParcel, with no class name or
        // null marker, so the reader must call their CREATOR directly.
        products.writeToParcel(dest, flags)
        dest.writeInt(requiredProducts.size)
        requiredProducts.forEach { dest.writeValue(it) }
        dest.writeInt(giftProducts.size)
        giftProducts.forEach { it.writeToParcel(dest, flags) }
        dest.writeValue(discount)
        dest.writeString(image)
    }

    companion object CREATOR : Parcelable.Creator<Action> {
        override fun createFromParcel(parcel: Parcel): Action {
            // Each readString()!! throws if the parcel holds a null at that position. That can
            // only happen when the parcel does not follow the layout written by writeToParcel,
            // since those properties are non-null.
            return Action(
                id = parcel.readString()!!,
                slug = parcel.readString()!!,
                vendor = parcel.readString()!!,
                branch = parcel.readString()!!,
                updatedAt = parcel.readSerializable() as Date?,
                method = parcel.readString()!!,
                allow = List(parcel.readInt()) { parcel.readValue(Action::class.java.classLoader) },
                allowFlatten = List(parcel.readInt()) { parcel.readValue(Action::class.java.classLoader) },
                deny = List(parcel.readInt()) { parcel.readValue(Action::class.java.classLoader) },
                denyFlatten = List(parcel.readInt()) { parcel.readValue(Action::class.java.classLoader) },
                dateFrom = parcel.readSerializable() as Date?,
                dateTo = parcel.readSerializable() as Date?,
                name = parcel.readString()!!,
                description = parcel.readString()!!,
                document = parcel.readString()!!,
                type = parcel.createStringArrayList()!!,
                products = ActionProducts.CREATOR.createFromParcel(parcel),
                requiredProducts = List(parcel.readInt()) { parcel.readValue(Action::class.java.classLoader) },
                giftProducts = List(parcel.readInt()) { ActionGiftsItem.CREATOR.createFromParcel(parcel) },
                discount = parcel.readValue(Action::class.java.classLoader),
                image = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Action?> = arrayOfNulls(size)
    }
}
