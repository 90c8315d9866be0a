/*
 * Parses the algorithm's brandBlocks JSON array once and groups its objects by telranex_id. Then,
 * in one transaction, it walks the visit's photos in the COMPLETED_WITH_PALOMNA state. Each
 * photo's stored realogram pack is serialized to JSON, given a fresh brand_blocks array, read back
 * into a pack and stored as a new raw entity, and the photo is pointed at that entity. brandBlocks
 * copies only a fixed set of keys from each block.
 */
package com.telranex.lib3.usecase.offline

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import com.telranex.common.serializer.Serializer
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.raw.insert
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.offline.algorithms.OfflineAlgorithmsContract

import javax.inject.Inject

/**
 * Puts the brand blocks that the offline algorithms found for a visit into the offline realograms
 * of its photos, under "brand_blocks", where the realogram screen reads them.
 */
class UpdateBrandBlockInRealogramUseCase @Inject constructor(
    private val rawEntityRepo: RawEntityRepo,
    private val photosRepo: PhotoRepo,
    private val serializer: Serializer,
    private val photoRepo: PhotoRepo,
    private val database: TelranexRepo.Database,
) : TelranexUseCase<UpdateBrandBlockInRealogramUseCase.Param, Unit> {

    data class Param(
        val visitUuid: String,
        val result: OfflineAlgorithmsContract.Result.SuccessByVisit,
    )

    /**
     * Every photo recognised offline gets the blocks found on it, or none, so blocks of an earlier
     * run don't stay. Photos without an offline realogram are left as they are.
     */
    override fun build(param: Param): TelranexCall<Unit> = telranexCall {
        /**
         * Throws if the string is not a JSON array. Blocks without telranex_id group under a null
         * key. For example, two blocks with telranex_id "p1" and one with "p2" give map entries of
         * sizes 2 and 1.
         */
        val blocksByPhoto = JsonParser.parseString(param.result.brandBlocks).asJsonArray
            .map { it.asJsonObject }
            .groupBy { it.get("telranex_id")?.asString }

        database.transaction {
            // Only photos in this state are taken. Photos in any other state are not touched, even
            // if they have an offline realogram.
            photosRepo.findByVisit(param.visitUuid, setOf(TelranexPhoto.State.COMPLETED_WITH_PALOMNA), null)
                .forEach { photo ->
                    val realogramUuid = photo.rawRealogramOfflineUuid ?: return@forEach
                    val realogram = rawEntityRepo.findByUuid(realogramUuid, TelranexDataPackDescriptor.Realogram)
                        ?: return@forEach

                    // Going through JSON sets brand_blocks without using the pack's model. add
                    // replaces any brand_blocks key left from an earlier run.
                    val json = JsonParser.parseString(serializer.serialize(realogram.data)).asJsonObject
                    json.add("brand_blocks", brandBlocks(blocksByPhoto[photo.telranexId].orEmpty()))
                    val pack = serializer.deserialize(json.toString(), TelranexDataPack::class.java)
                        ?: throw DataInconsistencyException(
                            "Raw data inconsistency in realogram of photo ${photo.uuid} at\n " +
                                Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() },
                        )

                    // The old pack is deleted and a new one inserted rather than changed in place.
                    // The photo therefore has to be pointed at the new uuid in the same
                    // transaction.
                    rawEntityRepo.delete(realogramUuid)
                    val inserted = rawEntityRepo.insert(pack, TelranexDataPackDescriptor.Realogram)
                    photoRepo.update(photo.copy(rawRealogramOfflineUuid = inserted.uuid))
                }
        }
    }

    /**
     * The keys that the realogram of the backend gives a brand block.
     */
    private fun brandBlocks(blocks: List<JsonObject>) = JsonArray().apply {
        blocks.forEach { block ->
            add(
                JsonObject().apply {
                    // Keys missing from a block are left out rather than written as null. For
                    // example, a block with only metric_name and x1 gives an object with just
                    // those two keys.
                    BRAND_BLOCK_KEYS.forEach { key -> block.get(key)?.let { add(key, it) } }
                },
            )
        }
    }

    private companion object {
        val BRAND_BLOCK_KEYS = listOf("metric_name", "x1", "y1", "x2", "y2")
    }
}
