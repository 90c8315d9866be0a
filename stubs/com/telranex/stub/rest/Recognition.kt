package com.telranex.stub.rest

import com.google.gson.JsonObject

/*
 * Stand-in for the backend's recognition of shelf photos (stubs/; the real analysis can't be had
 * here): a photo shows the seeded products of its scene's type ("products" of the scene type).
 * A visit's widgets follow from that and the store's assortment matrices: OSA and OOS count, by
 * macrocategory of each matrix, the products found on the visit's photos or missing from them, PLAN
 * the share of the matrix's facings found (the missing products its errors), SOS each brand block's
 * share of the products seen on scene types with SOS (by category, class and brand), PERFECTSTORE
 * scores the visit's tasks by their KPIs. No photos, nothing found.
 */

internal fun RestStore.productsOn(photo: JsonObject): List<JsonObject> {
    val scene = find("scenes", "id", photo.s("scene_id"))
    val type = find("scene_types", "id", scene?.s("scene_type_id") ?: photo.s("scene_type_id"))
    return type?.a("products")?.strings().orEmpty().mapNotNull { find("products", "id", it) }
}

/** The products of the photo as boxes side by side across the middle third of the image. */
internal fun RestStore.realogram(photo: JsonObject): JsonObject {
    val products = productsOn(photo)
    val width = photo.l("width")?.takeIf { it > 0 } ?: 1000
    val height = photo.l("height")?.takeIf { it > 0 } ?: 1000
    val items = products.mapIndexed { i, p ->
        jo(
            "product_id" to p.s("id"), "face_raw_id" to "${photo.s("id")}-$i",
            "product" to jo("tiny_name" to p.s("tiny_name"), "brand_name" to p.s("brand_name"), "other" to (p.s("other") == "true")),
            "x1" to width * i / products.size, "y1" to height / 3, "x2" to width * (i + 1) / products.size, "y2" to height * 2 / 3,
            "is_duplicated" to false,
        )
    }
    return jo("realo_items" to items, "plano_facings" to emptyList<Any>(), "brand_blocks" to emptyList<Any>(), "eye_level" to emptyList<Any>(), "status_map" to emptyList<Any>())
}

/** Found / plan counts, by SKU and by facing, of matrix [items] (assortment entries) given the [seen] product ids. */
private fun counts(items: List<JsonObject>, seen: Set<String?>): JsonObject {
    val found = items.filter { it.s("id") in seen }
    val facings = items.sumOf { it.l("facing") ?: 1 }.toInt()
    val foundFacings = found.sumOf { it.l("facing") ?: 1 }.toInt()
    return jo(
        "osa_by_sku" to found.size, "plan_by_sku" to items.size, "osa_by_sku_percentage" to ratio(found.size, items.size) * 100,
        "osa_by_facing" to foundFacings, "plan_by_facing" to facings, "osa_by_facing_percentage" to ratio(foundFacings, facings) * 100,
    )
}

internal fun RestStore.widgets(visit: JsonObject): JsonObject {
    val photos = photosOf(visit)
    val seen = photos.flatMap { productsOn(it) }.map { it.s("id") }.toSet()
    val onSosShelves = photos.filter { p ->
        find("scenes", "id", p.s("scene_id"))?.let { find("scene_types", "id", it.s("scene_type_id")) }?.s("is_sos_enabled") == "true"
    }.flatMap { productsOn(it) }
    val shop = find("stores", "id", visit.s("store_id"))
    val matrices = shop?.let { matricesOf(it) }.orEmpty()
    fun product(entry: JsonObject): JsonObject {
        val p = find("products", "id", entry.s("id"))
        val plan = entry.l("facing") ?: 1
        return jo(
            "id" to entry.s("id"), "product_id" to entry.s("id"), "product_name" to entry.s("name"), "plan" to plan,
            "facing_fact" to if (entry.s("id") in seen) plan else 0, "group_fact" to if (entry.s("id") in seen) plan else 0,
            "price" to (p?.l("price") ?: 0), "miniature" to p?.s("miniature_url"),
        )
    }
    fun head(m: JsonObject) = jo("id" to m.s("id"), "matrix_type" to m.s("type_code"), "matrix_type_code" to m.s("type_code"), "matrix_type_name" to m.s("type_name"))

    // One entry per macrocategory (the products' category) of each matrix, as the reports read them.
    fun byCategory(m: JsonObject) = assortment(m).groupBy { find("products", "id", it.s("id"))?.let { p -> p.s("product_category_id") to p.s("product_category_name") } }
        .map { (category, items) -> head(m).apply { addProperty("macro_category_id", category?.first); addProperty("macro_category_name", category?.second) } to items }

    val oos = matrices.flatMap { m ->
        byCategory(m).map { (entry, items) ->
            val missing = items.filter { it.s("id") !in seen }
            entry.apply { add("total", jo("value" to missing.size, "diff" to 0)); add("products", missing.map(::product).toJson()) }
        }
    }
    val osa = matrices.flatMap { m ->
        byCategory(m).map { (entry, items) ->
            entry.apply {
                counts(items, seen).entrySet().forEach { (k, v) -> add(k, v) }
                add("products", items.map(::product).toJson())
                add("assortment_groups", items.groupBy { it.s("assortment_group_name") }.map { (group, inGroup) ->
                    jo("assortment_group_id" to group, "assortment_group_name" to group, "products" to inGroup.map(::product))
                }.toJson())
            }
        }
    }

    val planned = matrices.flatMap { assortment(it) }
    val facings = counts(planned, seen)
    // The planogram's metric: each matrix product's facings found against its plan; the missing ones are its errors.
    val missing = planned.filter { it.s("id") !in seen }
    val planogram = jo(
        "metric_items" to planned.map { jo("product_id" to it.s("id"), "faces_count" to if (it.s("id") in seen) it.l("facing") ?: 1 else 0, "plan" to (it.l("facing") ?: 1)) },
        "metric_errors" to listOf(jo("error_type" to "out_of_stock", "error_name" to "Нет в наличии", "error_items" to missing.map { jo("product_id" to it.s("id")) }))
            .filter { missing.isNotEmpty() },
        "plano_items" to emptyList<Any>(), "realo_items" to emptyList<Any>(),
    )
    // A part of the SOS shelves by [own] products: their width (cm) and their share of the [shelf]'s products.
    fun part(name: String?, own: List<JsonObject>, shelf: List<JsonObject>) =
        jo("name" to name, "value" to own.sumOf { it.s("width")?.toDoubleOrNull() ?: 0.0 }, "percent" to ratio(own.size, shelf.size) * 100)
    val sos = all("brand_blocks").filter { it.s("is_disabled") != "true" }.map { block ->
        fun List<JsonObject>.ofBlock() = filter { it.s("id") in block.a("products").strings() }
        val share = ratio(onSosShelves.ofBlock().size, onSosShelves.size) * 100
        jo(
            "id" to block.s("pk"), "name" to block.s("name"), "plan" to (block.l("sos_plan") ?: 0), "percent" to share.toInt(), "total" to jo("value" to share, "diff" to 0),
            "macro_categories" to onSosShelves.groupBy { it.s("product_category_name") }.map { (macro, inMacro) ->
                part(macro, inMacro.ofBlock(), inMacro).apply {
                    add("categories", inMacro.groupBy { it.s("klass_name") }.map { (klass, inKlass) ->
                        part(klass, inKlass.ofBlock(), inKlass).apply {
                            add("brands", inKlass.groupBy { it.s("brand_name") }.map { (brand, inBrand) -> part(brand, inBrand, inKlass) }.toJson())
                        }
                    }.toJson())
                }
            },
        )
    }

    fun kpi(k: JsonObject): JsonObject {
        val plan = matrices.filter { k.s("matrix_type") == null || it.s("type_code") == k.s("matrix_type") }
            .flatMap { assortment(it) }.map { it.s("id") }.toSet()
        val found = plan.count { it in seen }
        val fact = if (k.s("metric_type") == "OOS") plan.size - found else found
        val percentage = ratio(fact, plan.size)
        return jo(
            "name" to k.s("name"), "metric_type" to k.s("metric_type"), "matrix_type" to k.s("matrix_type"),
            "plan_value" to plan.size, "fact_value" to fact, "percentage" to percentage, "score_value" to percentage * 100,
        )
    }
    // The visit's tasks map the template's task id to the visit's task id; a visit sent without
    // tasks is scored by the enabled templates of its store's segment.
    val segment = shop?.o("segment")?.s("id")
    val taskIds = visit.o("tasks")?.entrySet()?.map { (taskId, id) -> taskId to id.asString }.orEmpty().ifEmpty {
        all("tasks").filter { t ->
            t.s("is_disabled") != "true" && t.a("store_segments").objects().let { s -> s.isEmpty() || s.any { it.s("id") == segment } }
        }.map { it.s("id")!! to it.s("id")!! }
    }
    val tasks = taskIds.mapNotNull { (taskId, id) ->
        val template = find("tasks", "id", taskId) ?: return@mapNotNull null
        val kpis = template.a("kpis").objects().map(::kpi)
        jo(
            "id" to id, "task_id" to taskId, "name" to template.s("name"),
            "total_score" to if (kpis.isEmpty()) 0.0 else kpis.sumOf { it.get("score_value").asDouble } / kpis.size, "kpis" to kpis,
        )
    }
    return jo(
        "visit_id" to visit.s("id"),
        "widgets" to listOf(
            jo("widget_type" to "OSA", "widget_data" to osa),
            jo("widget_type" to "OOS", "widget_data" to oos),
            jo("widget_type" to "PLAN", "widget_data" to listOf(jo("total" to jo("value" to facings.get("osa_by_facing_percentage"), "plan" to 100), "data" to planogram))),
            jo("widget_type" to "SOS", "widget_data" to sos),
            jo(
                "widget_type" to "PERFECTSTORE", "widget_tasks_data" to tasks,
                "total_score" to if (tasks.isEmpty()) 0.0 else tasks.sumOf { it.get("total_score").asDouble } / tasks.size,
            ),
        ),
    )
}
