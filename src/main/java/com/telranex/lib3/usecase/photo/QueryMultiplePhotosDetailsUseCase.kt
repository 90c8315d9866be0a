/*
 * Builds a TelranexCall whose block asks PhotoRepo for all photos matching the given uuid list and
 * wraps them in Result.
 */
package com.telranex.lib3.usecase.photo

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

public class QueryMultiplePhotosDetailsUseCase @Inject constructor(
    private val photoRepo: PhotoRepo,
) : TelranexUseCase<QueryMultiplePhotosDetailsUseCase.Param, QueryMultiplePhotosDetailsUseCase.Result> {

    public data class Param(
        public val photoUuids: List<String>,
    )

    public data class Result(
        public val photos: List<TelranexPhoto>,
    )

    /**
     * Unlike the single-photo lookup, uuids without a match are not checked here, and the list is
     * returned just as findByUuids gives it.
     */
    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        Result(
            photos = photoRepo.findByUuids(param.photoUuids),
        )
    }
}
