package com.telranex.stub.rest

import com.google.gson.JsonObject

/*
 * Catalog routes of the SDK's REST stand-in (stubs/): settings, stores, products, store segments,
 * assortment matrices, scene types, miss reasons, routes, metrics, metric plans and brand blocks,
 * all from the seed; lists page by limit/offset and the dated ones filter by their date parameter.
 */

/** The items changed at or after the ISO time [since] (all of them when it is empty). */
private fun List<JsonObject>.changedSince(key: String, since: String?): List<JsonObject> {
    if (since.isNullOrEmpty()) return this
    val from = isoMillis(since) ?: fail(400, "Неверная дата: $since")
    return filter { (isoMillis(it.s(key)) ?: 0) >= from }
}

internal fun RestStore.storeById(id: String?): JsonObject = find("stores", "id", id) ?: fail(404, "Магазин $id не найден")

internal fun RestStore.matricesOf(store: JsonObject): List<JsonObject> =
    all("matrices").filter { store.s("id") in it.a("store_ids").strings() }

/** The products of a matrix with their place in it. */
internal fun RestStore.assortment(matrix: JsonObject): List<JsonObject> = matrix.a("assortment").objects().mapNotNull { entry ->
    val product = find("products", "id", entry.s("id")) ?: return@mapNotNull null
    jo(
        "id" to product.s("id"), "name" to product.s("product_name"), "external_id" to product.s("external_id"),
        "facing" to entry.l("facing"), "shelf_num" to entry.l("shelf_num"), "assortment_group_name" to entry.s("assortment_group_name"),
    )
}

internal fun RestBackend.catalogRoutes() {
    route("GET", "/api/v1/settings/") { store.settings }

    route("GET", "/api/v1/stores/") { page(store.all("stores").changedSince("dt_update", query("dt_update"))) }
    route("GET", "/api/v1/stores/{store_id}") { store.storeById(path("store_id")) }
    route("GET", "/api/v1/products/") { page(store.all("products").changedSince("updated_at", query("updated_at"))) }
    route("GET", "/api/v1/store_segments/") { page(store.all("store_segments")) }

    route("GET", "/api/v1/md/assortment_matrices/") {
        store.all("matrices").flatMap { m ->
            m.a("store_ids").strings().map { storeId ->
                m.without("store_ids", "assortment").apply {
                    addProperty("store_id", storeId.toLong())
                    add("assortment", store.assortment(m).toJson())
                }
            }
        }
    }
    route("GET", "/api/v1/md/assortment_matrices/for_store/{store_id}") {
        val items = store.matricesOf(store.storeById(path("store_id"))).map { m ->
            jo(
                "id" to m.s("id"), "external_id" to m.s("external_id"), "name" to m.s("name"),
                "matrix_type" to m.s("type_code"), "matrix_type_code" to m.s("type_code"), "matrix_type_name" to m.s("type_name"),
                "products" to store.assortment(m),
            )
        }
        jo("items" to items)
    }

    route("GET", "/api/v1/scene_types/") { page(store.all("scene_types").map { it.without("products") }) }
    route("GET", "/api/v1/md/visit_miss_reaction/") { page(store.all("miss_reasons")) }
    route("GET", "/api/v1/routes/") { store.all("routes") }
    route("GET", "/api/v1/metrics/") { store.all("metrics") }
    route("GET", "/api/v1/metric_plans/") { page(store.all("metric_plans")) }
    route("GET", "/api/v1/brand_blocks/") { store.all("brand_blocks") }
}
