/*
 * Reads the photos of one scene straight from PhotoRepo, filtered by the ALL state group, and
 * wraps the list in Result. No sorting or state change happens here; the query runs only when the
 * call executes.
 */
package com.telranex.lib3.ui.scene.visit.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

class QueryScenePhotosUseCase @Inject constructor(
    private val photoRepo: PhotoRepo,
) : TelranexUseCase<QueryScenePhotosUseCase.Param, QueryScenePhotosUseCase.Result> {

    data class Param(
        val sceneUuid: String,
    )

    data class Result(
        val photos: List<TelranexPhoto>,
    )

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        Result(
            photoRepo.findByScene(param.sceneUuid, TelranexPhoto.StateGroups.ALL)
        )
    }
}
