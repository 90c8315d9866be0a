/*
 * Reports a visit to the calling app in several steps. It reads the visit and stops with false
 * when there is no external id. Otherwise it builds the visit report through
 * CreateVisitReportUseCase and saves it as a JSON file with an exposable uri. It grants the
 * calling package read access to that uri and broadcasts it. The photo counters, computed first,
 * are used only in the log line.
 */
package com.telranex.lib3.usecase.visit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telranex.common.broadcaster.Broadcaster
import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.common.fileprovider.ExposedFileGenerator
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.usecase.report.CreateVisitReportUseCase
import javax.inject.Inject

/**
 * Once the widgets of a visit made for the host are received, writes the visit's report to a file
 * the host may read and broadcasts its uri as the "result" extra of BROADCAST_WIDGETS_RECEIVED.
 * A visit the host did not start (no external id) is not reported; the result tells whether the
 * broadcast was sent.
 */
class SendVisitWidgetsReceivedBroadcast @Inject constructor(
    private val queryVisitPhotoCountersUseCase: QueryVisitPhotoCountersUseCase,
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
    private val storeRepo: StoreRepo,
    private val broadcaster: Broadcaster,
    private val context: Context,
    private val createVisitReportUseCase: CreateVisitReportUseCase,
    private val exposedFileGenerator: ExposedFileGenerator,
    private val environment: TelranexEnvironment,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<SendVisitWidgetsReceivedBroadcast.Param, Boolean> {

    override fun build(param: Param): TelranexCall<Boolean> = telranexCall {
        // Only this visit read runs inside a transaction; the later store lookup does not.
        val visit = database.transaction { findVisit(visitRepo, param.visitUuid) }
        // A null external id ends the call with false before any counters, report or file are
        // made.
        val externalVisitId = visit.externalIdWithoutType() ?: return@telranexCall false
        val counters = queryVisitPhotoCountersUseCase.build(QueryVisitPhotoCountersUseCase.Param(visit.uuid))
            .executeBlocking()
            .counters
        val report = createVisitReportUseCase
            .build(
                CreateVisitReportUseCase.Param(
                    externalVisitId = externalVisitId,
                    taskId = null,
                    visitType = visit.type,
                )
            )
            .executeBlocking()
        // The file name is keyed by the local visit uuid, so a repeat for the same visit reuses
        // the same name.
        val uri = exposedFileGenerator.generate("report_${visit.uuid}.json", report.toByteArray())
        // Read access is granted only when a calling package is known and differs from this app's
        // own package. Otherwise the broadcast still goes out, without a grant.
        environment.callingPackage
            ?.takeIf { it != context.packageName }
            ?.let { context.grantUriPermission(it, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION) }
        // The uri travels as a string under EXTRA_RESULT, and it is the only way the report
        // reaches the receiver.
        broadcaster.sendBroadcast(ACTION_WIDGETS_RECEIVED, Bundle().apply { putString(EXTRA_RESULT, uri.toString()) })
        // The store may be null and is read only for its external id in the log.
        val store = storeRepo.findByUuid(visit.storeUuid)
        logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage(
                "Отправлен отчёт по визиту $externalVisitId (магазин ${store?.externalId}, фото с отчётом " +
                    "${counters.completeCount} из ${counters.totalCount})",
                null,
            ),
            TelranexLogger.Level.INFO,
        )
        true
    }

    data class Param(val visitUuid: String)

    /**
     * These strings are what receivers match on. Changing either one stops receivers that listen
     * for the action or read the extra.
     */
    companion object {
        const val ACTION_WIDGETS_RECEIVED = "com.telranex.app.BROADCAST_WIDGETS_RECEIVED"
        const val EXTRA_RESULT = "result"
    }
}
