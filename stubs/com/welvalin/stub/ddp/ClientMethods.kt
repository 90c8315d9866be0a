package com.welvalin.stub.ddp

import com.google.gson.JsonObject
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.random.Random

/*
 * Client (trade point) methods of the DDP stand-in (stubs/): linking, registration, delivery
 * addresses. Address suggestions come from the seed's config.addresses, the delivery area is
 * config.deliveryZone.
 */

private fun Backend.inZone(lon: Double, lat: Double): Boolean {
    val zone = store.config.o("deliveryZone") ?: return false
    return lon in zone.d("minLon")..zone.d("maxLon") && lat in zone.d("minLat")..zone.d("maxLat")
}

private fun Backend.addresses(query: String): List<JsonObject> {
    val words = query.lowercase().split(' ', ',').filter { it.isNotBlank() }
    return store.config.a("addresses").objects().filter { a -> words.isNotEmpty() && words.all { it in a.s("value").orEmpty().lowercase() } }
}

private fun Call.link(client: JsonObject, id: String) {
    if (id in client.a("users").strings()) fail(403, "Клиент уже привязан к аккаунту")
    client.add("users", client.a("users").apply { add(id) })
}

internal fun Backend.clientMethods() {
    method("clientsOfCurrentUser") { store.find("clients") { userId in it.a("users").strings() } }

    method("searchByCode") {
        val client = store.first("clients") { it.s("code") == str(0)?.trim() } ?: return@method null
        if (userId in client.a("users").strings()) return@method "Клиент <b>${client.s("name")}</b> уже привязан к аккаунту"
        link(client, userId)
        client.id
    }

    method("client.linkPoint") {
        if (str(0) != userId) fail(403, "Нет доступа")
        val data = str(1)?.trim().orEmpty()
        val client = store.first("clients") { data.isNotEmpty() && (it.s("code") == data || it.s("inn") == data) } ?: fail(404, "Торговая точка не найдена")
        link(client, userId)
        client.id
    }

    method("clients.unlink") {
        val client = client(str(0))
        client.add("users", client.a("users").strings().filter { it != userId }.toJson())
        true
    }

    method("client.register") {
        if (str(0) != userId) fail(403, "Нет доступа")
        val form = obj(1)
        val inn = digits(form.s("inn"))
        if (inn.length != 10 && inn.length != 12) fail(400, "ИНН должен содержать 10 или 12 цифр")
        val name = form.s("name")?.takeIf { it.isNotBlank() } ?: fail(400, "Укажите название")
        val address = form.s("logisticAddress")?.takeIf { it.isNotBlank() } ?: fail(400, "Укажите адрес")
        val coords = form.a("coords").map { it.asDouble }
        store.insert("clients", jo(
            "name" to name, "inn" to inn, "logisticAddress" to address, "logisticAddress2" to form.s("logisticAddress2"),
            "clientType" to form.s("clientType"), "users" to listOf(userId), "branch" to store.config.s("defaultBranch"), "active" to true,
            "location" to jo("type" to "Point", "coordinates" to coords), "visit" to "new",
            "contacts" to listOf(jo("fio" to user.o("profile")?.s("name"), "phone" to user.s("username"), "email" to user.a("emails").objects().firstOrNull()?.s("address"))),
            "firms" to emptyList<Any>(), "code" to "%03d-%04d-%04d".format(Random.nextInt(1000), Random.nextInt(10000), Random.nextInt(10000)), "createdAt" to ejson(now()),
        ))
    }

    method("dadata.suggestions") { backend.addresses(str(0).orEmpty()).take(10) }

    method("clients.checkAddressForDelivery") {
        val data = backend.addresses(str(0).orEmpty()).firstOrNull()?.o("data") ?: return@method emptyList<Double>()
        if (backend.inZone(data.d("geo_lon"), data.d("geo_lat"))) listOf(data.d("geo_lon"), data.d("geo_lat")) else emptyList()
    }

    method("clients.checkCoordsForDelivery") {
        val coords = arg(0)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asDouble }.orEmpty()
        coords.size == 2 && backend.inZone(coords[0], coords[1])
    }

    method("clients.canIShow") { clientParam(arg(0))?.a("show")?.strings()?.contains(str(1)) == true }

    method("getClientBranchTime") {
        val client = client(str(0))
        val vendor = backend.vendor(str(1)) ?: store.all("vendors").firstOrNull { it.s("slug") in client.a("vendors").strings() }
        val zone = runCatching { ZoneId.of(vendor?.s("timezone")) }.getOrDefault(ZoneId.systemDefault())
        ZonedDateTime.now(zone).format(DateTimeFormatter.ofPattern("HH:mm"))
    }

    method("clients.saveNoDeliveryAddress") {
        val address = str(0)?.takeIf { it.isNotBlank() } ?: fail(400, "Укажите адрес")
        val email = str(2)?.takeIf { "@" in it } ?: fail(400, "Укажите e-mail")
        println("[DDP stand-in] no delivery to \"$address\"; notify $email")
        store.insert("no_delivery_requests", jo("address" to address, "email" to email, "user" to userId, "createdAt" to ejson(now()))).id
    }
}
