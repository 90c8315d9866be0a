/*
 * Lists task templates for the task screen, either every enabled template or only those of the
 * given store's segment, each with a total score from the store's last visit. build picks the mode
 * from stored catalog settings and the launch mode, queries the repository, drops disabled
 * templates and hands the rest to withScores. The Result subtype tells the caller which mode ran.
 */
package com.telranex.lib3.usecase.task

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.task.TaskTemplateRepo
import com.telranex.db.domain.task.VisitTaskRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.store.TelranexStore
import com.telranex.lib3.api.data.model.task.TelranexTaskTemplate
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.usecase.launchmode.GetTelranexLaunchModeUseCase

import javax.inject.Inject

class QueryTasksByStoreUseCase @Inject constructor(
    private val telranexEnvironment: TelranexEnvironment,
    private val taskTemplateRepo: TaskTemplateRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val visitRepo: VisitRepo,
    private val visitTaskRepo: VisitTaskRepo,
    private val getTelranexLaunchModeUseCase: GetTelranexLaunchModeUseCase,
) : TelranexUseCase<QueryTasksByStoreUseCase.Param, QueryTasksByStoreUseCase.Result> {
    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // When the settings chain yields null, the call fails with a DataInconsistencyException
        // carrying the top six stack frames, so no list is built without settings.
        val launchedStandalone = telranexEnvironment.settings?.catalogs?.shouldDownloadStores ?: run {
            Thread.currentThread().stackTrace
                .take(6)
                .joinToString("\n") { it.toString() }
                .let { taskTrace ->
                    throw DataInconsistencyException("No settings stored! at\n $taskTrace")
                }
        }
        // Runs the launch-mode use case synchronously inside this call; either flag alone selects
        // the store-scoped mode, e.g. shouldDownloadStores false with startedAsApp true still
        // gives StoreTasks.
        val startedAsApp = getTelranexLaunchModeUseCase.build(null).executeBlocking().startedAsApp
        val isStandalone = launchedStandalone || startedAsApp

        if (!isStandalone) {
            val result = taskTemplateRepo.findAll()
                .filter { !it.isDisabled }
                .let { withScores(it, param) }
            Result.AllTasks(result)
        } else {
            // A missing store or segment gives StoreTasks with an empty list rather than falling
            // back to all templates.
            val result = param.store?.segment?.id
                ?.let(taskTemplateRepo::findBySegmentId)
                ?.filter { !it.isDisabled }
                ?.let { withScores(it, param) }
                ?: emptyList()
            Result.StoreTasks(result)
        }
    }

    // Attaches the PERFECTSTORE widget total score from the store's last visit to each template.
    private fun withScores(templates: List<TelranexTaskTemplate>, param: Param): List<TelranexTaskTemplate> {
        val list = mutableListOf<TelranexTaskTemplate>()
        // Without a store UUID no visit can be looked up, so every template is returned with its
        // score cleared.
        val uuid = param.store?.uuid ?: return templates.map { it.copy(totalScore = null) }
        if (uuid != null) {
            val visit = visitRepo.findLastVisit(uuid)
            val rawWidgets = visit
                ?.rawWidgetsUuid
                ?.let { rawEntityRepo.findByUuid(it, TelranexDataPackDescriptor.Widgets) }
                ?.data

            val visitTasks = rawWidgets
                ?.children("widgets")
                ?.find { it.requireString("widget_type") == "PERFECTSTORE" }
                ?.children("widget_tasks_data")

            for (template in templates) {
                val visitUuid = visit?.uuid
                val totalScore = if (visitUuid != null) {
                    // The visit's task rows are queried again for each template; the first row
                    // with the same taskId supplies the UUID that keys the entry in
                    // widget_tasks_data.
                    val taskUuid = visitTaskRepo.findByVisitUuid(visitUuid)
                        .firstOrNull { it.template.taskId == template.taskId }
                        ?.uuid
                    if (!taskUuid.isNullOrBlank() && visitTasks != null) {
                        visitTasks.find { item ->
                            item.requireString("id") == taskUuid
                        }?.float("total_score")
                    } else {
                        null
                    }
                } else {
                    null
                }

                // Templates keep their input order, and any missing link (visit, task row,
                // PERFECTSTORE widget or entry) gives a null score.
                list.add(template.copy(totalScore = totalScore))
            }
        }
        return list
    }

    data class Param(
        val store: TelranexStore?,
    )

    sealed class Result(val tasks: List<TelranexTaskTemplate>) {
        class StoreTasks(tasks: List<TelranexTaskTemplate>) : Result(tasks)
        class AllTasks(tasks: List<TelranexTaskTemplate>) : Result(tasks)
    }
}
