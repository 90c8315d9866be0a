package com.telranex.stub.rest

import com.google.gson.JsonObject

/*
 * Visit routes of the SDK's REST stand-in (stubs/): visits (PUT creates or updates, GET by
 * external id), their scenes and photos (multipart: the image in "file", its JSON in "data"),
 * miss positions, finish and close (the visit's state), product groups, widgets (Recognition.kt)
 * and the photos' images.
 */

internal fun RestStore.visit(id: String?): JsonObject = find("visits", "id", id) ?: fail(404, "Визит $id не найден")

internal fun RestStore.scenesOf(visit: JsonObject) = all("scenes").filter { it.s("visit_id") == visit.s("id") }

internal fun RestStore.photosOf(visit: JsonObject) = all("photos").filter { it.s("visit_id") == visit.s("id") }

private fun RestStore.photo(id: String?): JsonObject = find("photos", "id", id) ?: fail(404, "Фото $id не найдено")

private fun Call.imageUrl(photo: JsonObject) = "${backend.url}media/photos/${photo.s("id")}.jpg"

private fun Call.photoMetadata(photo: JsonObject) = jo(
    "id" to photo.s("id"), "visit_id" to photo.s("visit_id"), "scene_id" to photo.s("scene_id"),
    "state" to photo.s("state"), "width" to photo.l("width"), "height" to photo.l("height"),
    "full_path" to imageUrl(photo), "created_at" to photo.get("created_at"),
)

/** The visit as GET /visits/{external_visit_id} gives it: times in epoch ms, with its scenes and photos. */
private fun Call.visitJson(visit: JsonObject) = jo(
    "id" to visit.s("id"), "external_id" to visit.s("external_id"), "store_id" to visit.l("store_id"),
    "external_store_id" to visit.s("external_store_id"), "state" to visit.s("state"),
    "started_at" to isoMillis(visit.s("started_at")), "created_at" to visit.l("created_at"),
    "finished_at" to visit.l("finished_at"), "completed_at" to visit.l("completed_at"), "duration" to (visit.l("duration") ?: 0),
    "before_id" to visit.s("before_id"), "visit_type" to visit.s("visit_type"), "route_number" to visit.s("route_number"),
    "scenes" to store.scenesOf(visit).map { scene ->
        jo(
            "id" to scene.s("id"), "scene_type_id" to scene.l("scene_type_id"), "task_id" to scene.s("task_id"), "created_at" to scene.l("created_at"),
            "photos" to store.all("photos").filter { it.s("scene_id") == scene.s("id") }.map { photo ->
                val url = imageUrl(photo)
                jo(
                    "id" to photo.s("id"), "created_at" to photo.get("created_at"), "width" to photo.l("width"), "height" to photo.l("height"),
                    "location" to photo.l("lat")?.let { jo("lat" to photo.get("lat"), "lng" to photo.get("lng")) },
                    "image_url" to url, "preview_url" to url, "small_url" to url,
                )
            },
        )
    },
)

internal fun RestBackend.visitRoutes() {
    route("PUT", "/api/v1/visits/{visit_id}") {
        val shop = store.find("stores", "id", body.s("store_id")) ?: store.find("stores", "external_id", body.s("external_store_id"))
            ?: fail(400, "Магазин визита не найден")
        val id = path("visit_id")
        val visit = store.find("visits", "id", id) ?: store.add("visits", jo("id" to id, "state" to "created", "created_at" to System.currentTimeMillis()))
        body.entrySet().filter { it.key != "id" }.forEach { (k, v) -> visit.add(k, v) }
        visit.addProperty("store_id", shop.l("id"))
        visit.addProperty("external_store_id", shop.s("external_id"))
        jo("id" to id, "state" to visit.s("state"))
    }
    route("GET", "/api/v1/visits/{external_visit_id}") {
        val key = path("external_visit_id")
        visitJson(store.find("visits", "external_id", key) ?: store.visit(key))
    }
    route("POST", "/api/v1/visits/{visit_id}/finish") {
        val visit = store.visit(path("visit_id"))
        visit.addProperty("state", "finished")
        visit.add("finished_at", (body.l("finished_at") ?: System.currentTimeMillis()).toJson())
        body.o("stats")?.let { visit.add("stats", it) }
        jo("id" to visit.s("id"), "state" to "finished", "finished_at" to visit.l("finished_at"))
    }
    route("POST", "/api/v1/visits/{visit_id}/close") {
        val visit = store.visit(path("visit_id"))
        visit.addProperty("state", "closed")
        visit.add("completed_at", (body.l("completed_at") ?: System.currentTimeMillis()).toJson())
        visit.add("duration", (body.l("duration") ?: 0).toJson())
        visit.add("offline_metrics", body.a("offline_metrics"))
        jo("id" to visit.s("id"), "state" to "closed", "completed_at" to visit.l("completed_at"))
    }
    route("POST", "/api/v1/visits/{visit_id}/save_miss_position") {
        val visit = store.visit(path("visit_id"))
        val products = body.a("products").objects()
        products.forEach { p ->
            if (store.find("miss_reasons", "id", p.s("miss_reason_id")) == null) fail(400, "Неизвестная причина отсутствия ${p.s("miss_reason_id")}")
        }
        val kept = visit.a("miss_positions").objects().filter { old -> products.none { it.s("product_id") == old.s("product_id") } }
        visit.add("miss_positions", (kept + products).toJson())
        jo("saved" to products.size)
    }
    route("GET", "/api/v1/visits/{visit_id}/product_groups") {
        val visit = store.visit(path("visit_id"))
        val products = store.matricesOf(store.storeById(visit.s("store_id"))).flatMap { store.assortment(it) }
            .mapNotNull { store.find("products", "id", it.s("id")) }.distinct()
        val groups = products.filter { it.s("product_category_id") != null }.groupBy { it.s("product_category_id")!! to it.s("product_category_name") }
        val main = groups.maxByOrNull { it.value.size }?.key
        jo("product_group" to groups.keys.map { (code, name) ->
            jo("visit_id" to visit.s("id"), "product_group_code" to code, "product_group_name" to name, "main" to if (code to name == main) 1 else 0)
        })
    }
    route("GET", "/api/v1/visits/{visit_id}/widgets") { store.widgets(store.visit(path("visit_id"))) }
    route("GET", "/api/v1/visits/{visit_id}/widgets/{widget_type}") {
        store.widgets(store.visit(path("visit_id"))).a("widgets").objects().firstOrNull { it.s("widget_type") == path("widget_type") }
            ?: fail(404, "Виджет ${path("widget_type")} не найден")
    }

    route("PUT", "/api/v1/scenes/{scene_id}") {
        val visit = store.visit(body.s("visit_id"))
        val type = store.find("scene_types", "id", body.s("scene_type_id")) ?: fail(400, "Тип сцены ${body.s("scene_type_id")} не найден")
        val id = path("scene_id")
        val scene = store.find("scenes", "id", id)
            ?: store.add("scenes", jo("id" to id, "visit_id" to visit.s("id"), "created_at" to System.currentTimeMillis()))
        scene.addProperty("scene_type_id", type.l("id"))
        jo("id" to id, "visit_id" to visit.s("id"), "scene_type_id" to type.l("id"))
    }
    route("DELETE", "/api/v1/scenes/{scene_id}") {
        val scene = store.find("scenes", "id", path("scene_id")) ?: fail(404, "Сцена ${path("scene_id")} не найдена")
        store.all("photos").filter { it.s("scene_id") == scene.s("id") }.forEach { store.remove("photos", it); store.images.remove(it.s("id")) }
        store.remove("scenes", scene)
        jo("deleted" to scene.s("id"))
    }

    route("POST", "/api/v1/photos/") {
        val parts = request.parts()
        val data = parts["data"]?.let { runCatching { gson.fromJson(String(it.second, Charsets.UTF_8), JsonObject::class.java) }.getOrNull() }
            ?: fail(400, "Нет данных фото")
        val image = parts["file"]?.second?.takeIf { it.isNotEmpty() } ?: fail(400, "Нет файла фото")
        val visit = store.visit(data.s("visit_id"))
        val id = data.s("id") ?: fail(400, "Нет идентификатора фото")
        val sceneId = data.s("scene_id") ?: fail(400, "Нет сцены фото")
        if (store.find("scenes", "id", sceneId) == null) {
            val type = store.find("scene_types", "id", data.s("scene_type_id")) ?: fail(400, "Сцена $sceneId не найдена")
            store.add("scenes", jo("id" to sceneId, "visit_id" to visit.s("id"), "scene_type_id" to type.l("id"), "task_id" to data.s("task_id"), "created_at" to System.currentTimeMillis()))
        }
        store.find("photos", "id", id)?.let { store.remove("photos", it) }
        // The stand-in recognises a photo as it comes (Recognition.kt), so it is done at once.
        val photo = store.add("photos", data.deepCopy().apply {
            addProperty("state", "done")
            add("width", get("original_width"))
            add("height", get("original_height"))
        })
        store.images[id] = image
        photoMetadata(photo)
    }
    route("GET", "/api/v1/photos/{photo_id}") { photoMetadata(store.photo(path("photo_id"))) }
    route("GET", "/api/v1/photos/{photo_id}/result") {
        val photo = store.photo(path("photo_id"))
        jo("id" to photo.s("id"), "state" to photo.s("state"), "products" to store.productsOn(photo).map {
            jo("product_id" to it.s("id"), "product_name" to it.s("product_name"), "count" to 1)
        })
    }
    route("GET", "/api/v1/photos/{photo_id}/realogram") { store.realogram(store.photo(path("photo_id"))) }
    route("DELETE", "/api/v1/photos/{photo_id}") {
        val photo = store.photo(path("photo_id"))
        store.remove("photos", photo)
        store.images.remove(photo.s("id"))
        jo("deleted" to photo.s("id"))
    }
    route("GET", "/media/photos/{file}") {
        Response(200, store.images[path("file").removeSuffix(".jpg")] ?: fail(404, "Нет изображения"), "image/jpeg")
    }
}
