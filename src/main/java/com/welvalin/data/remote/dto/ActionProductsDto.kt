/*
 * Gson payload pairing group summaries with item records; either list may be absent and then stays
 * null.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class ActionProductsDto(
    @SerializedName("groups")
    val groups: List<ActionProductGroupDto>? = null,
    @SerializedName("items")
    val items: List<ActionProductItemDto>? = null
)
