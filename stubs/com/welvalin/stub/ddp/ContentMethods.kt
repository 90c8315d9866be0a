package com.welvalin.stub.ddp

import com.google.gson.JsonObject
import kotlin.random.Random

/*
 * Content methods of the DDP stand-in (stubs/): version, banners, static pages, promotions,
 * cashback and certificates, the timeline and settlement documents.
 */

private fun Call.cashbackEvents(): List<JsonObject> =
    store.find("cashback_events") { it.s("user") == userId }.sortedByDescending { it.get("createdAt").millis() }

private fun Call.cashbackBalance(): Double = cashbackEvents().firstOrNull()?.d("total") ?: 0.0

private fun certPrice(cert: JsonObject) = cert.d("discountPrice").takeIf { it > 0 } ?: cert.d("price")

/** Page and limit of a paging request {page, limit, offset}. */
private fun Call.paging(defaultLimit: Int): Pair<Int, Int> {
    val request = obj(0)
    val limit = request.d("limit").toInt().takeIf { it > 0 } ?: defaultLimit
    return (request.d("page").toInt().takeIf { it > 0 } ?: (request.d("offset").toInt() / limit + 1)) to limit
}

internal fun Backend.contentMethods() {
    method("getVersion", open = true) { store.config.s("apiVersion") }

    method("getStaticPage", open = true) { store.first("pages") { it.s("slug") == str(0) } ?: fail(404, "Страница не найдена") }

    method("banners.getList") {
        val zone = str(0)
        val client = clientParam(arg(1))
        store.find("banners") { b ->
            b.b("active") && isCurrent(b) && zone in b.a("zones").strings() &&
                b.a("branches").strings().let { it.isEmpty() || client?.s("branch") in it } &&
                b.a("clientTypes").strings().let { it.isEmpty() || client?.s("clientType") in it }
        }.map { it.without("zones") }
    }

    method("promo.getOne") {
        clientParam(arg(1))
        store.get("promotions", str(0)) ?: fail(404, "Акция не найдена")
    }

    method("promo.getPaginatedList") {
        val request = obj(0)
        val vendors = clientParam(request.get("client"))?.a("vendors")?.strings().orEmpty()
        val promos = backend.promotions(request.s("vendor")?.takeIf { it.isNotEmpty() })
            .filter { vendors.isEmpty() || it.s("vendor") in vendors }
            .sortedBy { it.get("dateTo").millis() }
        paged(promos, request.d("page").toInt(), 10)
    }

    method("getUserCashbackSum") { cashbackBalance() }

    method("cashbackIsAvailable") { client(str(0)).b("cashback") }

    method("loyalty.isShoppingAvailable") {
        val cheapest = store.all("certificates").flatMap { it.a("certificates").objects() }.minOfOrNull { certPrice(it) }
        cheapest != null && cashbackBalance() >= cheapest
    }

    method("getCashbackEvents") {
        val (page, limit) = paging(20)
        paged(cashbackEvents().map { it.without("user") }, page, limit)
    }

    method("getGroupedCerts") {
        val (page, limit) = paging(20)
        paged(store.all("certificates").sortedBy { it.d("sort") }, page, limit)
    }

    method("makeCashbackOrder") {
        val form = obj(0)
        val email = form.s("email")?.takeIf { "@" in it } ?: return@method jo("Status" to 1, "Error" to "Укажите e-mail")
        val group = store.first("certificates") { g -> g.a("certificates").objects().any { it.s("id") == form.s("cert") } }
            ?: return@method jo("Status" to 1, "Error" to "Сертификат не найден")
        val cert = group.a("certificates").objects().first { it.s("id") == form.s("cert") }
        val price = certPrice(cert)
        val balance = cashbackBalance()
        if (balance < price) return@method jo("Status" to 1, "Error" to "Недостаточно баллов кешбэка")
        val id = Store.newId()
        val pin = (1..8).joinToString("") { Random.nextInt(10).toString() }
        store.insert("cashback_events", jo(
            "user" to userId, "current" to -price, "previous" to balance, "total" to round2(balance - price), "createdAt" to ejson(now()),
            "cert" to jo("_id" to id, "summa" to cert.d("nominal"), "name" to group.s("name"), "download" to jo(
                "OrderDownloadParams" to jo("Logisticians" to jo("Logistician" to jo("URL" to "${store.config.s("certificateUrl")}$id", "Pin" to pin))),
            )),
        ))
        println("[DDP stand-in] certificate ${group.s("name")} (${cert.d("nominal")}) sent to $email, PIN $pin")
        jo("Status" to 2, "Error" to "")
    }

    method("timeline.getPosts") {
        val request = obj(0)
        val important = request.o("filter")?.b("important") == true
        val posts = store.find("posts") { !important || it.b("important") }.sortedByDescending { it.get("createdAt").millis() }
        paged(posts, request.d("page").toInt(), request.d("limit").toInt().takeIf { it > 0 } ?: 10)
    }

    method("timeline.savePost") {
        val form = obj(0)
        val message = form.s("message")?.takeIf { it.isNotBlank() } ?: fail(400, "Напишите сообщение")
        store.insert("posts", jo(
            "from" to userId, "createdBy" to userId, "fromName" to (form.s("name") ?: user.o("profile")?.s("name")), "message" to message,
            "createdAt" to ejson(now()), "publishedAt" to ejson(now()), "important" to false,
        )).id
    }

    method("settlementRequest") {
        val client = client(str(0))
        val vendor = backend.vendor(str(1)) ?: fail(404, "Поставщик не найден")
        val period = arg(2).stringList()
        if (period.size != 2 || period[0] > period[1]) fail(400, "Неверный период")
        val id = Store.newId()
        store.insert("documents", jo(
            "_id" to id, "vendor" to vendor.s("slug"), "branch" to client.s("branch"), "client" to client.id, "period" to period,
            "type" to "settlement", "createdAt" to ejson(now()), "fileId" to id, "url" to "${store.config.s("documentUrl")}$id.pdf",
        )).id
    }
}
