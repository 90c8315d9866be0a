/*
 * A Parcelable id and name pair, so it can travel in Bundles.
 */
package com.welvalin.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderClient(
    val id: String,
    val name: String
) : Parcelable
