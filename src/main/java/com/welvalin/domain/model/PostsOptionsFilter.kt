/*
 * Filter for posts, with both sender and importance kept as strings.
 */
package com.welvalin.domain.model

class PostsOptionsFilter(
    val from: String,
    val important: String
)
