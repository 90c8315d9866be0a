/*
 * Exposes SyncPalomnaUseCase as an internal method by returning the built use case as the call
 * itself; unlike the public palomna method, it does not block on it.
 */
package com.telranex.lib3.api.methodinternal.palomna.impl

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.internal.method.domain.palomna.TelranexInternalMethodSyncPalomna
import com.telranex.lib3.usecase.offline.sync.SyncPalomnaUseCase
import javax.inject.Inject

class MethodInternalSyncPalomna @Inject constructor(
    private val syncPalomnaUseCase: SyncPalomnaUseCase,
) : TelranexInternalMethodSyncPalomna {

    override fun call(param: Void?): TelranexCall<Unit> = syncPalomnaUseCase.build(null)
}
