/*
 * Looks up the photo and skips it when it has both an offline realogram link and a
 * recognition-data row. Otherwise it gives the photo file, the offline data sets and all products
 * to the recogniser built by OfflineAlgorithmsCppBuilder. A successful answer is parsed from its
 * serialized strings into data packs and stored by save in one transaction. Recogniser errors come
 * back as Result values, while missing data throws. The recognition time is written into the
 * shared environment before the packs are parsed.
 */
package com.telranex.lib3.usecase.offline

import android.content.Context

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.common.serializer.Serializer
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.offlinerecognitiondata.OfflineRecognitionDataRepo
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.product.ProductRepo
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.raw.insert
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.api.data.model.photo.offlinerecognitiondata.TelranexOfflineRecognitionData
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.offline.algorithms.OfflineAlgorithmsContract
import com.telranex.lib3.offline.algorithms.cpp.OfflineAlgorithmsCppBuilder
import com.telranex.lib3.usecase.offline.mapper.OfflineDataSetAlgorithmsMapper
import com.telranex.lib3.usecase.offline.mapper.OfflineProductMapper

import javax.inject.Inject

/**
 * Recognises the products on one photo on the device, with Palomna, and keeps the realogram and
 * metadata it gives as the photo's offline ones.
 */
class PhotoOfflineRecognitionUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val rawEntityRepo: RawEntityRepo,
    private val photoRepo: PhotoRepo,
    private val context: Context,
    private val serializer: Serializer,
    private val productRepo: ProductRepo,
    private val offlineRecognitionDataRepo: OfflineRecognitionDataRepo,
    private val environment: TelranexEnvironment,
    private val getOfflineDataSetsUseCase: GetOfflineDataSetsUseCase,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<PhotoOfflineRecognitionUseCase.Param, PhotoOfflineRecognitionUseCase.Result> {

    data class Param(
        val photoUuid: String,
    )

    /**
     * Complete once the photo has its offline realogram. Failure wraps the error the recogniser
     * reports; Invalid covers any other answer of it.
     */
    sealed class Result {
        object Complete : Result()
        data class Failure(val throwable: Throwable) : Result()
        object Invalid : Result()
    }

    /**
     * A photo that was recognised offline before is not recognised again. A missing photo or
     * photo file, and a realogram or metadata that can't be read, throw
     * DataInconsistencyException.
     */
    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // Throws from findPhoto when the uuid is unknown, before any recognition work starts.
        val photo = findPhoto(param.photoUuid)
        // Both markers are needed. A photo with a realogram link but no recognition-data row is
        // recognised again, and save replaces its packs.
        if (photo.rawRealogramOfflineUuid != null &&
            offlineRecognitionDataRepo.findByPhotoUuid(photo.uuid) != null
        ) {
            return@telranexCall Result.Complete
        }
        // The original file's path is what the recogniser reads. A null path throws rather than
        // giving a Result.
        val photoPath = photo.files.originalFile.filePath
            ?: throw inconsistency("No file of photo ${photo.uuid}")

        // The data sets come through their own use case, which blocks on this thread. Any error it
        // throws ends this call.
        val dataSets = OfflineDataSetAlgorithmsMapper.convert(
            getOfflineDataSetsUseCase.build(null).executeBlocking(),
        )
        // Every stored product is passed, not only those of this photo's visit.
        val products = OfflineProductMapper().convert(productRepo.findAll())
        // The ByPhoto form of the params is used, so SuccessByPhoto is the expected success. Any
        // other answer, such as SuccessByVisit, falls to Invalid below.
        val result = OfflineAlgorithmsCppBuilder(dataSets).buildLocked(
            context,
            OfflineAlgorithmsContract.Params.ByPhoto(
                photoPath = photoPath,
                productsByUuid = products,
            ),
        )

        when (result) {
            is OfflineAlgorithmsContract.Result.SuccessByPhoto -> {
                // This is stored before the packs are parsed, so the time stays recorded even when
                // parsing then throws.
                environment.offlineRecognitionInfo.photoRecognitionTime = result.recognitionTime
                // A null from deserialize means the string could not be read as a pack. This
                // throws, and nothing is saved.
                val realogram = serializer.deserialize(result.realogram, TelranexDataPack::class.java)
                    ?: throw inconsistency("Raw data inconsistency in offline realogram of photo ${photo.uuid}")
                val metadata = serializer.deserialize(result.metadata, TelranexDataPack::class.java)
                    ?: throw inconsistency("Raw data inconsistency in offline metadata of photo ${photo.uuid}")
                // Saving starts only after both packs have parsed, so a parse error never leaves
                // one pack stored without the other.
                save(photo.uuid, realogram, metadata, result.recognitionData)
                logger.log(
                    formLogTag(javaClass.simpleName, "build", "photo", photo.telranexId),
                    formLogMessage("Фото распознано офлайн за ${result.recognitionTime}", null),
                    TelranexLogger.Level.INFO,
                )
                Result.Complete
            }

            is OfflineAlgorithmsContract.Result.Failure -> {
                // The failure is logged and returned, not thrown. The photo and its stored packs
                // are left unchanged.
                logger.log(
                    formLogTag(javaClass.simpleName, "build", "photo", photo.telranexId),
                    formLogMessage("Фото не распознано офлайн", result.throwable),
                    TelranexLogger.Level.ERROR,
                )
                Result.Failure(result.throwable)
            }

            else -> Result.Invalid
        }
    }

    /**
     * The photo is read again inside the transaction, so changes made while recognition ran are
     * kept. Earlier offline packs of the photo are replaced; a photo that still awaits its
     * recognition becomes COMPLETED_WITH_PALOMNA.
     */
    private fun save(
        photoUuid: String,
        realogram: TelranexDataPack,
        metadata: TelranexDataPack,
        recognitionData: String,
    ) {
        // Deleting the old packs, inserting the new ones, adding the data row and updating the
        // photo all run in one transaction. A failure part way leaves the earlier offline packs
        // linked.
        database.transaction {
            val photo = findPhoto(photoUuid)
            // Old packs are deleted only when linked, so a first recognition just inserts.
            photo.rawRealogramOfflineUuid?.let { rawEntityRepo.delete(it) }
            photo.rawMetadataOfflineUuid?.let { rawEntityRepo.delete(it) }
            val realogramPack = rawEntityRepo.insert(realogram, TelranexDataPackDescriptor.Realogram)
            val metadataPack = rawEntityRepo.insert(metadata, TelranexDataPackDescriptor.PhotoMetaData)
            // A new row with a fresh uuid is added on each run. Earlier rows of the photo are not
            // removed here.
            offlineRecognitionDataRepo.insert(
                TelranexOfflineRecognitionData(
                    uuid = TelranexId.uuid(),
                    photoUuid = photo.uuid,
                    offlineRecognitionData = recognitionData,
                    createdAt = timeStamp(),
                ),
            )
            // Only the two offline pack links always change. A state outside
            // AWAITING_OFFLINE_RECOGNITION is written back as it was.
            photoRepo.update(
                photo.copy(
                    rawRealogramOfflineUuid = realogramPack.uuid,
                    rawMetadataOfflineUuid = metadataPack.uuid,
                    state = if (photo.state in TelranexPhoto.StateGroups.AWAITING_OFFLINE_RECOGNITION) {
                        TelranexPhoto.State.COMPLETED_WITH_PALOMNA
                    } else {
                        photo.state
                    },
                ),
            )
        }
    }

    /**
     * Used both before recognition and inside save. A photo deleted while recognition runs makes
     * save throw inside its transaction.
     */
    private fun findPhoto(photoUuid: String): TelranexPhoto = photoRepo.findByUuid(photoUuid)
        ?: throw inconsistency("No photo for uuid $photoUuid")

    // The message carries the first six frames of the current stack trace
    private fun inconsistency(error: String) = DataInconsistencyException(
        "$error at\n " + Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() },
    )
}
