/*
 * Parcelable vendor that pairs a slug with a display name for orders.
 */
package com.welvalin.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderVendor(
    val slug: String,
    val name: String
) : Parcelable
