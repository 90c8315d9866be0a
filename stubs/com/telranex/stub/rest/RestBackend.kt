package com.telranex.stub.rest

import com.google.gson.JsonObject

/**
 * The SDK's REST stand-in (stubs/): routes each request to its handler, which works on the
 * [RestStore]. Handlers are registered by the *Routes.kt files; every route but the open ones
 * (servers, auth, password change) needs the token that auth gave. Errors answer {"detail": ...}.
 */
class RestBackend(val store: RestStore) {

    /** The stand-in's own address, given as the portal's url. */
    var url = ""

    private class Route(val method: String, val pattern: Regex, val names: List<String>, val open: Boolean, val handler: Call.() -> Any?)

    private val routes = ArrayList<Route>()

    init {
        authRoutes()
        catalogRoutes()
        visitRoutes()
        taskRoutes()
    }

    fun route(method: String, path: String, open: Boolean = false, handler: Call.() -> Any?) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        val pattern = Regex(path.trimEnd('/').split('/').joinToString("/") { if (it.startsWith("{")) "([^/]+)" else Regex.escape(it) })
        routes += Route(method, pattern, names, open, handler)
    }

    fun handle(request: Request): Response {
        val path = request.path.trimEnd('/')
        val matches = routes.mapNotNull { r -> r.pattern.matchEntire(path)?.let { r to it } }
        val (route, match) = matches.firstOrNull { it.first.method == request.method }
            ?: return error(if (matches.isEmpty()) 404 else 405, "Не найдено: ${request.method} ${request.path}")
        return try {
            val call = Call(this, request, route.names.zip(match.groupValues.drop(1)).toMap())
            if (!route.open) {
                val token = request.headers["authorization"]?.substringAfter(' ')
                call.login = store.tokens[token] ?: fail(401, "Учётные данные не были предоставлены или токен недействителен")
            }
            when (val result = call.(route.handler)()) {
                is Response -> result
                else -> Response(200, gson.toJson(result.toJson()).toByteArray())
            }
        } catch (e: HttpError) {
            error(e.code, e.message.orEmpty())
        } catch (e: RuntimeException) {
            e.printStackTrace()
            error(500, "Внутренняя ошибка сервера")
        }
    }

    private fun error(code: Int, detail: String) = Response(code, gson.toJson(jo("detail" to detail)).toByteArray())
}

/** One request being handled: its path parameters, query, JSON body and signed-in user. */
class Call(val backend: RestBackend, val request: Request, private val params: Map<String, String>) {

    val store: RestStore get() = backend.store

    /** The login of the token the request carries (set before the handler of a closed route runs). */
    var login: String? = null

    val user: JsonObject get() = store.find("users", "login", login) ?: fail(401, "Пользователь не найден")

    fun path(name: String): String = params.getValue(name)

    fun query(name: String): String? = request.query[name]

    val body: JsonObject by lazy {
        runCatching { gson.fromJson(String(request.body, Charsets.UTF_8), JsonObject::class.java) }.getOrNull()
            ?: fail(400, "Ожидается JSON-объект")
    }

    /** One page of [items] by the limit and offset of the query, as a ListResponse {count, results}. */
    fun page(items: List<JsonObject>): JsonObject {
        val offset = query("offset")?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val limit = query("limit")?.toIntOrNull()?.coerceAtLeast(0) ?: items.size
        return jo("count" to items.size, "results" to items.drop(offset).take(limit))
    }
}

class HttpError(val code: Int, message: String) : RuntimeException(message)

internal fun fail(code: Int, message: String): Nothing = throw HttpError(code, message)
