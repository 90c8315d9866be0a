package com.telranex.lib3.usecase.offline.sync

import com.telranex.common.events.TelranexEventManager
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.usecase.offline.download.DownloadAllOfflineDataUseCase
import com.telranex.lib3.usecase.offline.downloadState.GetPalomnaDownloadStateUseCase
import com.telranex.lib3.usecase.offline.dto.DownloadPalomnaData
import com.telranex.lib3.usecase.offline.event.DownloadPalomnaEvent

import javax.inject.Inject

/**
 * Downloads the offline data of the portal again, so that Palomna works with the current data
 * sets, matrices, metrics and product images.
 */
class SyncPalomnaUseCase @Inject constructor(
    private val getPalomnaDownloadStateUseCase: GetPalomnaDownloadStateUseCase,
    private val downloadAllOfflineDataUseCase: DownloadAllOfflineDataUseCase,
    private val eventManager: TelranexEventManager,
) : TelranexUseCase<Void?, Unit> {

    /**
     * Only fully downloaded data are synced. Data that were never downloaded are left to the
     * offline-download scheduler, and a download under way is not started twice. Listeners get a
     * DownloadPalomnaEvent either way, once the sync has ended.
     */
    override fun build(param: Void?): TelranexCall<Unit> = telranexCall {
        val state = getPalomnaDownloadStateUseCase.build(null).executeBlocking().data
        try {
            if (state.palomnaState == DownloadPalomnaData.State.DOWNLOADED) {
                downloadAllOfflineDataUseCase.build(null).executeBlocking()
            }
        } finally {
            eventManager.post(DownloadPalomnaEvent())
        }
    }
}
