package com.telranex.lib3.usecase.offline.download

import com.telranex.lib3.usecase.offline.downloadState.UpdatePalomnaDownloadStateUseCase
import com.telranex.lib3.usecase.offline.dto.DownloadPalomnaData

/**
 * Stores the progress of one part of the Palomna data: data sets, matrices or metrics. Once all
 * three parts are at 100 while downloading, the Palomna data count as downloaded.
 */
internal fun UpdatePalomnaDownloadStateUseCase.updatePart(param: UpdatePalomnaDownloadStateUseCase.Param) {
    val data = build(param).executeBlocking().data
    if (data.palomnaState == DownloadPalomnaData.State.DOWNLOADING && data.percent == 100) {
        build(
            UpdatePalomnaDownloadStateUseCase.Param(palomnaState = DownloadPalomnaData.State.DOWNLOADED),
        ).executeBlocking()
    }
}
