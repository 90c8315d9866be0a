/*
 * Registers the agent.* methods on the Backend; each one reads and changes JSON documents in the
 * Store. A visit in state "active" links the calls. startVisit creates one only when the agent has
 * none. uploadPhoto, deletePhoto and the finish and cancel calls fail with 404 without it, and
 * getTasks narrows to its client. A payment raises a debt's payed and lowers its debet by the sum.
 */
package com.welvalin.stub.ddp

import com.google.gson.JsonObject
import java.util.UUID

/*
 * Sales agent methods of the DDP stand-in (stubs/): visits with photos, tasks and debts of the
 * agent's clients. Photos are kept as names under config.photoUrl; no file is stored.
 */

private fun Call.agent(): JsonObject = user.takeIf { "agent" in it.a("roles").strings() } ?: fail(403, "Доступно только торговым агентам")

private fun Call.currentVisit(): JsonObject? = store.first("visits") { it.s("agent") == agent().id && it.s("state") == "active" }

private fun Call.activeVisit(): JsonObject = currentVisit() ?: fail(404, "Визит не начат")

private fun visitDto(visit: JsonObject?) = visit?.let { jo("uuid" to it.id, "clientId" to it.s("clientId")) }

private fun Call.endVisit(state: String): Boolean {
    val visit = activeVisit()
    visit.addProperty("state", state)
    visit.add("finishedAt", ejson(now()))
    if (state == "finished") store.get("clients", visit.s("clientId"))?.addProperty("visit", "done")
    return true
}

internal fun Backend.agentMethods() {
    method("agent.getCurrentVisit") { visitDto(currentVisit()) }

    method("agent.startVisit") {
        val form = obj(0)
        val client = client(form.s("clientId"))
        currentVisit()?.let { fail(403, "Сначала завершите текущий визит") }
        visitDto(store.insert("visits", jo(
            "_id" to UUID.randomUUID().toString(), "agent" to agent().id, "clientId" to client.id, "state" to "active",
            "location" to form.o("location"), "startedAt" to ejson(now()), "photos" to emptyList<String>(),
        )))
    }

    method("agent.finishCurrentVisit") { endVisit("finished") }

    method("agent.cancelCurrentVisit") { endVisit("canceled") }

    method("agent.getVisitPhotos") { currentVisit()?.a("photos") ?: emptyList<String>() }

    method("agent.uploadPhoto") {
        val visit = activeVisit()
        val form = obj(0)
        val body = form.s("body").orEmpty()
        if (!body.startsWith("data:") || !body.contains(";base64,")) fail(400, "Фото не получено")
        val name = form.s("fileName")?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: "${Store.newId()}.jpg"
        val url = "${store.config.s("photoUrl")}${visit.id}/$name"
        visit.add("photos", visit.a("photos").apply { add(url) })
        jo("userId" to userId, "clientId" to visit.s("clientId"), "visitId" to visit.id, "photo" to url)
    }

    method("agent.deletePhoto") {
        val visit = activeVisit()
        val photo = obj(0).s("photo")
        val photos = visit.a("photos").strings()
        if (photo !in photos) fail(404, "Фото не найдено")
        visit.add("photos", (photos - photo!!).toJson())
        true
    }

    method("agent.getTasks") {
        val client = currentVisit()?.s("clientId")
        store.find("agent_tasks") { it.s("agent") == agent().id && (client == null || it.s("client") == client) }.map { it.without("agent", "client").apply { addProperty("id", it.id) } }
    }

    method("agent.setTaskDone") {
        val task = store.get("agent_tasks", str(0))?.takeIf { it.s("agent") == agent().id } ?: fail(404, "Задача не найдена")
        task.addProperty("state", "done")
        true
    }

    method("agent.getDebetList") {
        agent()
        val client = client(str(0))
        val number = str(1)?.takeIf { it.isNotBlank() }
        store.find("agent_debts") { it.s("client") == client.id && it.d("debet") > 0 && (number == null || it.s("docNumber").orEmpty().contains(number)) }
            .map { it.without("client").apply { addProperty("id", it.id) } }
    }

    method("agent.addPayment") {
        agent()
        val form = obj(0)
        val debt = store.first("agent_debts") { it.s("docId") == form.s("docId") }?.also { client(it.s("client")) } ?: fail(404, "Документ не найден")
        val sum = form.d("summa")
        if (sum <= 0 || sum > debt.d("debet") + 0.001) fail(400, "Сумма должна быть больше нуля и не больше долга")
        debt.addProperty("payed", round2(debt.d("payed") + sum))
        debt.addProperty("debet", round2(debt.d("debet") - sum))
        debt.add("payments", debt.a("payments").apply { add(jo("summa" to sum, "user" to userId, "date" to ejson(now()))) })
        true
    }
}
