/*
 * Holds a balance tied to a branch, client and vendor slug, with an optional update time.
 */
package com.welvalin.domain.model

import java.util.Date

data class Settlement(
    val id: String,
    val branch: String,
    val clientId: String,
    val vendorSlug: String,
    val balance: Double,
    val updatedAt: Date?
)
