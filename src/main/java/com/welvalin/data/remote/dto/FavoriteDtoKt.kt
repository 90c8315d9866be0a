/*
 * Builds a domain Favorite from the caller's document id, defaulting missing strings to empty.
 */
package com.welvalin.data.remote.dto

import com.welvalin.domain.model.Favorite

fun FavoriteDto.toFavorite(documentId: String): Favorite = Favorite(
    id = documentId,
    product = product.orEmpty(),
    user = user.orEmpty()
)
