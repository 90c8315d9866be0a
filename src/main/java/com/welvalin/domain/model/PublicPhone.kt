package com.welvalin.domain.model

/**
 * The support phone from the settings collection; value is the number that is dialled.
 */
data class PublicPhone(
    val key: String,
    val value: String,
    val type: String,
    val title: String,
    val description: String
)
