package com.telranex.stub.rest

import com.google.gson.JsonObject
import java.util.UUID

/*
 * Task routes of the SDK's REST stand-in (stubs/): the task templates and the answers and closing
 * of a visit's task; the SFA / retail tasks, started, iterated and given results, with their
 * details and iterations computed from what was sent.
 */

private fun RestStore.sfaTask(id: String?): JsonObject = find("sfa_tasks", "id", id) ?: fail(404, "Задача $id не найдена")

/** Counts one more iteration of the task, with the status it ended in. */
private fun JsonObject.iterated(status: String) {
    addProperty("iterations_count", (l("iterations_count") ?: 0) + 1)
    addProperty("status", status)
    addProperty("updated_at", iso(System.currentTimeMillis()))
}

/** The details of a task: each of its actions with the status of the last iteration sent. */
private fun RestStore.details(task: JsonObject): JsonObject {
    val last = all("sfa_iterations").lastOrNull { it.s("sfa_task_id") == task.s("id") }
    fun actions(key: String) = task.a(key).objects().map { jo("sfa_action_id" to it.s("sfa_action_id"), "result_status" to last?.s("status"), "metric_results" to emptyList<Any>()) }
    return jo(
        "id" to task.s("id"), "status" to task.s("status"),
        "result_iteration_actions_questions" to actions("actions_questions"),
        "result_iteration_actions_shelf_audit" to actions("actions_shelf_audit"),
    )
}

internal fun RestBackend.taskRoutes() {
    route("GET", "/api/v1/tasks/") { store.all("tasks") }
    route("POST", "/api/v1/visits/{visit_id}/tasks/{task_id}/answers") {
        val visit = store.visit(path("visit_id"))
        val answers = (visit.o("task_answers") ?: JsonObject().also { visit.add("task_answers", it) })
        answers.add(path("task_id"), body.a("answers"))
        jo("saved" to body.a("answers").size())
    }
    route("POST", "/api/v1/visits/{visit_id}/tasks/{task_id}/close") {
        val visit = store.visit(path("visit_id"))
        visit.add("closed_tasks", (visit.a("closed_tasks").strings() + path("task_id")).distinct().toJson())
        jo("closed" to path("task_id"))
    }

    route("GET", "/api/v1/sfa_tasks/") { page(store.all("sfa_tasks")) }
    route("POST", "/api/v1/sfa_tasks/{sfa_task_id}/start") {
        store.sfaTask(path("sfa_task_id")).apply {
            addProperty("status", "in_progress")
            addProperty("updated_at", iso(System.currentTimeMillis()))
        }
    }
    route("GET", "/api/v1/sfa_tasks/{sfa_task_id}/details") { store.details(store.sfaTask(path("sfa_task_id"))) }
    route("GET", "/api/v1/retail_tasks/{retail_task_id}/details") { store.details(store.sfaTask(path("retail_task_id"))) }
    route("GET", "/api/v1/sfa_tasks/{sfa_task_id}/iterations") {
        val task = store.sfaTask(path("sfa_task_id"))
        store.all("sfa_iterations").filter { it.s("sfa_task_id") == task.s("id") }
    }
    route("POST", "/api/v1/retail_tasks/{retail_task_id}/iterations") {
        val task = store.sfaTask(path("retail_task_id"))
        // The SDK sends its iteration as it keeps it (status as the enum's name, e.g. SUCCEEDED).
        val status = body.s("status")?.lowercase() ?: "in_progress"
        task.iterated(status)
        val id = UUID.randomUUID().toString()
        store.add("sfa_iterations", jo("id" to id, "sfa_task_id" to task.s("id"), "status" to status, "success_factor" to body.l("successFactor"), "action_shelf_audit_result" to emptyList<Any>(), "sent" to body))
        jo("id" to id)
    }
    route("POST", "/api/v1/sfa_tasks/{sfa_task_id}/result") {
        val task = store.sfaTask(path("sfa_task_id"))
        task.iterated("succeeded")
        store.add("sfa_iterations", jo("id" to UUID.randomUUID().toString(), "sfa_task_id" to task.s("id"), "status" to "succeeded", "action_shelf_audit_result" to emptyList<Any>(), "sent" to body))
        jo("saved" to task.s("id"))
    }
}
