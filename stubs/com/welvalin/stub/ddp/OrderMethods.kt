package com.welvalin.stub.ddp

import com.google.gson.JsonObject

/*
 * Order and payment methods of the DDP stand-in (stubs/): orders of the user's clients, made by
 * cartSend or seeded.
 */

private val EDITABLE = setOf("new", "edit", "sent")
private val DONE_PERCENT = mapOf("sent" to 10, "contracting" to 20, "build" to 50, "delivery" to 80, "done" to 100)

internal fun Call.myClientIds(): List<String> = store.find("clients") { userId in it.a("users").strings() }.map { it.id }

internal fun Call.order(id: String?): JsonObject =
    store.get("orders", id)?.takeIf { it.s("client") in myClientIds() } ?: fail(404, "Заказ не найден")

private fun Call.orderByNumber(number: String?): JsonObject =
    store.first("orders") { it.s("number") == number && it.s("client") in myClientIds() } ?: fail(404, "Заказ не найден")

private fun Call.history(order: JsonObject, action: String) {
    order.add("updatedAt", ejson(now()))
    order.add("history", order.a("history").apply { add(jo("date" to ejson(now()), "action" to action, "user" to user.o("profile")?.s("name"))) })
}

private fun toPay(order: JsonObject): Double =
    if (order.s("paymentType") == "cash" || order.s("state") == "canceled") 0.0 else round2(order.d("total") - order.d("paid"))

internal fun Backend.orderMethods() {
    method("getOrdersOfCurrentUser") {
        val request = obj(0)
        val filter = request.o("filter") ?: JsonObject()
        val clients = myClientIds()
        val orders = store.find("orders") { o ->
            o.s("client") in clients && listOf("client", "vendor", "type", "state").all { k -> filter.s(k).isNullOrEmpty() || o.s(k) == filter.s(k) }
        }.sortedByDescending { it.get("createdAt").millis() }.map { o ->
            jo(
                "_id" to o.id, "number" to o.s("number"), "C" to jo("_id" to o.s("client"), "name" to store.get("clients", o.s("client"))?.s("name")),
                "state" to o.s("state"), "deliveryDate" to o.s("deliveryDate"), "pickup" to o.b("pickup"), "createdAt" to o.get("createdAt"),
                "updatedAt" to o.get("updatedAt"), "currency" to o.s("currency"), "type" to o.s("type"), "history" to o.a("history"),
                "V" to jo("slug" to o.s("vendor"), "name" to backend.vendor(o.s("vendor"))?.s("name")), "total" to o.d("total"),
            )
        }
        paged(orders, request.d("page").toInt(), request.d("limit").toInt().takeIf { it > 0 } ?: 20)
    }

    method("getOrder") { order(str(0)).without("user", "paid", "receipts", "paymentType", "agentOptions") }

    method("cancelOrder") {
        val order = order(str(0))
        if (order.s("state") !in EDITABLE) fail(403, "Заказ уже в работе, отменить его нельзя")
        order.addProperty("state", "canceled")
        history(order, "cancel")
        store.find("carts") { it.s("order") == order.id }.forEach { it.remove("order") }
        true
    }

    method("editOrder") {
        val order = order(str(0))
        if (order.s("state") !in EDITABLE) fail(403, "Заказ уже в работе, изменить его нельзя")
        order.addProperty("state", "edit")
        history(order, "edit")
        backend.clearCart(order.s("client")!!, order.s("vendor"))
        backend.rowsToCart(order.s("client")!!, order.a("rows").objects(), order.id)
    }

    method("repeatOrder") {
        val order = order(str(0))
        backend.rowsToCart(client(str(1)).id, order.a("rows").objects())
    }

    method("getOrderDonePercent") { DONE_PERCENT[order(str(0)).s("state")] ?: 0 }

    method("makeOrderCertArchive") {
        val order = order(str(0))
        val email = str(1)?.takeIf { "@" in it } ?: fail(400, "Укажите e-mail")
        if (bool(2)) user.add("emails", listOf(jo("address" to email, "verified" to false)).toJson())
        val certs = order.a("rows").objects().mapNotNull { backend.product(it.s("product") ?: it.s("_id")) }.sumOf { it.a("certs").size() }
        println("[DDP stand-in] certificates of order ${order.s("number")} ($certs files) sent to $email")
        true
    }

    method("getOrderReceipts") { orderByNumber(str(0)).a("receipts") }

    method("paymentInvoiceRequest") {
        val form = obj(0)
        val client = client(form.s("clientId"))
        val order = orderByNumber(form.s("order"))
        val subject = form.s("subject")?.takeIf { it == "paymentInvoice.request" || it == "waybill.request" } ?: fail(400, "Неизвестный запрос")
        store.insert("vendor_requests", jo(
            "sender" to jo("client" to client.id), "recipient" to jo("vendor" to order.s("vendor"), "branch" to order.s("branch")),
            "subject" to subject, "state" to "new", "data" to jo("orderNumber" to order.s("number")), "createdAt" to ejson(now()),
        )).id
    }

    method("findVendorRequest") {
        val form = obj(0)
        val clients = myClientIds()
        store.find("vendor_requests") {
            it.s("subject") == form.s("subject") && it.o("data")?.s("orderNumber") == form.s("data.orderNumber") && it.o("sender")?.s("client") in clients
        }.maxByOrNull { it.get("createdAt").millis() }?.without("data", "createdAt")
    }

    method("orderShowPaymentLink") { toPay(order(str(0))) > 0 }

    method("orderGetPaymentLink") {
        val order = order(str(0))
        val sum = toPay(order).takeIf { it > 0 } ?: fail(403, "Заказ не требует оплаты")
        "${store.config.s("paymentUrl")}?order=${order.s("number")}&sum=$sum"
    }

    method("orderGetPaidSum") { order(str(0)).d("paid") }

    method("orderGetExtraPaymentSum") {
        val order = order(str(0))
        if (order.d("paid") > 0) toPay(order).coerceAtLeast(0.0) else 0.0
    }
}
