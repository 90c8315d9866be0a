/*
 * Vendor details held by CartOrder, with slug, name and phone as plain strings.
 */
package com.welvalin.domain.model

data class CartOrderVendor(
    val slug: String,
    val name: String,
    val phone: String,
)
