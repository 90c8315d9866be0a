package com.telranex.lib3.usecase.visit

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

/**
 * The photos of the visit in the given states, of one task when a task id is given.
 */
class QueryVisitPhotosUseCase @Inject constructor(
    private val photoRepo: PhotoRepo,
) : TelranexUseCase<QueryVisitPhotosUseCase.Param, List<TelranexPhoto>> {

    override fun build(param: Param): TelranexCall<List<TelranexPhoto>> = telranexCall {
        photoRepo.findByVisit(param.visitUuid, param.states, param.taskId)
    }

    data class Param(
        val visitUuid: String,
        val taskId: String? = null,
        val states: Set<TelranexPhoto.State> = TelranexPhoto.StateGroups.ALL_VALID,
    )
}
