/*
 * Looks up a visit from one of several parameter shapes and, when one is found, opens the summary
 * report screen for it in a new task. The Rx chain resolves the visit, an optional task and the
 * store on the IO thread, then wraps the outcome in PreconditionsCheck. On the UI thread a Success
 * starts the deferred job service and the screen, while Failure and Offline become errors of the
 * returned TelranexCall. The locals taskId, task and selectedStore are written by the first map
 * and read by the second, so their order in the chain matters.
 */
package com.telranex.lib3.api.method.summaryreport.impl

import android.content.Context
import android.os.Bundle
import com.telranex.common.extensions.android.data.put
import com.telranex.common.router.TelranexActivity
import com.telranex.common.router.StandaloneFragmentParams
import com.telranex.common.rx.observeOnUi
import com.telranex.common.rx.subscribeOnIo
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.task.TaskTemplateRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.client.method.domain.summaryreport.TelranexMethodSummaryReport
import com.telranex.lib3.api.client.method.domain.summaryreport.TelranexMethodSummaryReport.Params
import com.telranex.lib3.api.data.model.store.TelranexStore
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.contract.domain.call.impl.toTelranexCall
import com.telranex.lib3.queue.service.DeferredJobServiceManager
import com.telranex.lib3.styling.R
import com.telranex.lib3.ui.scene.reporthome.android.dto.SummaryReportVisit
import com.telranex.lib3.ui.scene.reporthome.android.view.SummaryReportHomeFragment
import com.telranex.lib3.usecase.visit.DownloadVisitUseCase
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class MethodSummaryReportImpl @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
    private val storeRepo: StoreRepo,
    private val taskTemplateRepo: TaskTemplateRepo,
    private val context: Context,
    private val serviceManager: DeferredJobServiceManager,
    private val telranexEnvironment: TelranexEnvironment,
    private val downloadVisitUseCase: DownloadVisitUseCase,
) : TelranexMethodSummaryReport {
    override fun call(
        param: TelranexMethodSummaryReport.Params,
    ): TelranexCall<TelranexMethodSummaryReport.Result> {
        // These locals are declared inside call, so each call has its own set, captured and
        // changed by the lambdas below.
        var taskId: String? = null
        var task: Pair<String, String>? = null
        var selectedStore: TelranexStore? = null
        return Observable.just(param)
            .subscribeOnIo()
            .map { 
                val visit = when (param) {
                     is Params.ByStore -> database.transaction {
                         val store = storeRepo.findByExternalId(
                             param.externalStoreId
                         ) ?: throw IllegalArgumentException(
                             "No store for externalId ${param.externalStoreId}"
                         )
                         // selectedStore is set only by the two store branches. The visit branches
                         // leave it null, so the store uuid later becomes an empty string.
                         selectedStore = store
                         visitRepo.findLastVisit(store.uuid)
                     }
                    is Params.ByInternalStore -> database.transaction {
                        val store = storeRepo.findByStoreId(param.storeId)
                            ?: throw IllegalArgumentException("No store for storeId ${param.storeId}")
                        selectedStore = store
                        visitRepo.findLastVisit(store.uuid)
                    }
                    is Params.ByVisit -> {
                        taskId = param.taskId
                        visitRepo.findByIdentifier(param.externalVisitId, TelranexId.Type.EXTERNAL_ID)
                    }
                     is Params.ByVisitUuid -> {
                         taskId = param.taskId
                         visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)
                     }
                    is Params.ByVisitAndType -> {
                        // For example, externalVisitId "V1" and visitType "A" give the external id
                        // "V1_A".
                        val id = "${param.externalVisitId}_${param.visitType}"
                        taskId = param.taskId
                        visitRepo.findByIdentifier(id, TelranexId.Type.EXTERNAL_ID)
                     }
                }
                // taskId is set only by the three visit branches, and an empty taskId is skipped.
                // task stays null when no task data or template is found.
                if (!taskId.isNullOrEmpty()) {
                    val taskData = taskId?.let { taskTemplateRepo.findTaskDataByTaskId(it) }
                    task = taskData?.taskTemplate?.let {
                        Pair(it.taskId, it.name) }
                }

                // A null visit can come from a store with no last visit or from an identifier
                // lookup that found nothing.
                if (visit == null) {
                    // In offline-direct mode no download is tried. Offline is turned into a
                    // RuntimeException downstream.
                    if (telranexEnvironment.isOfflineDirect) {
                        PreconditionsCheck.Offline("No visit/Offline.")
                    } else {
                        when (param) {
                            is Params.ByVisit -> {
                                // executeBlocking waits for the download on the IO thread that
                                // this map runs on.
                                val result = downloadVisitUseCase
                                    .build(DownloadVisitUseCase.Param(param.externalVisitId))
                                    .executeBlocking()
                                if (result == null) {
                                    PreconditionsCheck.Failure(
                                        "No visit for summary report request $param found"
                                    )
                                } else {
                                    // selectedStore is always null on this path, because the
                                    // ByVisit branch never sets it.
                                    PreconditionsCheck.Success(result.visit, selectedStore)
                                }
                            }
                            else -> {
                                // Only ByVisit can fall back to a download. Every other parameter
                                // type with no local visit fails here.
                                PreconditionsCheck.Failure(
                                    "Incorrect historical visit params"
                                )
                            }
                        }
                    }
                } else {
                    // A visit found locally succeeds even in offline-direct mode.
                    PreconditionsCheck.Success(visit, selectedStore)
                }
            }
            .observeOnUi()
            .map {
                // The Failure and Offline outcomes are turned into exceptions, so the caller sees
                // them as an error of the TelranexCall.
                when (it) {
                    is PreconditionsCheck.Success -> {
                        Bundle()
                            .apply {
                                // The screen receives the visit uuid, the store uuid (empty when
                                // no store was resolved) and the optional task id and name pair.
                                put(
                                    SummaryReportVisit(
                                        it.visit.uuid,
                                        it.store?.uuid.orEmpty(),
                                        task
                                    )
                                )
                            }
                            .let {
                                // startInNewTask and hasBackStack are both set, so the screen
                                // opens in its own task with a back stack.
                                StandaloneFragmentParams(
                                    hasBackStack = true,
                                    arguments = it,
                                    startInNewTask = true,
                                    themeRes = R.style.TelranexLightTheme
                                )
                            }
                            .also {
                                // The deferred job service is launched before the activity starts,
                                // once per successful call.
                                serviceManager.launchService()
                                TelranexActivity.start(
                                    context, SummaryReportHomeFragment::class.java, it
                                )
                            }
                        // An empty Result is returned once the screen has been launched, not when
                        // it closes.
                        TelranexMethodSummaryReport.Result()
                    }
                    is PreconditionsCheck.Failure -> throw IllegalArgumentException(it.message)
                    is PreconditionsCheck.Offline -> throw RuntimeException(it.message)
                }
            }
            .toTelranexCall()
    }

    /**
     * This is the outcome of the IO step. Success carries the visit and a store that may be null,
     * while Failure and Offline carry only the message used for the exception thrown on the UI
     * thread.
     */
    sealed class PreconditionsCheck {
        data class Success(val visit: TelranexVisit, val store: TelranexStore?) : PreconditionsCheck()
        data class Failure(val message: String) : PreconditionsCheck()
        data class Offline(val message: String) : PreconditionsCheck()
    }
}
