/*
 * Builds a CartItem from the DTO and the given document id. Null strings become empty, count goes
 * through orZero, and meta goes through toProductPackage.
 */
package com.welvalin.data.remote.dto

import com.welvalin.domain.model.CartItem
import com.welvalin.utils.extensions.orZero

fun CartItemDto.toCartItem(documentId: String) = CartItem(
    documentId = documentId,
    product = this.product.orEmpty(),
    meta = this.meta.toProductPackage(),
    vendor = this.vendor.orEmpty(),
    count = this.count.orZero(),
    client = this.client.orEmpty()
)
