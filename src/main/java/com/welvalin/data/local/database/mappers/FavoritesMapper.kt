/*
 * Maps stored rows to favorites: each row's JSON is parsed into a favorite DTO and converted with
 * the row's document id. Any row whose parsing throws is omitted.
 */
package com.welvalin.data.local.database.mappers

import com.google.gson.Gson
import com.welvalin.data.local.database.DocumentEntity
import com.welvalin.data.remote.dto.FavoriteDto
import com.welvalin.data.remote.dto.toFavorite
import com.welvalin.domain.model.Favorite

object FavoritesMapper {

    fun map(list: List<DocumentEntity>): List<Favorite> = list.mapNotNull { toFavorite(it) }

    private fun toFavorite(doc: DocumentEntity): Favorite? {
        val jsonString = doc.valueJsonString
        return runCatching { Gson().fromJson(jsonString, FavoriteDto::class.java) }
            .getOrNull()
            ?.toFavorite(documentId = doc.documentId)
    }
}
