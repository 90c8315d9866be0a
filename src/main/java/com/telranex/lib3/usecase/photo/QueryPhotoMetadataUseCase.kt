/*
 * Loads one photo and, when it refers to one, its raw PhotoMetaData entity, then maps that
 * entity's data into TelranexPhotoMetadata. Both lookups run in one database.transaction, which
 * returns a TransactionResult, and the mapping runs after the transaction. A missing photo or a
 * missing referenced entity throws DataInconsistencyException. A photo with no metadata uuid, or a
 * failed mapping, gives null metadata.
 */
package com.telranex.lib3.usecase.photo

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.mapping.Mapper
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.api.data.model.photo.TelranexPhotoMetadata
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

public class QueryPhotoMetadataUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val photoRepo: PhotoRepo,
    private val rawEntityRepo: RawEntityRepo,
) : TelranexUseCase<QueryPhotoMetadataUseCase.Param, QueryPhotoMetadataUseCase.Result> {

    public data class Param(
        public val photoUuid: String,
    )

    public data class Result(
        public val photo: TelranexPhoto,
        public val metadata: TelranexPhotoMetadata?,
        // add more fields when needed
    )

    /**
     * Reads only the full_path string as imageUrl. Any Exception thrown while converting is caught
     * in build.
     */
    private class MetadataMapper : Mapper<TelranexDataPack, TelranexPhotoMetadata> {
        override fun convert(source: TelranexDataPack): TelranexPhotoMetadata {
            return TelranexPhotoMetadata(
                imageUrl = source.requireString("full_path"),
            )
        }
    }

    /**
     * Carries the raw, unmapped pack out of the transaction so the conversion runs outside it.
     */
    private data class TransactionResult(
        val photo: TelranexPhoto,
        val metadata: TelranexDataPack?,
    )

    private val mapper = MetadataMapper()

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        val (
            photo,
            rawMetadata,
        ) = database.transaction {
            // error messages carry the top of the current stack trace
            val photo = photoRepo.findByUuid(param.photoUuid)
                ?: throw DataInconsistencyException(
                    "No photo for uuid ${param.photoUuid}" + " at\n " +
                        Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                )
            // The online uuid wins unless it is null or empty. If rawMetadataUuid is null and the
            // offline uuid is set, the offline one is used; a non-empty rawMetadataUuid is used
            // even when an offline uuid exists.
            val rawEntityUuid = if (photo.rawMetadataUuid.isNullOrEmpty()) {
                photo.rawMetadataOfflineUuid
            } else {
                photo.rawMetadataUuid
            }
            // Only a null uuid means no metadata. A uuid with no matching PhotoMetaData entity
            // throws out of the transaction block.
            val rawEntity = if (rawEntityUuid != null) {
                rawEntityRepo.findByUuid(
                    uuid = rawEntityUuid,
                    descriptor = TelranexDataPackDescriptor.PhotoMetaData,
                )
                    ?: throw DataInconsistencyException(
                        "No PhotoMetaData for RawEntity uuid $rawEntityUuid" + " at\n " +
                            Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                    )
            } else {
                null
            }
            TransactionResult(
                photo = photo,
                metadata = rawEntity?.data,
            )
        }

        Result(
            photo = photo,
            metadata = try {
                // A mapping failure prints its stack trace to standard error and becomes null
                // metadata instead of failing the call, unlike the lookup errors above.
                rawMetadata?.let { metadata ->
                    mapper.convert(source = metadata)
                }
            } catch (t: Exception) {
                t.printStackTrace()
                null
            },
        )
    }
}
