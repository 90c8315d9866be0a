/*
 * Decides whether a visit can be finished, and finishes it. Three checks run blocking inside one
 * telranexCall. The first one that needs action ends the call with a result carrying a message
 * from the resource provider. Only when none does is CompleteVisitUseCase run with the visit uuid
 * and duration, giving Completed. A caller gets one reason at a time, so finalize has to be called
 * again after it is handled to reach the next check.
 */
package com.telranex.lib3.ui.finalizer.visitfinalizer

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.finalizer.visitfinalizer.provider.VisitFinalizerResourceProvider
import com.telranex.lib3.usecase.visit.CheckIfAnswersRequiredUseCase
import com.telranex.lib3.usecase.visit.CheckIfMissReasonsRequiredUseCase
import com.telranex.lib3.usecase.visit.CheckIfNeedToCropPhotosUseCase
import com.telranex.lib3.usecase.visit.CompleteVisitUseCase
import javax.inject.Inject

/**
 * Photos to crop come first, then the task questions, then the miss reasons; offline the miss
 * reasons are not asked, as the widgets they rest on can't arrive.
 */
class DefaultVisitFinalization @Inject internal constructor(
    private val environment: TelranexEnvironment,
    private val resources: VisitFinalizerResourceProvider,
    private val checkIfMissReasonsRequiredUseCase: CheckIfMissReasonsRequiredUseCase,
    private val checkIfNeedToCropPhotosUseCase: CheckIfNeedToCropPhotosUseCase,
    private val checkIfAnswersRequiredUseCase: CheckIfAnswersRequiredUseCase,
    private val completeVisitUseCase: CompleteVisitUseCase,
) : VisitFinalization {

    override fun finalize(param: VisitFinalization.Param): TelranexCall<VisitFinalization.Result> = telranexCall {
        val crop = checkIfNeedToCropPhotosUseCase
            .build(CheckIfNeedToCropPhotosUseCase.Param(param.visitUuid))
            .executeBlocking()
        if (crop is CheckIfNeedToCropPhotosUseCase.Result.Required) {
            // Carries the photos that need cropping, together with the message.
            return@telranexCall VisitFinalization.Result.CropRequired(
                crop.photosWithRequiredCrop,
                resources.provideCropRequiredMessage(),
            )
        }
        val answers = checkIfAnswersRequiredUseCase
            .build(CheckIfAnswersRequiredUseCase.Param(param.visitUuid))
            .executeBlocking()
        if (answers is CheckIfAnswersRequiredUseCase.Result.Required) {
            // The task names from the result are placed into the message.
            return@telranexCall VisitFinalization.Result.AnswersRequired(
                resources.provideAnswersRequiredMessage(answers.taskNames),
            )
        }
        // environment.isOffline is read at call time, so the same visit may need miss reasons
        // online and not offline.
        if (!environment.isOffline) {
            val missReasons = checkIfMissReasonsRequiredUseCase
                .build(CheckIfMissReasonsRequiredUseCase.Param(param.visitUuid))
                .executeBlocking()
            // Any result other than the two Required kinds counts as nothing to set. A Required
            // with shouldSetMissReasons false also passes.
            val shouldSet = when (missReasons) {
                is CheckIfMissReasonsRequiredUseCase.Result.Required -> missReasons.shouldSetMissReasons
                is CheckIfMissReasonsRequiredUseCase.Result.RequiredMultiple -> missReasons.shouldSetMissReasons
                else -> false
            }
            if (shouldSet) {
                return@telranexCall VisitFinalization.Result.MissReasonsRequired(
                    resources.provideMissReasonsRequiredMessage(),
                )
            }
        }
        // Reached only when every check has passed; its result is not inspected.
        completeVisitUseCase
            .build(CompleteVisitUseCase.Param(param.visitUuid, param.duration))
            .executeBlocking()
        VisitFinalization.Result.Completed
    }
}
