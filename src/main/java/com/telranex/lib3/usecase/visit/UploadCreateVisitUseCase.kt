/*
 * Uploads a locally created visit once. It returns the visit untouched when it is already flagged
 * as created on the server; otherwise it builds the request from the visit, its store and its
 * tasks, posts it, and stores the flag in a transaction. The helpers below are shared with the
 * other upload use cases of this package: findVisit is their common lookup, and createVisitParams
 * also builds the update request.
 */
package com.telranex.lib3.usecase.visit

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.exception.TelranexException
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.task.TaskTemplateRepo
import com.telranex.db.domain.task.VisitTaskRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.feature.installinfo.installInfo
import com.telranex.lib3.networking.domain.visits.CreateVisitParams
import com.telranex.lib3.networking.domain.visits.VisitsApi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Creates the visit on the server and marks it created; a visit already created is left as is.
 */
class UploadCreateVisitUseCase @Inject constructor(
    private val environment: TelranexEnvironment,
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
    private val storeRepo: StoreRepo,
    private val visitsApi: VisitsApi,
    private val taskTemplateRepo: TaskTemplateRepo,
    private val visitTaskRepo: VisitTaskRepo,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<UploadCreateVisitUseCase.Param, TelranexVisit> {

    override fun build(param: Param): TelranexCall<TelranexVisit> = telranexCall {
        val visit = findVisit(visitRepo, param.visitUuid)
        // A repeated run sends no second create request once the flag is stored.
        if (visit.isCreatedOnServer) return@telranexCall visit
        val params = createVisitParams(environment, visit, storeRepo, visitTaskRepo)
        // A false result throws before the flag is set, so the visit stays unflagged and a later
        // run sends the create again.
        if (!visitsApi.createVisit(params, logger)) {
            throw TelranexException("Visit with telranexId ${visit.telranexId} is not created")
        }
        logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage("Визит с telranexId ${visit.telranexId} создан на сервере (заданий: ${params.tasks.size})", null),
            TelranexLogger.Level.INFO,
        )
        // The visit is read again rather than reusing the copy from before the request, so only
        // the flag changes on the current row. The updated copy is the transaction's value and so
        // the call's result.
        database.transaction {
            findVisit(visitRepo, param.visitUuid).copy(isCreatedOnServer = true).also { visitRepo.update(it) }
        }
    }

    data class Param(val visitUuid: String)
}

/**
 * Throws DataInconsistencyException with the UUID and the first six frames of the current thread's
 * stack trace when no visit matches.
 */
internal fun findVisit(visitRepo: VisitRepo, visitUuid: String): TelranexVisit =
    visitRepo.findByIdentifier(visitUuid, TelranexId.Type.UUID)
        ?: throw DataInconsistencyException(
            "No visit for uuid $visitUuid at\n " +
                Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
        )

/**
 * What the server is told of a visit when it is created or updated; tasks map the template's task
 * id to the id of the task in this visit.
 */
internal fun createVisitParams(
    environment: TelranexEnvironment,
    visit: TelranexVisit,
    storeRepo: StoreRepo,
    visitTaskRepo: VisitTaskRepo,
): CreateVisitParams {
    // The store may be absent; then storeId, externalStoreId, lat and lng are all sent as null.
    val store = storeRepo.findByUuid(visit.storeUuid)
    // startDate falls back to createdAt when the visit has no startedAt. In tasks, two visit tasks
    // with the same template task id leave only the later one in the map.
    return CreateVisitParams(
        visitTelranexId = visit.telranexId,
        externalVisitId = visit.externalId,
        startDate = (visit.startedAt ?: visit.createdAt).toIsoDate(),
        storeId = store?.id,
        externalStoreId = store?.externalId,
        installInfo = environment.features.installInfo,
        installId = environment.installId,
        lat = store?.lat,
        lng = store?.lng,
        beforeTelranexId = visit.beforeTelranexId,
        visitType = visit.type,
        tasks = visitTaskRepo.findByVisitUuid(visit.uuid).associate { it.template.taskId to it.uuid },
        routeNumber = visit.routeNumber,
    )
}

/**
 * Formats epoch milliseconds as UTC with a literal Z, e.g. 1000 gives 1970-01-01T00:00:01.000Z. A
 * new formatter is built on each call, so none is shared between threads, and Locale.US keeps the
 * digits ASCII.
 */
private fun Long.toIsoDate(): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(Date(this))
