package com.telranex.lib3.usecase.offline.download

import com.telranex.common.events.TelranexEventManager
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.usecase.offline.event.StopWakeLockEvent

import javax.inject.Inject

/**
 * Downloads every part of the offline data of the current portal, one after another: the data
 * sets, the matrices and the metrics that Palomna works with, then the product images.
 */
class DownloadAllOfflineDataUseCase @Inject constructor(
    private val downloadOfflineDataSetsUseCase: DownloadOfflineDataSetsUseCase,
    private val downloadMatricesUseCase: DownloadMatricesUseCase,
    private val downloadMetricsUseCase: DownloadMetricsUseCase,
    private val downloadProductImagesUseCase: DownloadProductImagesUseCase,
    private val eventManager: TelranexEventManager,
) : TelranexUseCase<Nothing?, Unit> {

    /**
     * The first part that fails stops the download and its error is thrown; the parts after it
     * are not started.
     */
    override fun build(param: Nothing?): TelranexCall<Unit> = telranexCall {
        try {
            downloadOfflineDataSetsUseCase.build(null).executeBlocking()
            downloadMatricesUseCase.build(null).executeBlocking()
            downloadMetricsUseCase.build(null).executeBlocking()
            downloadProductImagesUseCase.build(null).executeBlocking()
        } catch (e: Exception) {
            // Nothing is downloading any more, so the device need not be kept awake
            eventManager.post(StopWakeLockEvent())
            throw e
        }
    }
}
