/*
 * Gson model of a virtual root category, with id read from the "_id" key and every field nullable.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class VirtualRootCategoryDto(
    @SerializedName("_id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("slug") val slug: String? = null,
)
