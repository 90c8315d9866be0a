/*
 * Immutable record of a product with package metadata, vendor, client and float count, tagged with
 * a document id.
 */
package com.welvalin.domain.model

data class CartItem(
    val documentId: String,
    val product: String,
    val meta: ProductPackage,
    val vendor: String,
    val count: Float,
    val client: String,
)
