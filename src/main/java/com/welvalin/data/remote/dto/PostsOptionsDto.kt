/*
 * Options for a posts request: an optional filter, a page that defaults to 0, and a limit and
 * offset sent as strings.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class PostsOptionsDto(
    @SerializedName("filter") val filter: PostsOptionsFilterDto? = null,
    @SerializedName("page") val page: Int = 0,
    @SerializedName("limit") val limit: String? = null,
    @SerializedName("offset") val offset: String? = null,
)
