/*
 * Parcelable unit, weight and flags of a product; type is parcelled as a RawValue.
 */
package com.welvalin.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class ProductMeta(
    val unit: String,
    val weight: Float,
    val type: @RawValue Any?,
    val isMercury: Boolean,
    val isTrueSign: Boolean,
) : Parcelable
