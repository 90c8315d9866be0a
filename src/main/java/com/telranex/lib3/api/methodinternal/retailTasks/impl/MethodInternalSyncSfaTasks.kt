/*
 * Syncs the sfa tasks by returning SyncSfaTasksUseCase built with shouldSaveSceneTypes set to
 * true; its value is the list of retail tasks.
 */
package com.telranex.lib3.api.methodinternal.retailTasks.impl

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.method.contract.TelranexLibMethod
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTask
import com.telranex.lib3.usecase.sync.SyncSfaTasksUseCase
import javax.inject.Inject

class MethodInternalSyncSfaTasks @Inject constructor(
    private val syncSfaTasksUseCase: SyncSfaTasksUseCase,
) : TelranexLibMethod<Void?, List<TelranexRetailTask>> {

    /**
     * The Void? param is ignored; every call asks for scene types to be saved.
     */
    override fun call(param: Void?): TelranexCall<List<TelranexRetailTask>> =
        syncSfaTasksUseCase.build(SyncSfaTasksUseCase.Param(shouldSaveSceneTypes = true))
}
