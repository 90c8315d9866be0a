/*
 * Runs the blocking UploadAllMissReasonsUseCase as a deferred job, built with null so the job's
 * attached key and config are not read. It ends in success when the call returns and in
 * launderFailure when it throws.
 */
package com.telranex.lib3.domain.deferred.executable

import com.telranex.lib3.domain.deferred.DefaultDeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobExecutor
import com.telranex.lib3.queue.data.contract.DeferredJobResult
import com.telranex.lib3.usecase.missReasons.UploadAllMissReasonsUseCase
import javax.inject.Inject

/**
 * Sends the reasons given for missing products in every visit that has unsent ones.
 */
class UploadAllMissingProductsExecutor @Inject constructor(
    private val uploadAllMissReasonsUseCase: UploadAllMissReasonsUseCase,
) : DeferredJobExecutor, DeferredJobFailureLaundry by DefaultDeferredJobFailureLaundry() {

    /**
     * Any label other than DOWNLOAD_PHOTO_REALOGRAM is retried by DefaultJobDelayManager through
     * WidgetsJobDelayManager.
     */
    override val deferredJobLabel: String = DeferredJobLabel.UPLOAD_ALL_MISSING_PRODUCTS.stringValue

    override fun execute(job: DeferredJob): DeferredJobResult = try {
        uploadAllMissReasonsUseCase.build(null).executeBlocking()
        // Success depends only on the call not throwing; the use case's return value is not looked
        // at.
        success(job)
    } catch (failure: Throwable) {
        launderFailure(job, failure)
    }
}
