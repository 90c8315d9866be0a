/*
 * Removes the local data of one photo inside a single database transaction: the photo row,
 * deferred jobs matched by its uuid, its optional raw entities and its three stored files. A photo
 * whose state is in the AWAITING group is kept and reported as Forbidden unless the caller sets
 * ignoreState. A photo that is already absent counts as Success, so deleting twice returns Success
 * both times.
 */
package com.telranex.lib3.usecase.photo

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.file.FileRepo
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.di.domain.logger.qualifier.LogcatLoggerQualifier
import com.telranex.lib3.queue.data.contract.DeferredJob
import javax.inject.Inject

class DeleteLocalPhotoUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val deferredJobRepo: DeferredJobRepo,
    private val photoRepo: PhotoRepo,
    private val fileRepo: FileRepo,
    private val rawEntityRepo: RawEntityRepo,
    @LogcatLoggerQualifier private val logger: TelranexLogger,
) : TelranexUseCase<DeleteLocalPhotoUseCase.Param, DeleteLocalPhotoUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> {
        return telranexCall {
            // The lookup, the state check and every delete run in one transaction, and its last
            // expression, Success or Forbidden, becomes the call's result.
            database.transaction {
                val photo: TelranexPhoto? = photoRepo.findByUuid(param.photoUuid)

                if (photo == null) {
                    Result.Success
                } else {
                    // Example: an AWAITING photo with ignoreState=false gives Forbidden; with
                    // ignoreState=true it is deleted. Photos in any other state are deleted
                    // whatever the flag says.
                    return@transaction if (
                        photo.state in TelranexPhoto.StateGroups.AWAITING && !param.ignoreState
                    ) {
                        Result.Forbidden
                    } else {
                        // The photo was read into memory above, so its raw and file uuids stay
                        // usable below after the row is deleted.
                        photoRepo.deleteByUuid(param.photoUuid)
                        deferredJobRepo.deleteAllWithPredicate(
                            DeferredJob.Predicate(
                                null,
                                param.photoUuid,
                            )
                        )
                        // Each raw entity reference is nullable, and only non-null uuids reach
                        // rawEntityRepo.delete.
                        photo.rawRealogramUuid?.let {
                            rawEntityRepo.delete(it)
                        }
                        photo.rawMetadataUuid?.let {
                            rawEntityRepo.delete(it)
                        }
                        photo.rawRealogramOfflineUuid?.let {
                            rawEntityRepo.delete(it)
                        }
                        photo.rawMetadataOfflineUuid?.let {
                            rawEntityRepo.delete(it)
                        }
                        photo.rawOfflineDataUuid?.let {
                            rawEntityRepo.delete(it)
                        }
                        // The file uuids get no null check, so the original, preview and small
                        // files are each passed to fileRepo.deleteByUuid.
                        photo.files.originalFile.uuid.let {
                            fileRepo.deleteByUuid(it)
                        }
                        photo.files.previewFile.uuid.let {
                            fileRepo.deleteByUuid(it)
                        }
                        photo.files.smallFile.uuid.let {
                            fileRepo.deleteByUuid(it)
                        }

                        // Logged at WARNING with the photo's telranexId; the tag combines the
                        // class simple name with the enclosing method name, read through an
                        // anonymous object.
                        logger.log(
                            tag = formLogTag(
                                this@DeleteLocalPhotoUseCase::class.java.simpleName,
                                // имя текущего метода для тега лога
                                object {}.javaClass.enclosingMethod?.name,
                                null,
                                null,
                            ),
                            message = formLogMessage(
                                "Удалены локальные данные по фото c telranexId ${photo.telranexId}",
                                null,
                            ),
                            level = TelranexLogger.Level.WARNING,
                        )

                        Result.Success
                    }
                }
            }
        }
    }

    sealed class Result {
        object Success : Result()
        object Forbidden : Result()
    }

    /**
     * ignoreState defaults to false, so the AWAITING check applies unless the caller opts out, as
     * DeleteLocalSceneUseCase does.
     */
    data class Param(
        val photoUuid: String,
        val ignoreState: Boolean = false,
    )
}
