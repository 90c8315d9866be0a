/*
 * Answers DDP messages from sessions. Only connect is taken before a session connects. Methods go
 * to login, to the /collection/ writes or to the handler registered by name; only open names skip
 * the logged-in check. Each session keeps its subscriptions and the documents last sent for each.
 * sync compares their union before and after a change.
 */
package com.welvalin.stub.ddp

import com.google.gson.JsonObject

/**
 * The app's backend stand-in (stubs/): DDP version 1 messages in, answers computed from the
 * [Store]. Methods and publications are registered by the *Methods.kt files; after every method
 * each session's subscriptions are run again and the differences go out as added / changed /
 * removed, then "updated".
 */
class Backend(val store: Store) {

    private val methods = HashMap<String, Call.() -> Any?>()
    private val openMethods = HashSet<String>()
    private val publications = HashMap<String, Call.() -> List<Pair<String, JsonObject>>>()
    val sessions = ArrayList<Session>()

    /** SMS codes by phone digits, and the phones confirmed with them. */
    val codes = HashMap<String, String>()
    val confirmedPhones = HashSet<String>()

    init {
        userMethods()
        catalogMethods()
        cartMethods()
        orderMethods()
        clientMethods()
        agentMethods()
        contentMethods()
        publications()
        // Seeded orders name their rows by product and count; rows, total and weight are filled in here.
        for (order in store.all("orders")) {
            val rows = order.a("rows").objects().mapNotNull { r -> if (r.has("name")) r else product(r.s("product"))?.let { row(it, r.d("count")) } }
            order.add("rows", rows.toJson())
            order.addProperty("total", round2(rows.sumOf { it.d("summa") }))
            order.addProperty("weight", round2(rows.sumOf { it.d("weight") }))
        }
    }

    fun method(name: String, open: Boolean = false, handler: Call.() -> Any?) {
        methods[name] = handler
        if (open) openMethods += name
    }

    fun publish(name: String, handler: Call.() -> List<Pair<String, JsonObject>>) {
        publications[name] = handler
    }

    fun handle(session: Session, text: String) {
        val msg = runCatching { gson.fromJson(text, JsonObject::class.java) }.getOrNull()
            ?: return session.send(jo("msg" to "error", "reason" to "Bad request"))
        val kind = msg.s("msg")
        if (!session.connected && kind != "connect") {
            return session.send(jo("msg" to "error", "reason" to "Must connect first", "offendingMessage" to msg))
        }
        when (kind) {
            "connect" -> if (msg.s("version") in VERSIONS) {
                session.connected = true
                session.send(jo("msg" to "connected", "session" to session.id))
            } else {
                session.send(jo("msg" to "failed", "version" to VERSIONS.first()))
            }
            "ping" -> session.send(jo("msg" to "pong").apply { msg.s("id")?.let { addProperty("id", it) } })
            "pong" -> Unit
            "sub" -> subscribe(session, msg)
            "unsub" -> {
                val id = msg.s("id") ?: return
                sync(session) {
                    session.subs.remove(id)
                    session.views.remove(id)
                }
                session.send(jo("msg" to "nosub", "id" to id))
            }
            "method" -> call(session, msg)
            else -> session.send(jo("msg" to "error", "reason" to "Unknown message", "offendingMessage" to msg))
        }
    }

    private fun subscribe(session: Session, msg: JsonObject) {
        val id = msg.s("id") ?: return
        val name = msg.s("name")
        val params = msg.a("params")
        try {
            val publication = publications[name] ?: fail(404, "Subscription '$name' not found")
            val docs = Call(this, session, params).publication()
            sync(session) {
                session.subs[id] = name!! to params
                session.views[id] = view(docs)
            }
            session.send(jo("msg" to "ready", "subs" to listOf(id)))
        } catch (e: RuntimeException) {
            session.send(jo("msg" to "nosub", "id" to id, "error" to ((e as? MethodError) ?: MethodError(500, "Внутренняя ошибка сервера")).toJson()))
        }
    }

    private fun call(session: Session, msg: JsonObject) {
        val id = msg.s("id") ?: return
        val name = msg.s("method").orEmpty()
        val reply = jo("msg" to "result", "id" to id)
        try {
            val call = Call(this, session, msg.a("params"))
            val result = when {
                name == "login" -> login(call)
                name.startsWith("/") -> collectionMethod(call, name)
                else -> {
                    val handler = methods[name] ?: fail(404, "Method '$name' not found")
                    if (name !in openMethods) call.user
                    call.handler()
                }
            }
            reply.add("result", result.toJson())
        } catch (e: MethodError) {
            reply.add("error", e.toJson())
        } catch (e: RuntimeException) {
            e.printStackTrace()
            // Meteor replies to such errors with error 500 and the reason "Internal server error";
            // here the reason is a Russian text.
            reply.add("error", MethodError(500, "Внутренняя ошибка сервера").toJson())
        }
        session.send(reply)
        // Publications are recomputed only after methods, so a Store change made outside a method
        // reaches no client. Meteor instead observes its database.
        sessions.forEach { s -> sync(s) { rerun(s) } }
        session.send(jo("msg" to "updated", "methods" to listOf(id)))
        // As Meteor does, a connection whose login token was removed (a new password) is closed.
        sessions.filter { s -> s.token != null && s.token !in store.get("users", s.userId)?.a("tokens")?.strings().orEmpty() }
            .forEach { s -> s.userId = null; s.token = null; s.socket.close() }
    }

    private fun login(call: Call): JsonObject {
        val request = call.obj(0)
        val users = store.all("users")
        val resume = request.s("resume")
        val user = if (resume != null) {
            users.firstOrNull { resume in it.a("tokens").strings() } ?: fail(403, "Сессия истекла, войдите снова")
        } else {
            val selector = request.o("user") ?: fail(400, "Укажите логин")
            val username = selector.s("username")
            val email = selector.s("email")
            // Login errors keep Meteor's reasons: the app maps them to its own texts (LoginViewModel.LoginError).
            val found = when {
                username != null -> users.firstOrNull { it.s("username") == username || digits(username).isNotEmpty() && it.s("username") == digits(username) }
                email != null -> users.firstOrNull { u -> u.a("emails").objects().any { it.s("address").equals(email, true) } }
                else -> null
            } ?: fail(403, "User not found")
            val password = request.o("password")
            // The digest is compared directly with the user's stored password field. Meteor's
            // accounts-password instead checks the digest against a bcrypt hash.
            if (password?.s("algorithm") != "sha-256" || password.s("digest") != found.s("password")) fail(403, "Incorrect password")
            found
        }
        // The token is stored as issued, where Meteor stores a hash of each login token.
        val token = resume ?: Store.newId(43).also { t -> user.add("tokens", user.a("tokens").apply { add(t) }) }
        call.session.userId = user.id
        call.session.token = token
        return jo("id" to user.id, "token" to token, "tokenExpires" to ejson(System.currentTimeMillis() + 90L * DAY), "type" to if (resume != null) "resume" else "password")
    }

    /** /collection/insert|update|remove, allowed on the issues of the user's clients. */
    private fun collectionMethod(call: Call, name: String): Any {
        val (collection, op) = name.trim('/').split('/').let { it[0] to it.getOrNull(1) }
        if (collection !in WRITABLE) fail(403, "Access denied")
        val clients = call.store.find("clients") { call.userId in it.a("users").strings() }.map { it.id }
        fun own(id: String?) = call.store.get(collection, id)?.takeIf { it.s("client") in clients } ?: fail(403, "Access denied")
        return when (op) {
            "insert" -> {
                val doc = call.obj(0).deepCopy()
                if (doc.s("client") !in clients) fail(403, "Access denied")
                call.store.insert(collection, doc).id
            }
            "update" -> {
                val doc = own(call.obj(0).s("_id"))
                val modifier = call.obj(1)
                // Only top-level $set and $unset keys are applied, and other modifiers are
                // ignored. Meteor applies full Mongo modifiers.
                modifier.o("\$set")?.entrySet()?.forEach { (k, v) -> doc.add(k, v) }
                modifier.o("\$unset")?.keySet()?.forEach { doc.remove(it) }
                1
            }
            "remove" -> if (call.store.remove(collection, own(call.obj(0).s("_id")).id)) 1 else 0
            else -> fail(404, "Method '$name' not found")
        }
    }

    private fun rerun(session: Session) {
        for ((id, sub) in session.subs) {
            val publication = publications[sub.first] ?: continue
            session.views[id] = runCatching { view(Call(this, session, sub.second).publication()) }.getOrDefault(emptyMap())
        }
        session.views[USER_VIEW] = store.get("users", session.userId)
            ?.let { u -> mapOf(key("users", u.id) to USER_FIELDS.fold(JsonObject()) { o, k -> o.apply { u.get(k)?.let { add(k, it.deepCopy()) } } }) }
            .orEmpty()
    }

    /** Runs [change] and sends the client the difference it made to the session's documents. */
    fun sync(session: Session, change: () -> Unit) {
        val before = session.union()
        change()
        val after = session.union()
        for ((key, fields) in after) {
            val (collection, id) = key.split(SEPARATOR)
            val old = before[key]
            if (old == null) {
                session.send(jo("msg" to "added", "collection" to collection, "id" to id, "fields" to fields))
            } else if (old != fields) {
                val changed = JsonObject().apply { fields.entrySet().filter { (k, v) -> old.get(k) != v }.forEach { (k, v) -> add(k, v) } }
                val cleared = old.keySet().filter { !fields.has(it) }
                session.send(jo("msg" to "changed", "collection" to collection, "id" to id).apply {
                    if (changed.size() > 0) add("fields", changed)
                    if (cleared.isNotEmpty()) add("cleared", cleared.toJson())
                })
            }
        }
        (before.keys - after.keys).forEach { key ->
            val (collection, id) = key.split(SEPARATOR)
            session.send(jo("msg" to "removed", "collection" to collection, "id" to id))
        }
    }

    private fun key(collection: String, id: String) = "$collection$SEPARATOR$id"

    private fun view(docs: List<Pair<String, JsonObject>>): Map<String, JsonObject> =
        docs.associate { (collection, doc) -> key(collection, doc.id) to doc.without("_id") }

    companion object {
        val VERSIONS = listOf("1", "pre2", "pre1")
        const val DAY = 86_400_000L
        private const val SEPARATOR = "\u0000"
        private const val USER_VIEW = "\u0000users"
        private val WRITABLE = setOf("mars_photo_reports")
        private val USER_FIELDS = listOf("username", "emails", "profile", "roles", "age", "notifications")
    }
}
