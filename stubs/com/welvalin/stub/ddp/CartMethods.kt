package com.welvalin.stub.ddp

import com.google.gson.JsonObject
import java.time.LocalDate

/*
 * Cart and template methods of the DDP stand-in (stubs/). Cart lines are the "carts" documents
 * that the cartsOfClient subscription publishes; cartSend turns a vendor's lines into an order.
 */

private fun capacity(item: JsonObject) = item.o("meta")?.d("capacity")?.takeIf { it > 0 } ?: 1.0

internal fun Backend.nextOrderNumber(): String =
    "WL-" + ((store.all("orders").mapNotNull { digits(it.s("number")).toIntOrNull() }.maxOrNull() ?: 10000) + 1)

/** The client's latest order that is not canceled: what an auto-order repeats. */
internal fun Backend.lastOrder(clientId: String): JsonObject? =
    store.find("orders") { it.s("client") == clientId && it.s("state") != "canceled" }.maxByOrNull { it.get("createdAt").millis() }

internal fun Backend.clearCart(clientId: String, vendor: String? = null) = cartItems(clientId, vendor).forEach { store.remove("carts", it.id) }

/** Adds order or template rows ({product, count in units}) to the client's cart. */
internal fun Backend.rowsToCart(clientId: String, rows: List<JsonObject>, order: String? = null): Int = rows.count { row ->
    product(row.s("product") ?: row.s("_id"))?.also { putInCart(clientId, it, row.d("count"), packages(it).first().let { u -> jo("name" to u.s("name"), "shortName" to u.s("shortName"), "capacity" to 1, "kvant" to kvant(it)) }, add = true, order = order) } != null
}

private fun Call.template(id: String?): JsonObject =
    store.get("templates", id)?.takeIf { it.s("user") == userId } ?: fail(404, "Шаблон не найден")

private fun Call.templateDto(t: JsonObject): JsonObject = t.without("user", "rows").apply {
    add("rows", t.a("rows").objects().mapNotNull { r -> backend.product(r.s("product"))?.let { backend.row(it, r.d("count")) } }.toJson())
}

internal fun Backend.cartMethods() {
    method("cartGetSummary") { backend.cartSummary(client(str(0))) }

    method("cartUpdate") {
        val client = client(str(0))
        val p = backend.product(str(2)) ?: fail(404, "Товар не найден")
        val count = num(3)
        if (count > 45_000) fail(400, "Слишком большое количество")
        backend.putInCart(client.id, p, count, arg(4)?.takeIf { it.isJsonObject }?.asJsonObject)
        true
    }

    method("cartRemoveProducts") {
        val client = client(str(0))
        val ids = arg(2).stringList()
        backend.cartItems(client.id, str(1)).filter { it.s("product") in ids }.onEach { store.remove("carts", it.id) }.size
    }

    method("cartSend") {
        val form = obj(0)
        val client = client(form.s("clientId"))
        val slug = form.s("carId").orEmpty().removePrefix("car-")
        val vendor = backend.vendor(slug) ?: fail(404, "Доставка не найдена")
        val summary = backend.cartSummary(client).a("vendors").objects().firstOrNull { it.s("slug") == slug } ?: fail(400, "Корзина пуста")
        if (!summary.b("valid")) fail(400, summary.a("warnings").objects().firstOrNull()?.s("message") ?: "Заказ не может быть отправлен")
        val delivery = form.s("deliveryDate")?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: fail(400, "Выберите дату доставки")
        if (!delivery.isAfter(LocalDate.now())) fail(400, "Дата доставки уже прошла")
        val items = backend.cartItems(client.id, slug)
        val rows = items.mapNotNull { item -> backend.product(item.s("product"))?.let { backend.row(it, item.d("count") * capacity(item)) } }
        val editing = items.firstNotNullOfOrNull { it.s("order") }?.let { store.get("orders", it) }?.takeIf { it.s("state") == "edit" }
        val isFirstOrder = store.first("orders") { it.s("client") == client.id } == null
        val order = editing ?: store.insert("orders", jo(
            "number" to backend.nextOrderNumber(), "client" to client.id, "vendor" to slug, "branch" to client.s("branch"),
            "user" to userId, "type" to "welvalin", "createdAt" to ejson(now()), "currency" to (client.s("currency") ?: "RUB"),
            "paid" to 0, "history" to emptyList<Any>(),
        ))
        order.add("rows", rows.toJson())
        order.addProperty("total", round2(rows.sumOf { it.d("summa") }))
        order.addProperty("weight", round2(rows.sumOf { it.d("weight") }))
        order.addProperty("state", "new")
        order.addProperty("deliveryDate", delivery.toString())
        for (key in listOf("pickup", "note", "certRequest", "source", "paymentType", "agentOptions")) order.add(key, form.get(key))
        order.add("updatedAt", ejson(now()))
        order.add("history", order.a("history").apply {
            add(jo("date" to ejson(now()), "action" to if (editing != null) "edit" else "create", "user" to user.o("profile")?.s("name")))
        })
        items.forEach { store.remove("carts", it.id) }
        jo("_id" to order.id, "number" to order.s("number"), "isFirstOrder" to isFirstOrder,
            "vendor" to jo("slug" to slug, "name" to vendor.s("name"), "phone" to vendor.o("contacts")?.s("phone")))
    }

    method("cartCreateTemplate") {
        val form = obj(0)
        val client = client(form.o("client")?.s("_id"))
        val name = form.s("name")?.takeIf { it.isNotBlank() } ?: fail(400, "Укажите название шаблона")
        val rows = form.a("products").objects().map { jo("product" to it.s("_id"), "count" to it.d("count") * (it.o("currentUnit")?.d("capacity")?.takeIf { c -> c > 0 } ?: 1.0)) }
        if (rows.isEmpty()) fail(400, "Корзина пуста")
        store.insert("templates", jo("name" to name, "user" to userId, "client" to client.id, "vendor" to form.s("vendor"), "rows" to rows, "createdAt" to ejson(now()))).id
    }

    method("autoOrderToCart") {
        val client = client(str(0))
        val last = backend.lastOrder(client.id) ?: fail(404, "Нет заказов, по которым можно собрать автозаказ")
        if (bool(1)) backend.clearCart(client.id)
        backend.rowsToCart(client.id, last.a("rows").objects())
    }

    method("orderAll") {
        val client = client(str(0))
        val options = obj(2)
        val found = findProducts(jo(
            "category" to options.s("category"), "includeCategories" to options.s("rootCategory"), "stock" to options.s("stock"),
            "discount" to if (options.s("c") == "discount") "Y" else null,
        ), client)
        if (found.isEmpty()) fail(404, "Нет товаров для заказа")
        if (bool(1)) backend.clearCart(client.id)
        found.onEach { backend.putInCart(client.id, it, kvant(it), add = true) }.size
    }

    method("OrderTemplates.getAll") { store.find("templates") { it.s("user") == userId }.map { templateDto(it) } }

    method("OrderTemplates.get") { templateDto(template(str(0))) }

    method("OrderTemplates.rename") {
        val form = obj(0)
        val name = form.s("newName")?.takeIf { it.isNotBlank() } ?: fail(400, "Укажите название шаблона")
        template(form.s("_id")).addProperty("name", name)
        true
    }

    method("OrderTemplates.remove") { store.remove("templates", template(str(0)).id) }

    method("OrderTemplates.toBasket") {
        val t = template(str(0))
        backend.rowsToCart(client(str(1)).id, t.a("rows").objects())
    }

    method("OrderTemplates.create") {
        val form = obj(0)
        val order = order(form.s("orderId"))
        val name = form.s("name")?.takeIf { it.isNotBlank() } ?: fail(400, "Укажите название шаблона")
        store.insert("templates", jo(
            "name" to name, "user" to userId, "client" to order.s("client"), "vendor" to order.s("vendor"),
            "rows" to order.a("rows").objects().map { jo("product" to (it.s("product") ?: it.s("_id")), "count" to it.d("count")) },
            "createdAt" to ejson(now()),
        )).id
    }
}
