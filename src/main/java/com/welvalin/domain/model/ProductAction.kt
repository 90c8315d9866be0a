/*
 * Parcelable product promotion tied to a vendor and branch, with optional start and end dates and
 * its rules.
 */
package com.welvalin.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class ProductAction(
    val id: String,
    val slug: String,
    val vendor: String,
    val branch: String,
    val method: String,
    val dateFrom: Date?,
    val dateTo: Date?,
    val rules: ProductActionRules
): Parcelable
