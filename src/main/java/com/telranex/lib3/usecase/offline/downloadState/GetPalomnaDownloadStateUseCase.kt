/*
 * Reads the persisted download record from storage and turns it into a DownloadData, filling any
 * missing part with defaults. If nothing is stored, both states become NOT_DOWNLOADED, every
 * progress value becomes 0 and filesSize becomes 0f. calculatePercent runs on the assembled data
 * before it is wrapped in Result.
 */
package com.telranex.lib3.usecase.offline.downloadState

import com.telranex.common.storage.Storage
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.usecase.offline.dto.DownloadPalomnaData
import com.telranex.lib3.usecase.offline.persisted.PersistedPalomnaDownloadData
import javax.inject.Inject

class GetPalomnaDownloadStateUseCase @Inject constructor(
    private val storage: Storage
) : TelranexUseCase<Nothing?, GetPalomnaDownloadStateUseCase.Result> {

    data class Param(
        val state: DownloadPalomnaData.State,
    )

    data class Result(val data: DownloadPalomnaData.DownloadData)

    override fun build(param: Nothing?): TelranexCall<Result> {
        return telranexCall {
            val persisted = storage.getPersisted(
                PersistedPalomnaDownloadData.storageKey,
                PersistedPalomnaDownloadData::class.java
            )
            val data = DownloadPalomnaData.DownloadData(
                palomnaState = persisted?.let {
                    DownloadPalomnaData.State.fromCode(it.palomnaState)
                } ?: DownloadPalomnaData.State.NOT_DOWNLOADED,
                imagesState = persisted?.let {
                    DownloadPalomnaData.State.fromCode(it.imagesState)
                } ?: DownloadPalomnaData.State.NOT_DOWNLOADED,
                dataSetsProgress = persisted?.dataSetsProgress ?: 0,
                matricesProgress = persisted?.matricesProgress ?: 0,
                metricsProgress = persisted?.metricsProgress ?: 0,
                imagesProgress = persisted?.imagesProgress ?: 0,
                filesSize = persisted?.filesSize ?: 0f
            )
            data.calculatePercent()

            Result(data = data)
        }
    }
}
