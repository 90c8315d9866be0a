/*
 * Request options for a posts page, with limit and offset kept as strings.
 */
package com.welvalin.domain.model

class PostsOptions(
    val filter: PostsOptionsFilter,
    val page: Int,
    val limit: String,
    val offset: String,
)
