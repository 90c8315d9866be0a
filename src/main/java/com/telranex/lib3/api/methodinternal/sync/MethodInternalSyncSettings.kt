/*
 * Syncs the settings by returning the call SyncSettingsUseCase builds, whose value is the
 * resulting TelranexSettings. The Void? parameter is ignored, and null is passed on.
 */
package com.telranex.lib3.api.methodinternal.sync

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.api.client.method.contract.TelranexLibMethod
import com.telranex.lib3.usecase.sync.SyncSettingsUseCase
import javax.inject.Inject

class MethodInternalSyncSettings @Inject constructor(
    private val syncSettingsUseCase: SyncSettingsUseCase,
) : TelranexLibMethod<Void?, TelranexSettings> {

    override fun call(param: Void?): TelranexCall<TelranexSettings> = syncSettingsUseCase.build(null)
}
