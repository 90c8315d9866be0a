/*
 * Reopens a completed SFA visit inside one database transaction. It first counts the open SFA
 * visits and refuses to reopen while any are counted. It then reloads the visit by UUID and saves
 * a copy marked OPEN. The caller gets that copy back.
 */
package com.telranex.lib3.ui.scene.storeSfaDetails.usecase

import android.content.Context
import com.telranex.common.extensions.android.context.isInAppMode
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.sfaVisit.SfaVisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.sfaVisit.TelranexSfaVisit
import com.telranex.lib3.common.extensions.countWithStates
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.storeSfaDetails.presenter.StoreSfaDetailsResourceProvider
import javax.inject.Inject

/**
 * Opens a completed SFA visit again, unless another SFA visit is still open in the app.
 */
class EditStoreSfaVisitUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val sfaVisitRepo: SfaVisitRepo,
    private val telranexEnvironment: TelranexEnvironment,
    private val resourceProvider: StoreSfaDetailsResourceProvider,
    private val context: Context,
) : TelranexUseCase<EditStoreSfaVisitUseCase.Param, EditStoreSfaVisitUseCase.Result> {

    /**
     * The settings read, the open-visit count, the lookup and the update all run in one
     * transaction, so a refused reopen writes nothing.
     */
    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        database.transaction {
            // Without stored settings the call fails with DataInconsistencyException, because the
            // visit TTL passed to the count comes from them.
            val settings = telranexEnvironment.settings ?: throw DataInconsistencyException("No settings stored!")
            // Open visits are counted only in app mode and when the block did not come from an
            // intent. Otherwise the count is taken as 0 and the check below always passes.
            val openVisits = if (!telranexEnvironment.isBlockFromIntent && context.isInAppMode) {
                sfaVisitRepo.countWithStates(setOf(TelranexSfaVisit.State.OPEN), settings.visit.visitTtl)
            } else {
                0
            }
            // check throws IllegalStateException with the hint text as its message. For example,
            // one open visit gives a count of 1, the call fails and the visit stays as it was.
            check(openVisits == 0) { resourceProvider.provideIncompleteSfaVisitHintText().toString() }
            val sfaVisit = sfaVisitRepo.findByIdentifier(param.sfaVisitUuid, TelranexId.Type.UUID)
                ?: throw DataInconsistencyException("No SFA visit with uuid ${param.sfaVisitUuid}")
            // Only the state and completedAt change in the copy; every other field of the stored
            // visit is kept.
            val reopened = sfaVisit.copy(state = TelranexSfaVisit.State.OPEN, completedAt = null)
            sfaVisitRepo.update(reopened)
            // The result holds the copy that was passed to update, not a fresh read from the
            // repository.
            Result(reopened)
        }
    }

    data class Param(
        val sfaVisitUuid: String,
    )

    data class Result(
        val sfaVisit: TelranexSfaVisit,
    )
}
