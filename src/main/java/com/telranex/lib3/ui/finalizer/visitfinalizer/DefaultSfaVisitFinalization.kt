/*
 * Finishes an SFA visit made of several visits. Each visit uuid in turn is checked for unanswered
 * task questions and, when online, for miss reasons. The first visit that needs either stops the
 * process with that result. Only when every visit passes is the SFA visit completed with its own
 * uuid and duration. All use cases run blocking inside the telranexCall body. Unlike
 * DefaultVisitFinalization, photos are not checked for cropping.
 */
package com.telranex.lib3.ui.finalizer.visitfinalizer

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.finalizer.visitfinalizer.provider.VisitFinalizerResourceProvider
import com.telranex.lib3.usecase.sfaVisit.CompleteSfaVisitUseCase
import com.telranex.lib3.usecase.visit.CheckIfAnswersRequiredUseCase
import com.telranex.lib3.usecase.visit.CheckIfMissReasonsRequiredUseCase
import javax.inject.Inject

class DefaultSfaVisitFinalization @Inject constructor(
    private val environment: TelranexEnvironment,
    private val resources: VisitFinalizerResourceProvider,
    private val checkIfMissReasonsRequiredUseCase: CheckIfMissReasonsRequiredUseCase,
    private val checkIfAnswersRequiredUseCase: CheckIfAnswersRequiredUseCase,
    private val completeSfaVisitUseCase: CompleteSfaVisitUseCase,
) : SfaVisitFinalization {

    override fun finalize(param: SfaVisitFinalization.Param): TelranexCall<VisitFinalization.Result> = telranexCall {
        // Visits are checked in list order. With an empty list nothing is checked and the SFA
        // visit is completed at once.
        param.visitUuids.forEach { visitUuid ->
            val answers = checkIfAnswersRequiredUseCase
                .build(CheckIfAnswersRequiredUseCase.Param(visitUuid))
                .executeBlocking()
            if (answers is CheckIfAnswersRequiredUseCase.Result.Required) {
                // return@telranexCall leaves the whole call, not just the forEach lambda, so later
                // visits are not checked.
                return@telranexCall VisitFinalization.Result.AnswersRequired(
                    resources.provideAnswersRequiredMessage(answers.taskNames),
                )
            }
            // Offline, the miss reasons check is skipped for every visit.
            if (!environment.isOffline) {
                val missReasons = checkIfMissReasonsRequiredUseCase
                    .build(CheckIfMissReasonsRequiredUseCase.Param(visitUuid))
                    .executeBlocking()
                // Stops only for Required or RequiredMultiple with shouldSetMissReasons true; any
                // other result lets this visit pass.
                if ((missReasons as? CheckIfMissReasonsRequiredUseCase.Result.Required)?.shouldSetMissReasons == true ||
                    (missReasons as? CheckIfMissReasonsRequiredUseCase.Result.RequiredMultiple)?.shouldSetMissReasons == true
                ) {
                    return@telranexCall VisitFinalization.Result.MissReasonsRequired(
                        resources.provideMissReasonsRequiredMessage(),
                    )
                }
            }
        }
        // Reached only after every visit has passed; its result is not inspected.
        completeSfaVisitUseCase
            .build(CompleteSfaVisitUseCase.Param(param.sfaVisitUuid, param.duration))
            .executeBlocking()
        VisitFinalization.Result.Completed
    }
}
