/*
 * Holds a catalog category and its child tree as a Parcelable. writeToParcel writes fields in a
 * fixed order, then the child count and each child recursively. CREATOR reads in the same order
 * and recurses for children, so both must change together.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.welvalin.ui.screen.product.catalog.adapter.SubCatalogItem

data class Category(
    val id: String,
    val name: String,
    val slug: String,
    val description: String,
    val keywords: String,
    val image: String,
    val icon: String,
    val sort: Int,
    val note: String,
    val parent: String?,
    val isActive: Boolean,
    val isHidden: Boolean,
    val isVirtual: Boolean,
    val path: List<String>,
    val children: List<Category> = emptyList(),
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {

            override fun createFromParcel(parcel: Parcel) = Category(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                slug = parcel.readString()!!,
                description = parcel.readString()!!,
                keywords = parcel.readString()!!,
                image = parcel.readString()!!,
                icon = parcel.readString()!!,
                sort = parcel.readInt(),
                note = parcel.readString()!!,
                parent = parcel.readString(),
                isActive = parcel.readInt() != 0,
                isHidden = parcel.readInt() != 0,
                isVirtual = parcel.readInt() != 0,
                path = parcel.createStringArrayList()!!,
                children = (0 until parcel.readInt()).map { CREATOR.createFromParcel(parcel) }.toList(),
            )

            override fun newArray(size: Int) = arrayOfNulls<Category>(size)
        }
    }

    /**
     * ShowAll always comes first, followed by one Regular entry per child; a category with two
     * children yields three items.
     */
    val subCatalogItems: List<SubCatalogItem> =
        listOf(SubCatalogItem.ShowAll) + children.map { SubCatalogItem.Regular(it) }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(id)
        writeString(name)
        writeString(slug)
        writeString(description)
        writeString(keywords)
        writeString(image)
        writeString(icon)
        writeInt(sort)
        writeString(note)
        writeString(parent)
        writeInt(if (isActive) 1 else 0)
        writeInt(if (isHidden) 1 else 0)
        writeInt(if (isVirtual) 1 else 0)
        writeStringList(path)

        writeInt(children.size)

        for (it in children) {
            it.writeToParcel(this, flags)
        }
    }
}
