/*
 * Loads a visit's widgets data pack, stores it as a raw entity and points the visit at it,
 * replacing any earlier pack. The source is chosen at run time: when offline with Palomna enabled
 * the pack comes from WidgetsOfflineUseCase, when offline without it nothing is loaded, and when
 * online it comes from VisitsApi. The online path also recomputes visit counters and then runs
 * follow-up use cases for retail task iterations and missing products. findVisit is used both
 * before and inside each transaction, and the field visitTelranexId carries the visit's id from
 * build into the log messages.
 */
package com.telranex.lib3.usecase.visit

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.call.doOnNext
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.missingproduct.MissingProductRepo
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.raw.insert
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.networking.domain.visits.VisitsApi
import com.telranex.lib3.usecase.offline.WidgetsOfflineUseCase
import com.telranex.lib3.usecase.retailTask.CheckIfNeedToSendIterationUseCase
import com.telranex.lib3.usecase.schedule.ScheduleDownloadSfaTaskIterationsUseCase
import com.telranex.lib3.usecase.schedule.ScheduleUploadMissingProductsUseCase
import javax.inject.Inject

class DownloadVisitWidgetsUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
    private val visitsApi: VisitsApi,
    private val rawEntityRepo: RawEntityRepo,
    private val telranexEnvironment: TelranexEnvironment,
    private val widgetsOfflineUseCase: WidgetsOfflineUseCase,
    private val checkIfNeedToSendIterationUseCase: CheckIfNeedToSendIterationUseCase,
    private val scheduleUploadMissingProductsUseCase: ScheduleUploadMissingProductsUseCase,
    private val scheduleDownloadSfaTaskIterationsUseCase: ScheduleDownloadSfaTaskIterationsUseCase,
    private val missingProductRepo: MissingProductRepo,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<DownloadVisitWidgetsUseCase.Param, DownloadVisitWidgetsUseCase.Result> {

    /**
     * Instance state written by build and read by both log messages, so builds on the same
     * instance share it. If the first lookup fails, the error message carries the value from an
     * earlier build, or null.
     */
    private var visitTelranexId: String? = null

    override fun build(param: Param): TelranexCall<Result> {
        return telranexCall {
            // This snapshot is read outside any transaction and supplies the id, uuid, iteration
            // uuid and API input. Each write below re-reads the visit instead of copying this
            // snapshot.
            val visit = findVisit(param.visitUuid)
            visitTelranexId = visit.telranexId
            if (telranexEnvironment.isOffline) {
                if (telranexEnvironment.isPalomnaEnabled) {
                    // A null result from the offline use case counts as data inconsistency. The
                    // message adds the first six stack frames of the current thread.
                    val result = widgetsOfflineUseCase.build(
                        WidgetsOfflineUseCase.Param(visitUuid = visit.uuid)
                    ).executeBlocking()
                        ?: throw DataInconsistencyException(
                            "No offline recognition for visit ${param.visitUuid} at\n " +
                                Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                        )

                    // Both success paths return Complete. A Failure rethrows its own throwable,
                    // and any other result subtype ends in a generic Throwable.
                    when (result) {
                        is WidgetsOfflineUseCase.Result.Complete -> {
                            // Same replacement as the online path, but through
                            // rawWidgetsOfflineUuid; rawWidgetsUuid and isWidgetsReceived are left
                            // unchanged.
                            database.transaction {
                                // Re-reading inside the transaction means the copy below keeps
                                // fields changed since the first read. Only the offline pack
                                // reference is replaced.
                                val freshVisit = findVisit(param.visitUuid)
                                // The previous offline pack is deleted before the new one is
                                // inserted, so replacing it leaves no unreferenced raw entity.
                                freshVisit.rawWidgetsOfflineUuid?.let { rawEntityRepo.delete(it) }
                                val pack = rawEntityRepo.insert(result.widget, TelranexDataPackDescriptor.Widgets)
                                visitRepo.update(
                                    freshVisit.copy(
                                        rawWidgetsOfflineUuid = pack.uuid,
                                    )
                                )
                            }
                            Result.Complete(widgetsDataPack = result.widget)
                        }
                        is WidgetsOfflineUseCase.Result.Failure -> throw result.throwable
                        else -> throw Throwable("Invalid offline recognition")
                    }
                } else {
                    // Offline without Palomna returns at once and leaves the database untouched.
                    Result.Offline
                }
            } else {
                // isWidgetsReceived is cleared before the network call, so if getWidgets throws,
                // the visit stays marked as not downloaded instead of keeping the earlier flag.
                database.transaction {
                    val freshVisit = findVisit(param.visitUuid)
                    visitRepo.update(freshVisit.copy(isWidgetsReceived = false))
                }
                val widgetsDataPack = visitsApi.getWidgets(
                    visit = visit,
                    logger = logger,
                )
                // Deleting the old pack, inserting the new one, updating the visit and recomputing
                // counters run in one transaction, so either all of them happen or none does.
                database.transaction {
                    val freshVisit = findVisit(param.visitUuid)
                    freshVisit.rawWidgetsUuid?.let { rawEntityRepo.delete(it) }
                    val pack = rawEntityRepo.insert(widgetsDataPack, TelranexDataPackDescriptor.Widgets)
                    visitRepo.update(
                        freshVisit.copy(
                            rawWidgetsUuid = pack.uuid,
                            isWidgetsReceived = true,
                        )
                    )
                    // Counters are recomputed after the visit row already references the new pack
                    // and has the flag set.
                    visitRepo.updateVisitCountersByVisitUuid(freshVisit.uuid)
                }

                // The follow-ups run only after the widgets are committed, and their results are
                // ignored. If one throws, the stored pack and flag remain.
                visit.retailTaskIterationUuid?.let { iterationUuid ->
                    checkIfNeedToSendIterationUseCase.build(
                        CheckIfNeedToSendIterationUseCase.Param(iterationUuid)
                    ).executeBlocking()
                }

                // Missing settings or app data give a null workflow, which skips scheduling SFA
                // task iterations.
                val workflow = telranexEnvironment.settings?.app?.workflow
                if (workflow == TelranexSettings.Workflow.RETAIL_TASKS) {
                    scheduleDownloadSfaTaskIterationsUseCase.build(
                        ScheduleDownloadSfaTaskIterationsUseCase.Param(visitUuid = visit.uuid)
                    ).executeBlocking()
                }

                // One unsent missing product for this visit is enough to schedule a single upload.
                // An empty list schedules nothing.
                val notSend = missingProductRepo.findByVisitUuid(param.visitUuid).any { !it.isSend }

                if (notSend) {
                    scheduleUploadMissingProductsUseCase.build(ScheduleUploadMissingProductsUseCase.Param(visitUuid = param.visitUuid))
                        .executeBlocking()
                }

                Result.Complete(widgetsDataPack = widgetsDataPack)
            }
        }.doOnNext {
            // The log tag is built from the class name and the enclosing method of an anonymous
            // object.
            logger.log(
                formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
                formLogMessage("Виджеты визита с telranexId $visitTelranexId получены успешно", null),
                TelranexLogger.Level.INFO
            )
        }
    }

    /**
     * The lookup uses the visit UUID, not the telranexId. A miss is logged at ERROR level and then
     * thrown as DataInconsistencyException with six stack frames.
     */
    private fun findVisit(visitUuid: String): TelranexVisit = visitRepo
        .findByIdentifier(visitUuid, TelranexId.Type.UUID)
        ?: run {
            logger.log(
                formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
                formLogMessage("Нет визита с telranexId $visitTelranexId", null),
                TelranexLogger.Level.ERROR
            )
            throw DataInconsistencyException(
                "No visit for telranexId $visitTelranexId at\n " +
                    Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
            )
        }

    data class Param(
        val visitUuid: String,
    )

    /**
     * build itself only yields Complete or Offline; CompleteOffline, Interrupted and Invalid are
     * not produced here, and failures are thrown instead.
     */
    sealed class Result {
        data class Complete(val widgetsDataPack: TelranexDataPack) : Result()
        data class CompleteOffline(val widgetsDataPack: TelranexDataPack) : Result()
        object Offline : Result()
        data class Interrupted(val reason: Throwable) : Result()
        data class Invalid(val error: Throwable) : Result()
    }
}
