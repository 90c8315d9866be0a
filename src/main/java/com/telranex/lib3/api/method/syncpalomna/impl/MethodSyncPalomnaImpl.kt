/*
 * Runs SyncPalomnaUseCase with no parameter, waits until it finishes and returns an empty Result,
 * so the caller only learns that it ended without an exception.
 */
package com.telranex.lib3.api.method.syncpalomna.impl

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.method.domain.syncpalomna.TelranexMethodSyncPalomna
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.usecase.offline.sync.SyncPalomnaUseCase
import javax.inject.Inject

class MethodSyncPalomnaImpl @Inject constructor(
    private val syncPalomnaUseCase: SyncPalomnaUseCase,
) : TelranexMethodSyncPalomna {

    override fun call(param: TelranexMethodSyncPalomna.Params): TelranexCall<TelranexMethodSyncPalomna.Result> =
        telranexCall {
            // null is the whole use-case parameter; nothing from param is passed on.
            syncPalomnaUseCase.build(null).executeBlocking()
            TelranexMethodSyncPalomna.Result()
        }
}
