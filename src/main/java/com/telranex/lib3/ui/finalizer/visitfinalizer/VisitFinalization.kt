package com.telranex.lib3.ui.finalizer.visitfinalizer

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.data.model.photo.TelranexPhoto

/**
 * Checks what a visit still lacks before it may be completed, and completes it when nothing does.
 */
interface VisitFinalization {

    fun finalize(param: Param): TelranexCall<Result>

    data class Param(
        val visitUuid: String,
        val duration: Long,
    )

    sealed class Result {
        object Completed : Result()

        data class CropRequired(
            val photos: List<TelranexPhoto>,
            val message: CharSequence,
        ) : Result()

        data class AnswersRequired(val message: CharSequence) : Result()

        data class MissReasonsRequired(val message: CharSequence) : Result()
    }
}
