/*
 * Walks from the photo to one face. It finds the photo by uuid, then its realogram uuid (the
 * online one preferred over the offline one), then the raw realogram pack. Among the pack's
 * realo_items children it takes the first whose "id" equals the face id. The face's scores, codes
 * and shelf positions are then copied into Result, one key per field.
 */
package com.telranex.lib3.ui.scene.skuviewer.usecase

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

/**
 * The recognition details of one face on the photo's realogram; empty when the photo or the face
 * is not known.
 */
class GetProductRealogrammUseCase @Inject constructor(
    private val photoRepo: PhotoRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val logger: TelranexLogger,
) : TelranexUseCase<GetProductRealogrammUseCase.Param, GetProductRealogrammUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // A null uuid or an unknown photo returns the empty Result without logging.
        val photo = param.photoUuid?.let { photoRepo.findByUuid(it) } ?: return@telranexCall Result()
        // A photo with both uuids uses rawRealogramUuid; a photo with only the offline one uses
        // that one.
        val realogramUuid = photo.rawRealogramUuid ?: photo.rawRealogramOfflineUuid ?: return@telranexCall Result()
        // Any break in this chain (a missing pack, missing data, a missing realo_items list or no
        // matching face) ends in the same logged branch below.
        val face = rawEntityRepo.findByUuid(realogramUuid, TelranexDataPackDescriptor.Realogram)
            ?.data
            ?.children("realo_items")
            ?.firstOrNull { it.string("id") == param.faceId }
            ?: run {
                // Only this branch logs, at ERROR level, naming the face and the photo.
                logger.log(
                    tag = formLogTag(this::class.java.simpleName, "build", null, null),
                    message = formLogMessage("No face ${param.faceId} on realogram of photo ${photo.uuid}", null),
                    level = TelranexLogger.Level.ERROR,
                )
                return@telranexCall Result()
            }
        Result(
            detectionScore = face.float_("detection_score"),
            classificationScore = face.float_("classification_score"),
            classCode = face.string("class_code"),
            refinementScore = face.float_("refinement_score"),
            refinementCode = face.string("refinement_code"),
            facingPositionOnShelf = face.int_("facing_position_on_shelf"),
            groupPositionOnShelf = face.int_("group_position_on_shelf"),
            isGroupStart = face.boolean_("is_group_start"),
            line = face.int_("line"),
            lineFromBottom = face.int_("line_from_bottom"),
        )
    }

    data class Param(
        val photoUuid: String?,
        val faceId: String,
    )

    /**
     * Every field defaults to null, so Result() is the empty answer.
     */
    data class Result(
        val detectionScore: Float? = null,
        val classificationScore: Float? = null,
        val classCode: String? = null,
        val refinementScore: Float? = null,
        val refinementCode: String? = null,
        val facingPositionOnShelf: Int? = null,
        val groupPositionOnShelf: Int? = null,
        val isGroupStart: Boolean? = null,
        val line: Int? = null,
        val lineFromBottom: Int? = null,
    )
}
