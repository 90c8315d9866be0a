/*
 * Launches the deferred job service first, then asks CheckIfNeedUploadPhotosUseCase whether photos
 * remain and returns that flag.
 */
package com.telranex.lib3.api.method.syncdata.impl

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.method.domain.executedeferredjobs.TelranexMethodExecuteJobs
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.queue.service.DeferredJobServiceManager
import com.telranex.lib3.usecase.visit.CheckIfNeedUploadPhotosUseCase
import javax.inject.Inject

/**
 * Starts the job service on the queued jobs and tells whether photos still wait to be sent.
 */
class MethodExecuteDeferredJobsImpl @Inject constructor(
    private val checkIfNeedUploadPhotosUseCase: CheckIfNeedUploadPhotosUseCase,
    private val deferredJobServiceManager: DeferredJobServiceManager,
) : TelranexMethodExecuteJobs {

    override fun call(param: TelranexMethodExecuteJobs.Params): TelranexCall<TelranexMethodExecuteJobs.Result> =
        telranexCall {
            deferredJobServiceManager.launchService()
            // The check does not wait on the service; the Result holds shouldUploadPhotos as read
            // right after the launch call returns.
            val check = checkIfNeedUploadPhotosUseCase.build(null).executeBlocking()
            TelranexMethodExecuteJobs.Result(check.shouldUploadPhotos)
        }
}
