/*
 * Turns a JSON page into a PaginatedList: each entry of items is deserialized to T and mapped, and
 * the counters come from the lenient getters below.
 */
@file:JvmName("PaginatedListKt")

package com.welvalin.domain.model

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvalin.utils.extensions.orZero

/**
 * Returns null only when the text can't be read as a JSON object; T is reified so T::class.java
 * works.
 */
inline fun <reified T, R> String.toPaginatedList(map: (T) -> R?): PaginatedList<R>? {
    val json = runCatching {
        Gson().fromJson(this, JsonObject::class.java)
    }.getOrNull() ?: return null

    // Items that fail to parse or map to null are skipped
    val results = json.getJsonArrayOrNull("items")
        ?.mapNotNull { element -> runCatching { Gson().fromJson(element, T::class.java) }.getOrNull() }
        ?.mapNotNull { map(it) }
        .orEmpty()

    // Absent or unreadable counters go through orZero.
    return PaginatedList(
        items = results,
        total = json.getIntOrNull("total").orZero(),
        limit = json.getIntOrNull("limit").orZero(),
        offset = json.getIntOrNull("offset").orZero(),
        currentPage = json.getIntOrNull("currentPage").orZero(),
        totalPages = json.getIntOrNull("totalPages").orZero()
    )
}

/**
 * Any failure, such as a non-array value, yields null.
 */
fun JsonObject.getJsonArrayOrNull(memberName: String): JsonArray? =
    runCatching { if (has(memberName)) get(memberName).asJsonArray else null }.getOrNull()

fun JsonObject.getIntOrNull(memberName: String): Int? =
    runCatching { if (has(memberName)) get(memberName).asInt else null }.getOrNull()
