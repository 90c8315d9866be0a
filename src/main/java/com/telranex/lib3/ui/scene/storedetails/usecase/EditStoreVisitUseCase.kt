/*
 * Reopens a stored visit inside database.transaction, wrapped in telranexCall. It first requires
 * stored settings. It then refuses to continue when open visits already exist in app mode. Finally
 * it loads the visit by UUID, saves a copy marked OPEN with a new resumedAt, and returns that
 * copy.
 */
package com.telranex.lib3.ui.scene.storedetails.usecase

import android.content.Context

import com.telranex.common.extensions.android.context.isInAppMode
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.common.extensions.countWithStates
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.storedetails.presenter.StoreDetailsResourceProvider

import javax.inject.Inject

class EditStoreVisitUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    internal val visitRepo: VisitRepo,
    internal val telranexEnvironment: TelranexEnvironment,
    internal val resourceProvider: StoreDetailsResourceProvider,
    internal val context: Context
) : TelranexUseCase<EditStoreVisitUseCase.Param, EditStoreVisitUseCase.Result> {
    
    /**
     * The UUID is looked up with TelranexId.Type.UUID, not as any other identifier type.
     */
    data class Param(
        val visitUuid: String
    )
    
    data class Result(
        val visit: TelranexVisit
    )
    
    /**
     * Reopens a stored visit by setting it back to OPEN with a fresh resumedAt.
     */
    override fun build(param: Param) = telranexCall {
        /**
         * Settings are read first because their visit.visitTtl bounds the open-visit count below.
         */
        database.transaction {
            // Error messages carry the first six frames of the current stack trace
            val appSettings = telranexEnvironment.settings ?: throw DataInconsistencyException(
                "No settings stored! at\n " +
                    Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
            )
            // The check is skipped and treated as 0 when isBlockFromIntent is set or the context
            // is not in app mode. Otherwise it counts OPEN visits within visitTtl.
            val incompleteVisits = if (telranexEnvironment.isBlockFromIntent || !context.isInAppMode()) {
                0
            } else {
                visitRepo.countWithStates(
                    setOf(TelranexVisit.State.OPEN),
                    appSettings.visit.visitTtl
                )
            }
            
            // Any existing open visit, for example a count of 1, throws IllegalStateException with
            // the hint text before the target visit is loaded.
            if (incompleteVisits != 0) {
                error(resourceProvider.provideIncompleteVisitHintText())
            }
            
            // A missing visit throws DataInconsistencyException naming the UUID, so nothing is
            // updated.
            val visit = visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)
                ?: throw DataInconsistencyException(
                    "No visit for uuid ${param.visitUuid} at\n " +
                        Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                )
            
            // The copy keeps every other field of the loaded visit. Only resumedAt and state
            // change, and this same object is both stored and returned.
            val reopenedVisit = visit.copy(resumedAt = timeStamp(), state = TelranexVisit.State.OPEN)
            visitRepo.update(
                reopenedVisit
            )
            
            // Returns the reopened visit, so its state is OPEN and resumedAt is the fresh
            // value.
            return@transaction Result(reopenedVisit)
        }
    }
}
