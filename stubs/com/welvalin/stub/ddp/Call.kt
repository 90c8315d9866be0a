package com.welvalin.stub.ddp

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * One method call or subscription of the stand-in (stubs/): its session and positional params.
 */
class Call(val backend: Backend, val session: Session, val params: JsonArray) {

    val store: Store get() = backend.store

    fun arg(i: Int): JsonElement? = if (i < params.size()) params[i].orNull() else null

    fun str(i: Int): String? = arg(i)?.takeIf { it.isJsonPrimitive }?.asString

    fun num(i: Int): Double = arg(i)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull() ?: 0.0

    fun bool(i: Int): Boolean = arg(i)?.takeIf { it.isJsonPrimitive }?.asString == "true"

    fun obj(i: Int): JsonObject = arg(i)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()

    val userOrNull: JsonObject? get() = store.get("users", session.userId)

    val user: JsonObject get() = userOrNull ?: fail(401, "Войдите в приложение")

    val userId: String get() = user.id

    /** The user's client by id; another user's client is refused. */
    fun client(id: String?): JsonObject {
        val client = store.get("clients", id) ?: fail(404, "Клиент не найден")
        if (userId !in client.a("users").strings()) fail(403, "Нет доступа к клиенту")
        return client
    }

    /** The client that `client.params` names: {_id} of one of the user's clients, or null. */
    fun clientParam(e: JsonElement?): JsonObject? =
        (e?.takeIf { it.isJsonObject }?.asJsonObject)?.s("_id")?.let { client(it) }
}
