/*
 * Name and code pair; @Parcelize generates its Parcelable code, so it can travel in Android
 * bundles.
 */
package com.telranex.lib3.api.data.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TelranexMatrixType(
    val name: String,
    val code: String,
) : Parcelable
