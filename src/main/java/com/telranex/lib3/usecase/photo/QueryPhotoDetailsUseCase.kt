/*
 * Builds a TelranexCall that loads one photo by uuid from PhotoRepo and wraps it in Result. A
 * missing photo counts as a data inconsistency, not an empty result, so the call fails with
 * DataInconsistencyException.
 */
package com.telranex.lib3.usecase.photo

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

public class QueryPhotoDetailsUseCase @Inject constructor(
    private val photoRepo: PhotoRepo,
) : TelranexUseCase<QueryPhotoDetailsUseCase.Param, QueryPhotoDetailsUseCase.Result> {

    public data class Param(
        public val photoUuid: String,
    )

    public data class Result(
        public val photo: TelranexPhoto,
        // add more fields when needed
    )

    /**
     * Result.photo is non-null, so a null from findByUuid, such as for an unknown uuid, throws
     * instead of returning. The first of the six frames taken belong to the stack-trace lookup
     * itself, so fewer than six callers show.
     */
    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        Result(
            photo = photoRepo.findByUuid(param.photoUuid)
                // the message carries the top of the current stack trace
                ?: throw DataInconsistencyException(
                    "No photo for uuid ${param.photoUuid}" + " at\n " +
                        Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                ),
        )
    }
}
