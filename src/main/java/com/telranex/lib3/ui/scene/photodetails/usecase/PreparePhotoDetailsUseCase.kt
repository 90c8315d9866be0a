/*
 * Builds the data for a photo-details screen of a visit by running two other use cases one after
 * another inside a single call. The first returns the requested photos' previews grouped by scene,
 * and the second returns the full details of those photos. The details are re-sorted to follow the
 * order of the requested uuid list, then both are returned together in a Result.
 */
package com.telranex.lib3.ui.scene.photodetails.usecase

import com.telranex.common.general.collections.TwoLevelTree
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.api.data.model.scene.TelranexScene
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.domain.dto.photos.TelranexPhotoPreview
import com.telranex.lib3.usecase.photo.QueryMultiplePhotosDetailsUseCase
import com.telranex.lib3.usecase.photo.QueryPhotoPreviewsForVisitUseCase
import javax.inject.Inject

class PreparePhotoDetailsUseCase @Inject constructor(
    private val previewsForVisitUseCase: QueryPhotoPreviewsForVisitUseCase,
    private val multiplePhotosDetailsUseCase: QueryMultiplePhotosDetailsUseCase,
) : TelranexUseCase<PreparePhotoDetailsUseCase.Param, PreparePhotoDetailsUseCase.Result> {

    sealed class Param {
        data class ByVisit(val visitUuid: String, val photoUuids: List<String>) : Param()
    }

    data class Result(
        val previews: TwoLevelTree<TelranexScene, TelranexPhotoPreview>,
        val photos: List<TelranexPhoto>
    )

    override fun build(param: Param): TelranexCall<Result> {
        return telranexCall {
            when (param) {
                is Param.ByVisit -> {
                    // Both queries use executeBlocking inside the telranexCall block, so the
                    // details query starts only after the previews query has returned its tree.
                    val previews = previewsForVisitUseCase.build(
                        QueryPhotoPreviewsForVisitUseCase.Param.ByUuids(
                            param.photoUuids,
                            param.visitUuid
                        )
                    )
                        .executeBlocking()
                        .tree


                    val photoDetails = multiplePhotosDetailsUseCase.build(
                        QueryMultiplePhotosDetailsUseCase.Param(
                            param.photoUuids,
                        )
                    ).executeBlocking()

                    // Keep photos in the order of the requested uuids
                    val photoIndexMap = param.photoUuids.withIndex().associate { it.value to it.index }

                    // A photo whose uuid is missing from the map gets a null key, and sortedBy
                    // puts nulls first; the sort is stable. If a uuid is requested twice,
                    // associate keeps its last index. For example, requested [b, a] with returned
                    // [a, b] gives [b, a].
                    val photos = photoDetails.photos.sortedBy { photoIndexMap[it.uuid] }

                    Result(
                        previews = previews,
                        photos = photos
                    )
                }
            }
        }
    }
}
