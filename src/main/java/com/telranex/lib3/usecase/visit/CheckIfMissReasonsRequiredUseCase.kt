/*
 * Decides for one visit whether the user must enter miss reasons, and returns one of four Result
 * cases. build loads the settings and the visit. It goes further only when the LOA-reason setting
 * is on and the visit is not historical. It then checks, in order, that the store has an
 * assortment matrix, that the visit's photos exist and are fully processed, and that widgets were
 * received with no download job pending. Only after that does it ask
 * CheckIfNeedToSetMissReasonsUseCase. Every nested use case runs through executeBlocking inside
 * the outer call.
 */
package com.telranex.lib3.usecase.visit

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.visit.TelranexVisitCounters
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.usecase.store.matrix.GetStoreMatrixMetaUseCase
import javax.inject.Inject

class CheckIfMissReasonsRequiredUseCase @Inject constructor(
    private val environment: TelranexEnvironment,
    private val visitRepo: VisitRepo,
    private val deferredJobRepo: DeferredJobRepo,
    private val checkIfNeedToSetMissReasonsUseCase: CheckIfNeedToSetMissReasonsUseCase,
    private val queryVisitPhotoCountersUseCase: QueryVisitPhotoCountersUseCase,
    private val getStoreMatrixMetaUseCase: GetStoreMatrixMetaUseCase,
) : TelranexUseCase<CheckIfMissReasonsRequiredUseCase.Param, CheckIfMissReasonsRequiredUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> {
        return telranexCall {
            val settings = environment.settings
            // A missing settings object or visit section is treated as the setting being off.
            val loaReasonRequired = settings?.visit?.isLoaReasonRequired ?: false
            // The visit lookup comes before the setting check, so an unknown uuid fails the call
            // with DataInconsistencyException even when reasons are off.
            val visit = visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)
                ?: throw DataInconsistencyException(
                    // Message carries the first stack frames of the calling thread
                    "No visit for uuid ${param.visitUuid}" + " at\n " +
                        Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                )
            if (loaReasonRequired && !visit.isHistorical) {
                // Photo counters are queried before the matrix check, so this lookup runs even for
                // stores with no matrix.
                val photosState = photosState(param.visitUuid)
                if (!checkIfStoreHasAssortmentMatrix(visit.storeUuid)) {
                    Result.NotRequired
                } else if (photosState == PhotosState.EMPTY) {
                    Result.NotRequired
                } else if (photosState == PhotosState.SOME_IN_PROGRESS) {
                    Result.WidgetsNotReady
                } else if (photosState == PhotosState.ALL_IS_COMPLETED) {
                    // Both conditions must be clear before miss reasons are evaluated. A pending
                    // widget download returns WidgetsNotReady even when isWidgetsReceived is
                    // already true.
                    if (isWidgetsProgressing(param.visitUuid) || !visit.isWidgetsReceived) {
                        Result.WidgetsNotReady
                    } else {
                        val need = checkIfNeedToSetMissReasonsUseCase.build(
                            CheckIfNeedToSetMissReasonsUseCase.Param(
                                visitUuid = param.visitUuid,
                            )
                        ).executeBlocking()
                        // An empty matrixNames gives the single Required result, and any names
                        // give RequiredMultiple, which carries them.
                        if (need.matrixNames.isEmpty()) {
                            Result.Required(need.shouldSetMissReasons)
                        } else {
                            Result.RequiredMultiple(
                                shouldSetMissReasons = need.shouldSetMissReasons,
                                matrixNames = need.matrixNames,
                            )
                        }
                    }
                } else {
                    Result.NotRequired
                }
            } else {
                Result.NotRequired
            }
        }
    }

    private fun checkIfStoreHasAssortmentMatrix(storeUuid: String): Boolean {
        return getStoreMatrixMetaUseCase
            .build(
                param = GetStoreMatrixMetaUseCase.Param(storeUuid = storeUuid),
            )
            .executeBlocking().matrices.isNotEmpty()
    }

    /**
     * True when at least one deferred job with the widgets-download label is stored for this visit
     * uuid.
     */
    private fun isWidgetsProgressing(visitUuid: String): Boolean = deferredJobRepo.findAllWithPredicate(
        DeferredJob.Predicate(
            label = DeferredJobLabel.DOWNLOAD_VISIT_WIDGETS.stringValue,
            entityUuid = visitUuid
        )
    ).isNotEmpty()

    private fun photosState(visitUuid: String): PhotosState {
        val counters = queryVisitPhotoCountersUseCase.build(
            QueryVisitPhotoCountersUseCase.Param(
                visitUuid = visitUuid,
            )
        )
            .executeBlocking().counters
        val progress = counters.processingProgress()
        // Equality with the empty counters is tested first, so a visit with no photos is EMPTY
        // whatever its progress value. For example, progress 40 gives SOME_IN_PROGRESS, and 100 or
        // more gives ALL_IS_COMPLETED.
        return when {
            counters == TelranexVisitCounters.Companion.empty() -> PhotosState.EMPTY
            progress < ALL_PHOTOS_COMPLETED -> PhotosState.SOME_IN_PROGRESS
            else -> PhotosState.ALL_IS_COMPLETED
        }
    }

    enum class PhotosState {
        EMPTY,
        SOME_IN_PROGRESS,
        ALL_IS_COMPLETED,
    }

    data class Param(
        val visitUuid: String,
    )

    /**
     * NotRequired covers the setting being off, a historical visit, a store without a matrix and a
     * visit without photos. WidgetsNotReady covers photos still processing and widgets absent or
     * downloading.
     */
    sealed class Result {
        object NotRequired : Result()
        object WidgetsNotReady : Result()
        data class Required(
            val shouldSetMissReasons: Boolean
        ) : Result()

        data class RequiredMultiple(
            val shouldSetMissReasons: Boolean,
            val matrixNames: List<String>
        ) : Result()
    }

    companion object {

        /**
         * processingProgress values at or above this count as all photos processed.
         */
        private const val ALL_PHOTOS_COMPLETED = 100
    }

}
