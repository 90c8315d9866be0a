/*
 * Follows the same steps as the matrices download, for metrics. The state is set to DOWNLOADING
 * with metrics at 0, and the metrics are fetched and stored. Metrics progress 100 then goes
 * through updatePart, which can mark the Palomna data downloaded. An error is logged, resets the
 * state to NOT_DOWNLOADED with metrics at 0, and is rethrown. Unlike matrices, the stored metrics
 * are replaced by a single replaceAll call, and no transaction is opened here.
 */
package com.telranex.lib3.usecase.offline.download

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.metrics.MetricsRepo
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.networking.domain.metrics.MetricsApi
import com.telranex.lib3.usecase.offline.downloadState.UpdatePalomnaDownloadStateUseCase
import com.telranex.lib3.usecase.offline.dto.DownloadPalomnaData

import javax.inject.Inject

/**
 * Downloads the metrics of the portal and replaces the stored ones with them.
 */
class DownloadMetricsUseCase @Inject constructor(
    private val metricsRepo: MetricsRepo,
    private val metricsApi: MetricsApi,
    private val updatePalomnaDownloadStateUseCase: UpdatePalomnaDownloadStateUseCase,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<Nothing?, Unit> {

    override fun build(param: Nothing?): TelranexCall<Unit> = telranexCall {
        updatePalomnaDownloadStateUseCase.build(
            UpdatePalomnaDownloadStateUseCase.Param(
                palomnaState = DownloadPalomnaData.State.DOWNLOADING,
                metricsProgress = 0,
            ),
        ).executeBlocking()
        try {
            download()
        } catch (e: Exception) {
            logger.log(
                formLogTag(javaClass.simpleName, "build", null, null),
                formLogMessage("Метрики для офлайн-распознавания не загружены", e),
                TelranexLogger.Level.ERROR,
            )
            // Progress goes back to 0, so the mean percent of the Palomna data can't reach 100
            // with stale metrics.
            updatePalomnaDownloadStateUseCase.build(
                UpdatePalomnaDownloadStateUseCase.Param(
                    palomnaState = DownloadPalomnaData.State.NOT_DOWNLOADED,
                    metricsProgress = 0,
                ),
            ).executeBlocking()
            // Rethrowing lets DownloadAllOfflineDataUseCase skip the parts after this one.
            throw e
        }
    }

    private fun download() {
        // A network error here leaves the stored metrics untouched, because nothing has been
        // replaced yet.
        val metrics = metricsApi.getMetrics()
        metricsRepo.replaceAll(metrics)
        // Progress jumps from 0 straight to 100, with no steps between.
        updatePalomnaDownloadStateUseCase.updatePart(
            UpdatePalomnaDownloadStateUseCase.Param(metricsProgress = 100),
        )
    }
}
