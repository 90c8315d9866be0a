package com.welvalin.stub.ddp

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlin.math.roundToLong

/*
 * JSON helpers of the DDP stand-in (stubs/, not the real backend).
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

internal fun JsonElement?.orNull(): JsonElement? = if (this == null || isJsonNull) null else this

internal fun JsonObject.s(key: String): String? =
    get(key).orNull()?.takeIf { it.isJsonPrimitive }?.asString

internal fun JsonObject.d(key: String): Double =
    get(key).orNull()?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asDouble ?: 0.0

internal fun JsonObject.b(key: String): Boolean =
    get(key).orNull()?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive?.let { if (it.isBoolean) it.asBoolean else it.asString == "true" } ?: false

internal fun JsonObject.o(key: String): JsonObject? = get(key).orNull()?.takeIf { it.isJsonObject }?.asJsonObject

internal fun JsonObject.a(key: String): JsonArray = get(key).orNull()?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()

internal val JsonObject.id: String get() = s("_id").orEmpty()

internal fun JsonArray.objects(): List<JsonObject> = filter { it.isJsonObject }.map { it.asJsonObject }

internal fun JsonArray.strings(): List<String> = filter { it.isJsonPrimitive }.map { it.asString }

/** Strings of a value that is either one string or an array of them. */
internal fun JsonElement?.stringList(): List<String> = when {
    this == null || isJsonNull -> emptyList()
    isJsonArray -> asJsonArray.strings()
    isJsonPrimitive -> listOf(asString)
    else -> emptyList()
}

internal fun JsonObject.without(vararg keys: String): JsonObject = deepCopy().apply { keys.forEach { remove(it) } }

internal fun round2(v: Double): Double = (v * 100).roundToLong() / 100.0

internal fun ejson(ms: Long): JsonObject = jo("\$date" to ms)

internal fun JsonElement?.millis(): Long =
    (this as? JsonObject)?.get("\$date")?.orNull()?.asLong ?: 0L

internal fun digits(text: String?): String = text.orEmpty().filter { it.isDigit() }
