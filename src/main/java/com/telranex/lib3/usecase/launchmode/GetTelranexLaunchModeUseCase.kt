package com.telranex.lib3.usecase.launchmode

import android.content.Context
import com.telranex.common.extensions.android.context.isInAppMode
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

/**
 * Whether the library runs as one of its own applications rather than embedded in a host.
 */
class GetTelranexLaunchModeUseCase @Inject constructor(
    private val context: Context,
) : TelranexUseCase<Void?, GetTelranexLaunchModeUseCase.Result> {

    override fun build(param: Void?): TelranexCall<Result> = telranexCall {
        Result(startedAsApp = context.isInAppMode())
    }

    data class Result(val startedAsApp: Boolean)
}
