/*
 * Wraps one message string; equality and copy come from the data class.
 */
package com.welvalin.domain.model

data class PostComment(
    val message: String
)
