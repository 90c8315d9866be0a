package com.telranex.stub.rest

import com.google.gson.JsonObject

/**
 * In-memory state of the SDK's REST stand-in (stubs/, not the real backend), filled from the seed
 * file: every top-level array of the seed is a collection of objects (users, portals, stores,
 * products, store_segments, matrices, scene_types, miss_reasons, tasks, sfa_tasks, routes, metrics,
 * metric_plans, brand_blocks); "settings" is the settings answer. What the SDK sends (visits,
 * scenes, photos, iterations) is kept in collections of the same kind.
 */
class RestStore(seed: JsonObject) {

    val settings: JsonObject = seed.o("settings") ?: JsonObject()
    private val collections = LinkedHashMap<String, MutableList<JsonObject>>()

    /** The images of uploaded photos, by photo id. */
    val images = HashMap<String, ByteArray>()

    /** Issued tokens: token to the login that signed in with it. */
    val tokens = HashMap<String, String>()

    init {
        for ((name, value) in seed.entrySet()) {
            if (value.isJsonArray) collections[name] = value.asJsonArray.objects().toMutableList()
        }
    }

    fun all(collection: String): List<JsonObject> = collections[collection].orEmpty()

    fun find(collection: String, key: String, value: String?): JsonObject? =
        value?.let { v -> all(collection).firstOrNull { it.s(key) == v } }

    fun add(collection: String, doc: JsonObject): JsonObject = doc.also { collections.getOrPut(collection) { ArrayList() } += it }

    fun remove(collection: String, doc: JsonObject) {
        collections[collection]?.remove(doc)
    }

    companion object {
        fun load(resource: String): RestStore {
            val stream = RestStore::class.java.getResourceAsStream(resource) ?: error("Seed $resource is not on the class path")
            return RestStore(stream.reader(Charsets.UTF_8).use { gson.fromJson(it, JsonObject::class.java) })
        }
    }
}
