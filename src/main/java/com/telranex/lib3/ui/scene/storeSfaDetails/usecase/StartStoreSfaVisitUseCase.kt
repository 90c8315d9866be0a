/*
 * Opens a visit to a store for a given route and returns the saved visit. All steps run inside one
 * database transaction: the stored settings are read, and a new visit is refused while other OPEN
 * visits exist within the visit TTL. The latest visit for the store and route within that TTL is
 * reused, or a new one is constructed if none is found. Either way the visit is set to OPEN and
 * written back before the result is built.
 */
package com.telranex.lib3.ui.scene.storeSfaDetails.usecase

import android.content.Context
import com.telranex.common.extensions.android.context.isInAppMode
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.sfaVisit.SfaVisitRepo
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.sfaVisit.TelranexSfaVisit
import com.telranex.lib3.common.constructors.TelranexSfaVisitConstructor
import com.telranex.lib3.common.extensions.countWithStates
import com.telranex.lib3.common.extensions.findLastSfaVisit
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.storeSfaDetails.presenter.StoreSfaDetailsResourceProvider
import javax.inject.Inject

class StartStoreSfaVisitUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val sfaVisitRepo: SfaVisitRepo,
    storeRepo: StoreRepo,
    private val telranexEnvironment: TelranexEnvironment,
    private val resourceProvider: StoreSfaDetailsResourceProvider,
    private val context: Context,
) : TelranexUseCase<StartStoreSfaVisitUseCase.Param, StartStoreSfaVisitUseCase.Result> {

    private val sfaVisitConstructor = TelranexSfaVisitConstructor(sfaVisitRepo, storeRepo)

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        database.transaction {
            // Missing settings stop the whole call, and the exception message carries the first
            // six stack frames of the current thread.
            val settings = telranexEnvironment.settings
                ?: throw DataInconsistencyException(
                    "No settings stored! at\n " +
                        Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                )
            val visitTtl = settings.visit.visitTtl
            // Open visits only block a new one in app mode when not started from an intent
            val countOpenVisits = if (telranexEnvironment.isBlockFromIntent.not()
                && context.isInAppMode
            ) {
                // Only visits in the OPEN state are counted, and the search is limited by the
                // configured visit TTL.
                sfaVisitRepo.countWithStates(setOf(TelranexSfaVisit.State.OPEN), visitTtl)
            } else {
                // Returning zero here makes the check below always pass, so open visits are
                // ignored outside app mode or when started from an intent.
                0
            }
            // A count of one or more throws IllegalStateException, with the incomplete-visit hint
            // text as its message.
            check(countOpenVisits == 0) {
                resourceProvider.provideIncompleteSfaVisitHintText().toString()
            }
            val sfaVisit =
                sfaVisitRepo.findLastSfaVisit(param.storeUuid, visitTtl, param.routeNumber) ?: run {
                    sfaVisitConstructor.construct(
                        param.storeUuid,
                        null,
                        param.routeNumber,
                    )
                }
            // Whatever state the found visit had, it is saved as OPEN.
            val updatedSfaVisit = sfaVisit.copy(state = TelranexSfaVisit.State.OPEN)
            sfaVisitRepo.insertOrReplace(updatedSfaVisit)
            Result(sfaVisit = updatedSfaVisit)
        }
    }

    /**
     * A null routeNumber is passed unchanged to both the lookup and the constructor.
     */
    data class Param(
        val storeUuid: String,
        val routeNumber: String?,
    )

    data class Result(
        val sfaVisit: TelranexSfaVisit,
    )
}
