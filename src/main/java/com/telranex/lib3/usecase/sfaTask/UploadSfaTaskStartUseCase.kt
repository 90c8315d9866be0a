/*
 * The returned call reports the start of the task with the given id through the task API and then
 * yields the Result object, which carries no data.
 */
package com.telranex.lib3.usecase.sfaTask

import com.telranex.common.logger.TelranexLogger
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.networking.domain.sfaTasks.SfaTasksApi

import javax.inject.Inject

class UploadSfaTaskStartUseCase @Inject constructor(
    private val sfaTasksApi: SfaTasksApi,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<UploadSfaTaskStartUseCase.Param, UploadSfaTaskStartUseCase.Result> {

    override fun build(param: Param): TelranexCall<UploadSfaTaskStartUseCase.Result> = telranexCall {
        // The response of sfaTaskStart is not read; only getting past the call matters before
        // Result is returned.
        sfaTasksApi.sfaTaskStart(param.sfaTaskId)
        Result
    }

    data class Param(val sfaTaskId: String)
    /**
     * Success carries nothing, so a single object stands for it.
     */
    object Result
}
