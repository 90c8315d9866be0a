/*
 * A fixed set of static pages, each tied to a string slug, parcelable for passing between Android
 * components.
 */
package com.welvalin.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class StaticPageSlug(val value: String): Parcelable {
    DELIVERY("delivery"),
    CONTACTS("contacts"),
    PRIVACY_POLICY("politika-konfidencialnosti"),
    USER_AGREEMENT("polzovatelskoe-soglashenie"),
    DELIVERY_REGIONS("regiony-dostavki");

    companion object {
         /**
          * Returns null for a null or unknown value; the comparison is case-sensitive.
          */
         fun getByValue(value: String?): StaticPageSlug? = values().find { it.value == value }
    }
}
