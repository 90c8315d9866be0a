/*
 * Loads a photo by uuid and, when both its realogram and photo-metadata data packs are stored,
 * converts them into a realogram returned alongside the photo. One database transaction gathers
 * the photo, the visit settings and the two raw packs into a TransactionResult, and the conversion
 * runs only after that transaction block returns. Raw ids come from the server uuids when
 * rawRealogramUuid is non-empty, otherwise from the offline uuids. RealogramMapper takes the
 * source size from the metadata pack and the items, brand blocks, eye level and status map from
 * the realogram pack, linking each item to a planogram facing through face_raw_id.
 */
package com.telranex.lib3.usecase.photo

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.mapping.Mapper
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.api.data.model.photo.realogram.TelranexRealogram
import com.telranex.lib3.api.data.model.photo.realogram.TelranexRealogramBoxColor
import com.telranex.lib3.api.data.model.photo.realogram.TelranexRealogramBrandBlock
import com.telranex.lib3.api.data.model.photo.realogram.TelranexRealogramEyeLevel
import com.telranex.lib3.api.data.model.photo.realogram.TelranexRealogramItem
import com.telranex.lib3.api.data.model.photo.realogram.TelranexRealogramItemStatus
import com.telranex.lib3.contract.domain.call.impl.telranexCall

import javax.inject.Inject

class QueryPhotoRealogramUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val photoRepo: PhotoRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val telranexEnvironment: TelranexEnvironment,
) : TelranexUseCase<QueryPhotoRealogramUseCase.Param, QueryPhotoRealogramUseCase.Result> {

    /**
     * The transaction only reads; its value is destructured by position in the let below, so
     * TransactionResult's component order must match that destructuring.
     */
    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        database.transaction {
            // Error messages carry the first six frames of the current stack trace
            val photo = photoRepo.findByUuid(param.photoUuid)
                ?: throw DataInconsistencyException(
                    "No photo for uuid ${param.photoUuid} at\n " +
                        Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                )
            // Missing settings fail the whole query, even for a photo that has no realogram at
            // all.
            val visitSettings = telranexEnvironment.settings?.visit
                ?: throw DataInconsistencyException(
                    "No settings stored! at\n " +
                        Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                )

            // An empty server uuid counts as absent, e.g. rawRealogramUuid = "" with an offline
            // uuid "a1" selects "a1"; a missing realogram pack yields null rather than an error.
            val realogramRawId = photo.rawRealogramUuid?.takeIf { it.isNotEmpty() } ?: photo.rawRealogramOfflineUuid
            val realogramDataPack = realogramRawId?.let { uuid ->
                rawEntityRepo.findByUuid(uuid, TelranexDataPackDescriptor.Realogram)?.data
            }

            // The branch tests the realogram uuid, not the metadata uuid, so both ids come from
            // the same server or offline pair.
            val metadataRawId = if (photo.rawRealogramUuid.isNullOrEmpty()) {
                photo.rawMetadataOfflineUuid
            } else {
                photo.rawMetadataUuid
            }
            // A null metadata id just leaves metadata null, but an id whose raw entity has no
            // PhotoMetaData data is treated as inconsistent and throws.
            val metaDataPack = metadataRawId?.let { uuid ->
                rawEntityRepo.findByUuid(uuid, TelranexDataPackDescriptor.PhotoMetaData)
                    ?.data
                    ?: throw DataInconsistencyException(
                        "No PhotoMetaData for RawEntity uuid $uuid at\n " +
                            Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                    )
            }

            TransactionResult(
                photo = photo,
                visitSettings = visitSettings,
                realogramData = realogramDataPack,
                metadata = metaDataPack
            )
        }.let { (photo, visitSettings, realogramDataPack, metaDataPack) ->
            val realogram = if (realogramDataPack != null && metaDataPack != null) {
                // Offline only when the offline uuid exists and the server uuid is null or empty,
                // the same condition under which the offline realogram id was picked above.
                val isOffline = photo.rawRealogramOfflineUuid != null && photo.rawRealogramUuid.isNullOrEmpty()
                RealogramMapper(
                    metadata = metaDataPack,
                    settings = visitSettings,
                    isOfflineData = isOffline
                ).convert(realogramDataPack)
            } else {
                // Either pack missing gives a photo with no realogram instead of failing.
                null
            }
            Result(
                photo = photo,
                realogram = realogram
            )
        }
    }

    data class Result(
        val photo: TelranexPhoto,
        val realogram: TelranexRealogram?
    )

    data class Param(
        val photoUuid: String
    )

    /**
     * Carries the transaction's reads out of it; the field order defines the destructuring order
     * used in build.
     */
    private data class TransactionResult(
        val photo: TelranexPhoto,
        val visitSettings: TelranexSettings.VisitSettings,
        val realogramData: TelranexDataPack?,
        val metadata: TelranexDataPack?
    )

    private class RealogramMapper(
        private val metadata: TelranexDataPack,
        private val settings: TelranexSettings.VisitSettings,
        private val isOfflineData: Boolean
    ) : Mapper<TelranexDataPack, TelranexRealogram> {

        /**
         * Runs in the scope of the realogram pack, so bare children() calls read it, while width
         * and height come from the separate metadata pack.
         */
        override fun convert(source: TelranexDataPack) = source.run {
            TelranexRealogram(
                sourceWidth = metadata.requireInt("width"),
                sourceHeight = metadata.requireInt("height"),
                items = convertToRealoItems(
                    realoItems = children("realo_items"),
                    planoItems = children("plano_facings")
                ),
                brandBlocks = convertToBrandBlocks(children("brand_blocks")),
                showOtherProducts = settings.showOtherProducts,
                eyeLevel = convertToEyeLevel(children("eye_level")),
                statusMap = children("status_map").map {
                    // Every status_map entry needs both a color and a status string.
                    TelranexRealogramBoxColor(
                        color = it.requireString("color"),
                        status = it.requireString("status")
                    )
                },
                isOffline = isOfflineData
            )
        }

        /**
         * Produces one item per realo_items entry in the same order; a product without brand_name
         * gets an empty name, while other product fields are read with the require accessors.
         */
        private fun convertToRealoItems(
            realoItems: List<TelranexDataPack>,
            planoItems: List<TelranexDataPack>
        ) = realoItems.map { realoItem ->
            TelranexRealogramItem(
                productId = realoItem.requireString("product_id"),
                faceId = realoItem.requireString("face_raw_id"),
                tinyName = realoItem.requireChild("product").requireString("tiny_name"),
                brandName = realoItem.requireChild("product").string("brand_name").orEmpty(),
                x1 = realoItem.requireInt("x1"),
                y1 = realoItem.requireInt("y1"),
                x2 = realoItem.requireInt("x2"),
                y2 = realoItem.requireInt("y2"),
                isOther = realoItem.requireChild("product").requireBoolean("other"),
                isDuplicated = realoItem.requireBoolean("is_duplicated"),
                status = getStatusFromPlanoItem(realoItem, planoItems)
            )
        }

        /**
         * Brand block coordinates are read as floats, unlike item boxes, which are ints; a missing
         * metric_name becomes an empty name.
         */
        private fun convertToBrandBlocks(brandBlocks: List<TelranexDataPack>) =
            brandBlocks.map { brandBlock ->
                TelranexRealogramBrandBlock(
                    name = brandBlock.string("metric_name").orEmpty(),
                    x1 = brandBlock.requireFloat("x1"),
                    y1 = brandBlock.requireFloat("y1"),
                    x2 = brandBlock.requireFloat("x2"),
                    y2 = brandBlock.requireFloat("y2")
                )
            }

        private fun convertToEyeLevel(eyeLevels: List<TelranexDataPack>): TelranexRealogramEyeLevel? {
            if (eyeLevels.isEmpty()) {
                return null
            }

            // Only the first entry with main == true is used; entries where main is false or
            // absent are skipped, and none matching gives null.
            val mainEyeLevel = eyeLevels
                .firstOrNull { it.boolean("main") == true }
                ?: return null

            // Any missing coordinate defaults to 0f, so a main entry with no x2 still yields an
            // eye level with x2 = 0.
            return TelranexRealogramEyeLevel(
                x1 = mainEyeLevel.float("x1") ?: 0f,
                y1 = mainEyeLevel.float("y1") ?: 0f,
                x2 = mainEyeLevel.float("x2") ?: 0f,
                y2 = mainEyeLevel.float("y2") ?: 0f,
                main = true
            )
        }

        private fun getStatusFromPlanoItem(
            realoItem: TelranexDataPack,
            planoItems: List<TelranexDataPack>
        ): TelranexRealogramItemStatus? {
            // A facing without face_raw_id compares as "", so it never matches an item whose id is
            // null; an item with face_raw_id "f7" takes the first facing whose id is "f7".
            val planoItem = planoItems.firstOrNull {
                (it.string("face_raw_id").orEmpty()) == realoItem.string("face_raw_id")
            } ?: return null
            // A matched facing without a status child leaves the item's status null.
            val planoStatus = planoItem.child("status") ?: return null

            return TelranexRealogramItemStatus(
                bySku = planoStatus.requireString("by_sku"),
                byShelf = planoStatus.requireString("by_shelf"),
                byScene = planoStatus.requireString("by_scene")
            )
        }
    }
}
