package com.welvalin.stub.ddp

/*
 * Publications of the DDP stand-in (stubs/): each gives the (collection, document) pairs a
 * subscription holds; they run again after every method, so changes reach the app.
 */

internal fun Backend.publications() {
    publish("clientsOfCurrentUser") { store.find("clients") { userId in it.a("users").strings() }.map { "clients" to it } }

    publish("cartsOfClient") { cartItems(client(str(0)).id).map { "carts" to it } }

    publish("allCategories") {
        val vendor = str(1)?.takeIf { it.isNotEmpty() }
        val catalog = str(2) ?: "default"
        val used = vendor?.let { v ->
            store.find("products") { it.s("vendor") == v }.flatMap { it.a("categories").strings() }
                .flatMap { store.get("categories", it)?.a("path")?.strings().orEmpty() }.toSet()
        }
        store.find("categories") { c ->
            (used == null || c.s("slug") in used) && c.a("interfaces").strings().let { it.isEmpty() || catalog in it }
        }.map { "categories" to it.without("interfaces") }
    }

    publish("aFavorite") { store.find("favorites") { it.s("user") == userId }.map { "favorites" to it } }

    publish("vendors") { store.find("vendors") { it.b("active") }.map { "vendors" to it } }

    publish("settings") { store.all("settings").map { "settings" to it } }

    publish("settlements") {
        val clients = str(0)?.let { listOf(client(it).id) } ?: myClientIds()
        val slug = str(1)?.let { vendor(it)?.s("slug") ?: it }
        store.find("documents") { it.s("client") in clients && (slug == null || it.s("vendor") == slug) }.map { "documents" to it }
    }

    publish("vendorsOfCurrentUser") {
        val clients = str(0)?.let { listOf(client(it).id) } ?: myClientIds()
        val slug = str(1)?.let { vendor(it)?.s("slug") ?: it }
        store.find("vendor_clients") { it.s("client") in clients && (slug == null || it.s("vendor") == slug) }.map { "vendor_clients" to it }
    }

    publish("mars_photo_reports") {
        val clients = myClientIds()
        store.find("mars_photo_reports") { it.s("client") in clients }.map { "mars_photo_reports" to it }
    }
}
