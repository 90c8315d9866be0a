package com.welvalin.stub.ddp

import com.google.gson.JsonObject

/*
 * Catalog methods of the DDP stand-in (stubs/): products, search, filters, virtual categories,
 * favourites and vendors, all computed from the seeded products.
 */

private val NUMBER_FILTERS = mapOf("price" to "Цена", "weight" to "Вес")
private val STRING_FILTERS = mapOf("brand" to "Бренд", "country" to "Страна")

private fun Call.isFavorite(p: JsonObject) = store.first("favorites") { it.s("user") == session.userId && it.s("product") == p.id } != null

/** The test of a virtual category (top, discount, action, plakat, cashback, ks, matrix, favorites, recent), or null. */
internal fun Call.virtualCategory(slug: String?, client: JsonObject?): ((JsonObject) -> Boolean)? = when (slug) {
    "top" -> { p -> p.b("hit") }
    "discount" -> { p -> backend.priceOf(p) < p.d("price") }
    "action" -> { p -> backend.promotionOf(p) != null }
    "plakat" -> { p -> p.b("plakat") }
    "cashback" -> { p -> p.d("cashback") > 0 }
    "ks" -> { p -> p.has("expirationDate") }
    "matrix" -> { p -> p.id in client?.a("matrix")?.strings().orEmpty() }
    "favorites" -> { p -> isFavorite(p) }
    "recent" -> { p -> client?.let { backend.lastOrder(it.id) }?.a("rows")?.objects()?.any { it.s("product") == p.id } == true }
    else -> null
}

private fun numberOf(p: JsonObject, key: String, backend: Backend) = if (key == "price") backend.priceOf(p) else p.o("meta")?.d(key) ?: 0.0

/** The products that [filter] selects (getProducts' filter object) among those the client's vendors sell. */
internal fun Call.findProducts(filter: JsonObject, client: JsonObject?): List<JsonObject> {
    val vendors = client?.a("vendors")?.strings()?.takeIf { it.isNotEmpty() }
    val slug = filter.s("category")?.takeIf { it.isNotEmpty() }
    val virtual = virtualCategory(slug, client)
    val category = if (virtual == null && slug != null) backend.category(slug) ?: fail(404, "Категория не найдена") else null
    val root = filter.s("includeCategories")?.let { backend.category(it) }
    val promo = filter.s("action")?.let { store.get("promotions", it) ?: fail(404, "Акция не найдена") }
    val codes = promo?.o("products")?.a("items")?.objects()?.mapNotNull { it.s("productCode") }
    val words = filter.s("q").orEmpty().lowercase().split(' ').filter { it.isNotBlank() }
    return store.all("products").filter { p ->
        val text = listOf("name", "brand", "code", "productCode").joinToString(" ") { p.s(it).orEmpty() }.lowercase() + p.a("barcodes").strings()
        (filter.s("vendor").isNullOrEmpty() || p.s("vendor") == filter.s("vendor")) && (vendors == null || p.s("vendor") in vendors) &&
            virtual?.invoke(p) != false && (category == null || backend.inCategory(p, category)) &&
            (root == null || backend.inCategory(p, root)) && (codes == null || p.s("productCode") in codes) &&
            (filter.s("stock") != "Y" || p.d("remains") > 0) && (filter.s("discount") != "Y" || backend.priceOf(p) < p.d("price")) &&
            words.all { it in text } &&
            STRING_FILTERS.keys.all { key -> filter.get(key).stringList().let { it.isEmpty() || p.s(key) in it } } &&
            NUMBER_FILTERS.keys.all { key ->
                val range = filter.get(key).stringList().mapNotNull { it.toDoubleOrNull() }
                range.size < 2 || numberOf(p, key, backend) in range.min()..range.max()
            }
    }
}

private fun Call.productsResult(found: List<JsonObject>, client: JsonObject?, page: Int, size: Int): JsonObject {
    val categories = found.flatMap { it.a("categories").strings() }.groupingBy { it }.eachCount()
        .mapNotNull { (id, count) -> store.get("categories", id)?.let { jo("_id" to id, "name" to it.s("name"), "slug" to it.s("slug"), "score" to count, "activeProducts" to count) } }
    return paged(found.map { productDto(it, client) }, page, size).apply {
        add("categories", jo("total" to categories.size, "items" to categories))
    }
}

internal fun Backend.catalogMethods() {
    method("getProducts") {
        val request = obj(0)
        val client = clientParam(request.get("client"))
        val filter = request.o("filter") ?: JsonObject()
        val sort = request.s("sort")
        val found = findProducts(filter, client).let { list ->
            when (sort) {
                "price" -> list.sortedBy { backend.priceOf(it) }
                "rating" -> list.sortedBy { it.d("rating") }
                "name" -> list.sortedBy { it.s("name").orEmpty().lowercase() }
                else -> list
            }.let { if (request.s("order") == "desc") it.reversed() else it }
        }
        val size = request.d("pageSize").toInt().takeIf { it > 0 } ?: request.d("limit").toInt().takeIf { it > 0 } ?: 20
        val page = request.d("page").toInt().takeIf { it > 0 } ?: (request.d("offset").toInt() / size + 1)
        productsResult(found, client, page, size)
    }

    method("getProduct") {
        val p = backend.product(str(0)) ?: fail(404, "Товар не найден")
        productDto(p, clientParam(arg(1)), noPromo = bool(2))
    }

    method("getBuyWithProducts") {
        val client = clientParam(arg(0))
        val vendor = str(1)
        val codes = arg(2).stringList()
        val bought = store.find("products") { it.s("productCode") in codes || it.s("code") in codes }
        val categories = bought.flatMap { it.a("categories").strings() }.toSet()
        val found = findProducts(jo("vendor" to vendor, "stock" to "Y"), client)
            .filter { p -> p !in bought && p.a("categories").strings().any { it in categories } }
        productsResult(found, client, 1, 10)
    }

    method("clientCurrencyExchange") { backend.money(num(0), store.get("clients", str(1))) }

    method("quickSearch") {
        val request = obj(0)
        val term = request.s("term").orEmpty().trim()
        if (term.length < 2) return@method jo("categories" to emptyList<Any>(), "products" to emptyList<Any>())
        val client = clientParam(request.get("client"))
        val categories = store.find("categories") { it.b("active") && !it.b("hidden") && it.s("name").orEmpty().contains(term, true) }.take(5)
            .map { jo("_id" to it.id, "name" to it.s("name"), "slug" to it.s("slug")) }
        val products = findProducts(jo("vendor" to request.s("vendor"), "q" to term), client).take(10)
            .map { jo("_id" to it.id, "name" to it.s("name"), "image" to it.a("images").strings().firstOrNull()) }
        jo("categories" to categories, "products" to products)
    }

    method("catalog.filters.get") {
        val request = obj(0)
        val products = findProducts(jo("category" to request.s("category"), "vendor" to request.s("vendor")), clientParam(request.get("client")))
        val strings = STRING_FILTERS.entries.mapIndexed { i, (key, name) ->
            jo("key" to key, "name" to name, "type" to "string", "sort" to i + NUMBER_FILTERS.size, "data" to products.mapNotNull { it.s(key) }.distinct().sorted())
        }
        val numbers = NUMBER_FILTERS.entries.mapIndexed { i, (key, name) ->
            val values = products.map { numberOf(it, key, backend) }
            jo("key" to key, "name" to name, "type" to "number", "sort" to i, "data" to listOfNotNull(values.minOrNull(), values.maxOrNull()))
        }
        (numbers + strings).filter { it.a("data").size() > 0 }
    }

    method("getVirtualRootCategories") {
        val client = clientParam(arg(0))
        findProducts(jo("category" to str(1)), client)
            .flatMap { it.a("categories").strings() }
            .mapNotNull { store.get("categories", it)?.a("path")?.strings()?.firstOrNull() }
            .distinct().mapNotNull { backend.category(it) }
            .filter { root -> root.a("interfaces").strings().let { it.isEmpty() || str(4) in it } }
            .map { jo("_id" to it.id, "name" to it.s("name"), "slug" to it.s("slug")) }
    }

    method("clientHasMatrix") { client(str(0)).a("matrix").size() > 0 }

    method("clientHasPlakat") { client(str(0)).b("plakat") && store.first("products") { it.b("plakat") } != null }

    method("favorites.add") {
        val p = backend.product(str(0)) ?: fail(404, "Товар не найден")
        (store.first("favorites") { it.s("user") == userId && it.s("product") == p.id }
            ?: store.insert("favorites", jo("user" to userId, "product" to p.id, "createdAt" to ejson(now())))).id
    }

    method("favorites.remove") {
        store.find("favorites") { it.s("user") == userId && it.s("product") == str(0) }.forEach { store.remove("favorites", it.id) }
        true
    }

    method("getClientVendors") {
        val allowed = clientParam(arg(0))?.a("vendors")?.strings().orEmpty()
        store.find("vendors") { it.b("active") && (allowed.isEmpty() || it.s("slug") in allowed) }
    }

    method("vendor.getVendorPageInfo") {
        val request = obj(0)
        val vendor = backend.vendor(request.s("vendor")) ?: fail(404, "Поставщик не найден")
        val client = clientParam(request.get("client"))
        val account = client?.let { c -> store.first("vendor_clients") { it.s("client") == c.id && it.s("vendor") == vendor.s("slug") } }
        jo("vendor" to vendor, "client" to account?.let {
            jo("managers" to it.a("managers"), "warnings" to it.a("warnings"), "stop" to it.b("stop"),
                "debt" to it.a("properties").objects().firstOrNull { p -> p.s("key") == "dept" }?.d("value"))
        })
    }
}
