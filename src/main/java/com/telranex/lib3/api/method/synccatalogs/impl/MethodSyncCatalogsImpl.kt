/*
 * Syncs the catalogs either now or later. An immediate request runs the eager sync and returns
 * what it produced. A deferred one schedules the sync, launches the job service and returns a null
 * payload.
 */
package com.telranex.lib3.api.method.synccatalogs.impl

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.method.domain.requestsynccatalogs.TelranexMethodSyncCatalogs
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.queue.service.DeferredJobServiceManager
import com.telranex.lib3.usecase.schedule.ScheduleSyncCatalogsUseCase
import com.telranex.lib3.usecase.sync.SyncCatalogsUseCase
import javax.inject.Inject

class MethodSyncCatalogsImpl @Inject constructor(
    private val scheduleSyncCatalogsUseCase: ScheduleSyncCatalogsUseCase,
    private val syncCatalogsUseCase: SyncCatalogsUseCase,
    private val deferredJobServiceManager: DeferredJobServiceManager,
) : TelranexMethodSyncCatalogs {

    override fun call(param: TelranexMethodSyncCatalogs.Params): TelranexCall<TelranexMethodSyncCatalogs.Result> =
        telranexCall {
            if (param.isImmediate) {
                // The Result wraps whatever the eager sync returns; only the deferred branch puts
                // null in it.
                TelranexMethodSyncCatalogs.Result(
                    syncCatalogsUseCase.build(SyncCatalogsUseCase.SyncMode.EAGER).executeBlocking(),
                )
            } else {
                // Scheduling comes before launchService, so the sync job already exists when the
                // service is started.
                scheduleSyncCatalogsUseCase.build(null).executeBlocking()
                deferredJobServiceManager.launchService()
                TelranexMethodSyncCatalogs.Result(null)
            }
        }
}
