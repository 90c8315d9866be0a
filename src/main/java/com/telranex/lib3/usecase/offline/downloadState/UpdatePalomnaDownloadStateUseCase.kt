/*
 * Merges a partial update of the offline download state into the state already stored, saves the
 * result and announces the change. build reads the current state synchronously through
 * GetPalomnaDownloadStateUseCase and overlays each non-null Param field on it. It then keeps image
 * and data-set progress from decreasing, recomputes the percentage, writes a
 * PersistedPalomnaDownloadData to Storage and posts events.
 */
package com.telranex.lib3.usecase.offline.downloadState

import com.telranex.common.events.TelranexEventManager
import com.telranex.common.storage.Storage
import com.telranex.common.storage.setPersisted
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.usecase.offline.dto.DownloadPalomnaData
import com.telranex.lib3.usecase.offline.event.DownloadPalomnaEvent
import com.telranex.lib3.usecase.offline.event.StopWakeLockEvent
import com.telranex.lib3.usecase.offline.persisted.PersistedPalomnaDownloadData
import javax.inject.Inject

class UpdatePalomnaDownloadStateUseCase @Inject constructor(
    private val storage: Storage,
    private val eventManager: TelranexEventManager,
    private val getPalomnaDownloadStateUseCase: GetPalomnaDownloadStateUseCase,
) : TelranexUseCase<UpdatePalomnaDownloadStateUseCase.Param, UpdatePalomnaDownloadStateUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall<Result> {
        // The merge below is based on whatever is stored at the moment this read runs inside the
        // call.
        val result = getPalomnaDownloadStateUseCase.build(null).executeBlocking()
        val data = DownloadPalomnaData.DownloadData(
            param.palomnaState ?: result.data.palomnaState,
            param.imagesState ?: result.data.imagesState,
            param.dataSetsProgress ?: result.data.dataSetsProgress,
            param.matricesProgress ?: result.data.matricesProgress,
            param.metricsProgress ?: result.data.metricsProgress,
            param.imagesProgress ?: result.data.imagesProgress,
            param.filesSize ?: result.data.filesSize
        )
        // Progress never moves backwards unless it is reset to zero
        if (data.imagesProgress < result.data.imagesProgress && data.imagesProgress > 0) {
            // For example, stored 40 with param 25 keeps 40, while param 0 is kept as 0; matrices
            // and metrics progress get no such check.
            data.imagesProgress = result.data.imagesProgress
        }
        if (data.dataSetsProgress < result.data.dataSetsProgress && data.dataSetsProgress > 0) {
            data.dataSetsProgress = result.data.dataSetsProgress
        }
        // Runs after the clamping, so the percentage comes from the final progress values.
        data.calculatePercent()
        // States are stored as their code values rather than the enum itself.
        storage.setPersisted(
            PersistedPalomnaDownloadData(
                data.palomnaState.code,
                data.imagesState.code,
                data.dataSetsProgress,
                data.matricesProgress,
                data.metricsProgress,
                data.imagesProgress,
                data.filesSize
            )
        )
        // Posted only after the write, so the stored state already holds the new values.
        eventManager.post(DownloadPalomnaEvent())
        // The wake lock is released once both parts are DOWNLOADED, or whenever the main state is
        // NOT_DOWNLOADED.
        if ((data.palomnaState == DownloadPalomnaData.State.DOWNLOADED
                && data.imagesState == DownloadPalomnaData.State.DOWNLOADED)
            || data.palomnaState == DownloadPalomnaData.State.NOT_DOWNLOADED
        ) {
            eventManager.post(StopWakeLockEvent())
        }

        Result(data)
    }

    /**
     * A null field means the stored value for it is kept unchanged.
     */
    data class Param(
        val palomnaState: DownloadPalomnaData.State? = null,
        val imagesState: DownloadPalomnaData.State? = null,
        val dataSetsProgress: Int? = null,
        val matricesProgress: Int? = null,
        val metricsProgress: Int? = null,
        val imagesProgress: Int? = null,
        val filesSize: Float? = null
    )

    data class Result(val data: DownloadPalomnaData.DownloadData)
}
