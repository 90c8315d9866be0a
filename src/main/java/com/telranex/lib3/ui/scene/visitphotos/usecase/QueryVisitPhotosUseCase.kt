package com.telranex.lib3.ui.scene.visitphotos.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

/**
 * The uuids of the visit's photos in the order they were taken, as the photo details page
 * through them.
 */
class QueryVisitPhotosUseCase @Inject constructor(
    private val photoRepo: PhotoRepo,
) : TelranexUseCase<QueryVisitPhotosUseCase.Param, List<String>> {

    override fun build(param: Param): TelranexCall<List<String>> = telranexCall {
        photoRepo.findByVisit(param.visitUuid, TelranexPhoto.StateGroups.ALL_VALID, param.taskId)
            .sortedBy { it.createdAt }
            .map { it.uuid }
    }

    data class Param(
        val visitUuid: String,
        val taskId: String?,
    )
}
