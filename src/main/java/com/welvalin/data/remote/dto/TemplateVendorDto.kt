/*
 * Gson shape of a template's vendor object, read only for its slug.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class TemplateVendorDto(
    @SerializedName("slug") val slug: String? = null
)
