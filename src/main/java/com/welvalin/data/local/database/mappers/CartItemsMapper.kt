/*
 * Parses each stored row's JSON into a cart item DTO and converts it, keeping the row's document
 * id unchanged.
 */
package com.welvalin.data.local.database.mappers

import com.google.gson.Gson
import com.welvalin.data.local.database.DocumentEntity
import com.welvalin.data.remote.dto.CartItemDto
import com.welvalin.data.remote.dto.toCartItem
import com.welvalin.domain.model.CartItem

object CartItemsMapper {

    fun map(list: List<DocumentEntity>): List<CartItem> = list.mapNotNull { toCartItem(it) }

    private fun toCartItem(doc: DocumentEntity): CartItem? {
        val jsonString = doc.valueJsonString
        // runCatching turns a parse exception into null, so map drops that row instead of failing
        // the whole list.
        return runCatching { Gson().fromJson(jsonString, CartItemDto::class.java) }
            .getOrNull()
            ?.toCartItem(documentId = doc.documentId)
    }
}
