/*
 * Gson-mapped filter options for posts; both values stay nullable strings.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class PostsOptionsFilterDto(
    @SerializedName("from")
    val from: String? = null,
    @SerializedName("important")
    val important: String? = null
)
