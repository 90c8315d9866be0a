/*
 * Holds a page's id, title, optional slug and content, with hand-written Parcelable code that
 * marks whether the slug is present.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class StaticPage(
    val id: String,
    val title: String,
    val slug: StaticPageSlug?,
    val content: String
): Parcelable {
    /**
     * Mirrors writeToParcel: a 0 marker means no slug, otherwise StaticPageSlug's creator reads it
     * before content.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcelableCreator<StaticPageSlug>().createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // The 0 or 1 marker tells the reader whether slug data follows, and without it every later
        // read would shift.
        if (slug == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            slug.writeToParcel(parcel, flags)
        }
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StaticPage> {
        override fun createFromParcel(parcel: Parcel): StaticPage {
            return StaticPage(parcel)
        }

        override fun newArray(size: Int): Array<StaticPage?> {
            return arrayOfNulls(size)
        }
    }
}
