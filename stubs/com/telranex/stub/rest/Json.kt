package com.telranex.stub.rest

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.Instant

/*
 * JSON helpers of the SDK's REST stand-in (stubs/, not the real backend).
 */

internal val gson = Gson()

internal fun jo(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject().apply { pairs.forEach { (k, v) -> add(k, v.toJson()) } }

internal fun Any?.toJson(): JsonElement = when (this) {
    null, is Unit -> JsonNull.INSTANCE
    is JsonElement -> this
    is String -> JsonPrimitive(this)
    is Number -> JsonPrimitive(this)
    is Boolean -> JsonPrimitive(this)
    is Iterable<*> -> JsonArray().also { a -> forEach { a.add(it.toJson()) } }
    else -> gson.toJsonTree(this)
}

private fun JsonElement?.orNull(): JsonElement? = if (this == null || isJsonNull) null else this

internal fun JsonObject.s(key: String): String? = get(key).orNull()?.takeIf { it.isJsonPrimitive }?.asString

internal fun JsonObject.l(key: String): Long? = s(key)?.toDoubleOrNull()?.toLong()

internal fun JsonObject.o(key: String): JsonObject? = get(key).orNull()?.takeIf { it.isJsonObject }?.asJsonObject

internal fun JsonObject.a(key: String): JsonArray = get(key).orNull()?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()

internal fun JsonArray.objects(): List<JsonObject> = filter { it.isJsonObject }.map { it.asJsonObject }

internal fun JsonArray.strings(): List<String> = filter { it.isJsonPrimitive }.map { it.asString }

internal fun JsonObject.without(vararg keys: String): JsonObject = deepCopy().apply { keys.forEach { remove(it) } }

/** Epoch milliseconds of an ISO-8601 instant ("2026-01-01T00:00:00Z", with or without millis), or null. */
internal fun isoMillis(text: String?): Long? = text?.takeIf { it.isNotEmpty() }?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() }

internal fun iso(millis: Long): String = Instant.ofEpochMilli(millis).toString()

internal fun ratio(part: Int, whole: Int): Double = if (whole == 0) 0.0 else Math.round(part * 10000.0 / whole) / 10000.0
