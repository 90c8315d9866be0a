package com.welvalin.stub.ddp

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.max

/*
 * Shared computations of the DDP stand-in (stubs/): prices, products, carts and orders as the
 * app's DTOs read them.
 */

private val RU = Locale("ru")
private val PRODUCT_INTERNAL = arrayOf("price", "remains", "kvant", "nds", "packages", "prices", "plakat", "cashback", "expirationDate", "transit", "barcodes")

internal fun now(): Long = System.currentTimeMillis()

internal fun LocalDate.millis(): Long = atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

internal fun paged(items: List<JsonElement>, page: Int, limit: Int): JsonObject {
    val size = max(limit, 1)
    val current = max(page, 1)
    return jo(
        "items" to items.drop((current - 1) * size).take(size), "total" to items.size, "limit" to size,
        "pageSize" to size, "offset" to (current - 1) * size, "currentPage" to current,
        "totalPages" to max(1, ceil(items.size / size.toDouble()).toInt()),
    )
}

/** Valid now by its EJSON dateFrom / dateTo, either of which may be absent. */
internal fun isCurrent(doc: JsonObject): Boolean {
    val to = doc.get("dateTo").millis()
    return doc.get("dateFrom").millis() <= now() && (to == 0L || now() <= to)
}

internal fun Backend.vendor(slug: String?): JsonObject? = store.first("vendors") { it.s("slug") == slug || it.id == slug }

internal fun Backend.product(id: String?): JsonObject? =
    id?.let { key -> store.get("products", key) ?: store.first("products") { it.s("productCode") == key || it.s("slug") == key } }

internal fun Backend.category(key: String?): JsonObject? = store.first("categories") { it.s("slug") == key || it.id == key }

/** Whether product [p] lies in category [cat] or below it. */
internal fun Backend.inCategory(p: JsonObject, cat: JsonObject): Boolean =
    p.a("categories").strings().any { c -> store.get("categories", c)?.a("path")?.strings()?.contains(cat.s("slug")) == true }

internal fun Backend.money(value: Double, client: JsonObject?): JsonObject {
    val code = client?.s("currency") ?: "RUB"
    val currency = store.config.o("currencies")?.o(code) ?: jo("rate" to 1, "display" to "₽")
    return jo("code" to code, "display" to currency.s("display"), "value" to round2(value * (currency.d("rate").takeIf { it > 0 } ?: 1.0)))
}

internal fun Backend.promotions(vendor: String?): List<JsonObject> =
    store.find("promotions") { isCurrent(it) && (vendor == null || it.s("vendor") == vendor) }

internal fun Backend.promotionOf(p: JsonObject): JsonObject? = promotions(p.s("vendor")).firstOrNull { promo ->
    promo.o("products")?.a("items")?.objects()?.any { it.s("productCode") == p.s("productCode") } == true
}

internal fun Backend.priceOf(p: JsonObject, noPromo: Boolean = false): Double {
    val promo = if (noPromo) null else promotionOf(p)
    return if (promo?.s("method") == "discount") round2(p.d("price") * (100 - promo.d("discount")) / 100) else p.d("price")
}

internal fun unit(p: JsonObject): String = p.o("meta")?.s("unit") ?: "шт"

internal fun kvant(p: JsonObject): Double = p.d("kvant").takeIf { it > 0 } ?: 1.0

internal fun packages(p: JsonObject): List<JsonObject> = p.a("packages").objects().ifEmpty {
    listOf(jo("name" to unit(p), "shortName" to unit(p), "capacity" to 1, "kvant" to kvant(p)))
}

internal fun Backend.offer(p: JsonObject, client: JsonObject?, noPromo: Boolean = false): JsonObject {
    val promo = if (noPromo) null else promotionOf(p)
    val price = priceOf(p, noPromo)
    val meta = p.o("meta") ?: JsonObject()
    return jo(
        "vendor" to p.s("vendor"), "product" to p.id, "active" to true, "code" to p.s("code"), "kvant" to kvant(p),
        "nds" to p.get("nds"), "stock" to p.get("remains"), "productType" to meta.s("type"), "unit" to unit(p),
        "weight" to meta.d("weight"), "packages" to packages(p), "defaultPrice" to p.d("price"), "price" to price,
        "productCode" to p.s("productCode"), "brand" to p.s("brand"),
        "displayDefaultPrice" to money(p.d("price"), client), "displayPrice" to money(price, client),
        "expirationDate" to p.get("expirationDate"), "transit" to p.get("transit"),
        "cashback" to p.d("cashback").takeIf { it > 0 }?.let { jo("_id" to "cashback", "name" to "Кешбэк", "global" to false, "cashback" to it) },
        "action" to promo?.let {
            jo(
                "_id" to it.id, "slug" to it.s("slug"), "vendor" to it.s("vendor"), "branch" to it.s("branch"),
                "method" to it.s("method"), "dateFrom" to it.get("dateFrom"), "dateTo" to it.get("dateTo"),
                "rules" to jo("productCode" to p.s("productCode"), "discount" to it.get("discount"), "displayPrice" to money(price, client)),
            )
        },
    )
}

/** A product as ProductDto reads it, priced for [client] and marked as the user's favourite. */
internal fun Call.productDto(p: JsonObject, client: JsonObject?, noPromo: Boolean = false): JsonObject {
    val price = backend.priceOf(p, noPromo)
    val favorite = store.first("favorites") { it.s("user") == session.userId && it.s("product") == p.id } != null
    return p.without(*PRODUCT_INTERNAL).apply {
        add("offer", backend.offer(p, client, noPromo))
        addProperty("favorites", favorite)
        addProperty("active", true)
        addProperty("enabled", true)
        add("stock", jo("prices" to listOf(jo("type" to "Цена", "price" to price)) + p.a("prices").objects()))
    }
}

internal fun Backend.cartItems(clientId: String, vendor: String? = null): List<JsonObject> =
    store.find("carts") { it.s("client") == clientId && (vendor == null || it.s("vendor") == vendor) }

/** Sets (or with [add], adds to) the count of [p] in the client's cart; zero or less removes it. */
internal fun Backend.putInCart(clientId: String, p: JsonObject, count: Double, meta: JsonObject? = null, add: Boolean = false, order: String? = null) {
    val item = store.first("carts") { it.s("client") == clientId && it.s("product") == p.id }
    val total = count + if (add) item?.d("count") ?: 0.0 else 0.0
    if (total <= 0) {
        item?.let { store.remove("carts", it.id) }
        return
    }
    val doc = item ?: store.insert("carts", jo("client" to clientId, "vendor" to p.s("vendor"), "product" to p.id))
    doc.addProperty("count", total)
    doc.add("meta", meta?.let { m -> jo("name" to m.s("name"), "shortName" to m.s("shortName"), "capacity" to m.d("capacity").takeIf { it > 0 }, "kvant" to m.d("kvant")) } ?: doc.o("meta") ?: packages(p).first())
    order?.let { doc.addProperty("order", it) }
}

internal fun Backend.deliveryDates(vendor: JsonObject): JsonArray {
    val daysOff = vendor.a("daysOff").map { it.asInt }
    return (1L..10L).map { n ->
        val day = LocalDate.now().plusDays(n)
        jo(
            "rawDate" to ejson(day.millis()), "available" to (day.dayOfWeek.value !in daysOff), "clientDay" to (day.dayOfWeek.value !in daysOff),
            "dateToShow" to day.format(DateTimeFormatter.ofPattern("d MMMM", RU)), "date" to day.toString(),
            "day" to day.dayOfMonth.toString(), "weekday" to day.format(DateTimeFormatter.ofPattern("EE", RU)),
            "weekdayNum" to day.dayOfWeek.value, "month" to day.format(DateTimeFormatter.ofPattern("MMMM", RU)),
        )
    }.toJson().asJsonArray
}

/** The client's cart as CartDto reads it: one car (delivery) per vendor. */
internal fun Backend.cartSummary(client: JsonObject): JsonObject {
    val vendors = cartItems(client.id).groupBy { it.s("vendor") }.mapNotNull { (slug, items) ->
        val vendor = vendor(slug) ?: return@mapNotNull null
        val products = items.mapNotNull { item ->
            val p = product(item.s("product")) ?: return@mapNotNull null
            val meta = item.o("meta") ?: packages(p).first()
            val capacity = meta.d("capacity").takeIf { it > 0 } ?: 1.0
            val count = item.d("count")
            val price = priceOf(p)
            val weight = p.o("meta")?.d("weight") ?: 0.0
            jo(
                "_id" to p.id, "name" to p.s("name"), "slug" to p.s("slug"), "image" to p.a("images").strings().firstOrNull(),
                "code" to p.s("code"), "productCode" to p.s("productCode"), "stock" to p.get("remains"), "count" to count,
                "defaultPrice" to p.d("price"), "summa" to round2(count * capacity * price), "weight" to round2(count * capacity * weight),
                "type" to p.o("meta")?.s("type"), "offer" to offer(p, client), "isGift" to false, "hit" to p.b("hit"),
                "currentUnit" to jo(
                    "default" to (capacity == 1.0), "name" to meta.s("name"), "shortName" to meta.s("shortName"), "capacity" to capacity,
                    "kvant" to meta.d("kvant"), "unit" to unit(p), "weight" to weight * capacity, "type" to p.o("meta")?.s("type"),
                ),
                "displayDefaultPrice" to money(p.d("price"), client), "displayPrice" to money(price, client), "meta" to p.o("meta"),
            )
        }
        val summa = round2(products.sumOf { it.d("summa") })
        val weight = round2(products.sumOf { it.d("weight") })
        val min = vendor.d("minSumma")
        val account = store.first("vendor_clients") { it.s("client") == client.id && it.s("vendor") == slug }
        val warnings = account?.a("warnings")?.objects().orEmpty() +
            listOfNotNull(if (summa < min) jo("title" to "Минимальная сумма заказа", "message" to "Добавьте товаров на ${round2(min - summa)} ₽") else null)
        val valid = summa >= min && account?.b("stop") != true
        val car = jo(
            "_id" to "car-$slug", "name" to "Доставка ${vendor.s("name")}", "minSumma" to min, "schedule" to 0, "summa" to summa,
            "weight" to weight, "valid" to valid, "products" to products, "rules" to listOf(jo("type" to "minSumma", "minSumma" to min, "summa" to summa)),
            "bonus" to JsonArray(), "deliveryDates" to jo("delivery" to deliveryDates(vendor), "pickup" to deliveryDates(vendor)),
            "displaySumma" to money(summa, client), "pickupMinSumma" to vendor.d("pickupMinSumma").toString(), "hasFgis_MT" to false,
        )
        jo(
            "_id" to slug, "name" to vendor.s("name"), "phone" to vendor.o("contacts")?.s("phone"), "slug" to slug,
            "logo" to vendor.s("logo"), "minSumma" to min, "timeX" to vendor.s("timeX"), "pickupTimeX" to vendor.s("pickupTimeX"),
            "timezone" to vendor.s("timezone"), "summa" to summa, "weight" to weight, "valid" to valid, "cars" to listOf(car), "warnings" to warnings,
        )
    }
    val summa = round2(vendors.sumOf { it.d("summa") })
    return jo("client" to client.id, "vendors" to vendors, "summa" to summa, "weight" to round2(vendors.sumOf { it.d("weight") }), "displaySumma" to money(summa, client))
}

/** An order or template row for [pieces] units of [p], as DetailedOrderRowDto / TemplateRowDto read it. */
internal fun Backend.row(p: JsonObject, pieces: Double): JsonObject {
    val price = priceOf(p)
    return jo(
        "_id" to p.id, "product" to p.id, "price" to price, "count" to pieces, "weight" to round2(pieces * (p.o("meta")?.d("weight") ?: 0.0)),
        "unit" to unit(p), "code" to p.s("code"), "summa" to round2(pieces * price), "name" to p.s("name"), "slug" to p.s("slug"),
        "brand" to p.s("brand"), "producer" to p.s("producer"), "images" to p.a("images"), "categories" to p.a("categories"),
        "productCode" to p.s("productCode"), "image" to p.a("images").strings().firstOrNull(), "meta" to p.o("meta"),
    )
}
