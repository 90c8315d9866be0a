package com.welvalin.stub.ddp

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * In-memory document store of the DDP stand-in (stubs/, not the real backend), filled from the
 * seed file. Every top-level array of the seed is a collection of documents keyed by "_id";
 * "config" holds the settings. In the seed, {"$days": n} is a date n days from today, written as
 * EJSON {"$date": ms}, or as text when "format" (a java.time pattern) is given; "password" of a
 * user is kept as its SHA-256 digest, the form the app logs in with.
 */
class Store(seed: JsonObject) {

    val config: JsonObject = seed.o("config") ?: JsonObject()
    private val collections = LinkedHashMap<String, LinkedHashMap<String, JsonObject>>()

    init {
        for ((name, value) in seed.entrySet()) {
            if (!value.isJsonArray) continue
            collections[name] = LinkedHashMap()
            for (doc in value.asJsonArray.objects()) insert(name, resolve(doc) as JsonObject)
        }
        all("users").forEach { u -> u.s("password")?.let { u.addProperty("password", sha256(it)) } }
    }

    fun all(collection: String): List<JsonObject> = collections[collection]?.values?.toList().orEmpty()

    fun get(collection: String, id: String?): JsonObject? = id?.let { collections[collection]?.get(it) }

    fun find(collection: String, test: (JsonObject) -> Boolean): List<JsonObject> = all(collection).filter(test)

    fun first(collection: String, test: (JsonObject) -> Boolean): JsonObject? = all(collection).firstOrNull(test)

    fun insert(collection: String, doc: JsonObject): JsonObject {
        if (doc.s("_id").isNullOrEmpty()) doc.addProperty("_id", newId())
        collections.getOrPut(collection) { LinkedHashMap() }[doc.id] = doc
        return doc
    }

    fun remove(collection: String, id: String): Boolean = collections[collection]?.remove(id) != null

    companion object {
        private const val ID_CHARS = "23456789ABCDEFGHJKLMNPQRSTWXYZabcdefghijkmnopqrstuvwxyz"
        private val random = SecureRandom()

        fun newId(length: Int = 17): String = buildString { repeat(length) { append(ID_CHARS[random.nextInt(ID_CHARS.length)]) } }

        fun sha256(text: String): String =
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

        fun load(resource: String): Store {
            val stream = Store::class.java.getResourceAsStream(resource) ?: error("Seed $resource is not on the class path")
            return Store(stream.reader(Charsets.UTF_8).use { gson.fromJson(it, JsonObject::class.java) })
        }

        private fun resolve(e: JsonElement): JsonElement = when {
            e.isJsonObject && e.asJsonObject.has("\$days") -> {
                val o = e.asJsonObject
                val day = LocalDate.now().plusDays(o.d("\$days").toLong())
                val format = o.s("format")
                if (format != null) DateTimeFormatter.ofPattern(format).format(day.atTime(10, 0).atZone(ZoneId.systemDefault())).toJson()
                else ejson(day.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
            }
            e.isJsonObject -> JsonObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> o.add(k, resolve(v)) } }
            e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(resolve(it)) } }
            else -> e
        }
    }
}
