package com.telranex.stub.rest

import com.google.gson.JsonObject
import java.util.UUID

/*
 * Sign-in routes of the SDK's REST stand-in (stubs/): the portals of a login, auth (a token that
 * later calls carry), the password change and the notification token.
 */

private const val TOKEN_TTL_MS = 24 * 3600 * 1000L

/** The seeded user whose login and password the body holds; otherwise 401. */
private fun Call.signIn(): JsonObject {
    val user = store.find("users", "login", body.s("login"))
    if (user == null || user.s("password") != body.s("password")) fail(401, "Неверный логин или пароль")
    return user
}

internal fun RestBackend.authRoutes() {
    route("POST", "/api/v1/servers/", open = true) {
        val portals = signIn().a("portals").strings()
        store.all("portals").filter { it.s("id") in portals }.map {
            jo("id" to it.l("id"), "type" to it.s("type"), "name" to it.s("name"), "url" to backend.url)
        }
    }

    route("POST", "/api/v1/auth/", open = true) {
        val user = signIn()
        body.s("external_user_id")?.let { user.addProperty("external_user_id", it) }
        val token = UUID.randomUUID().toString().replace("-", "")
        store.tokens[token] = user.s("login")!!
        jo("token" to token, "token_expire" to iso(System.currentTimeMillis() + TOKEN_TTL_MS), "user" to jo("id" to user.s("id")))
    }

    route("POST", "/api/v1/auth/change_password/", open = true) {
        val user = signIn()
        val newPassword = body.s("new_password")?.takeIf { it.isNotBlank() } ?: fail(400, "Укажите новый пароль")
        user.addProperty("password", newPassword)
        // The tokens given for the old password stop working.
        store.tokens.values.removeAll { it == user.s("login") }
        jo("detail" to "Пароль изменён")
    }

    route("POST", "/api/v1/notification_token/") {
        val token = body.s("token")?.takeIf { it.isNotBlank() } ?: fail(400, "Укажите токен")
        user.add("notification_token", jo("token" to token, "issued_at" to body.s("issued_at"), "language" to body.s("language")))
        jo("detail" to "Токен сохранён")
    }
}
