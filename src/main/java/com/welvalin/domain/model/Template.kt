/*
 * A named template tied to a client and vendor, holding rows that may be null; parcelable.
 */
package com.welvalin.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Template(
    val id: String,
    val name: String,
    val client: String,
    val vendor: String,
    val rows: List<TemplateRow?>
) : Parcelable
