/*
 * Sets the Palomna download state to DOWNLOADING with matrices at 0. It then fetches the matrices
 * from the API, swaps the stored set in one transaction and stores matrices progress 100 through
 * updatePart, which can mark the whole Palomna data downloaded. Any error is logged, the state
 * goes back to NOT_DOWNLOADED with matrices at 0, and the error is rethrown.
 */
package com.telranex.lib3.usecase.offline.download

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.matrices.MatricesRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.networking.domain.matrices.MatricesApi
import com.telranex.lib3.usecase.offline.downloadState.UpdatePalomnaDownloadStateUseCase
import com.telranex.lib3.usecase.offline.dto.DownloadPalomnaData

import javax.inject.Inject

/**
 * Downloads the assortment matrices of all stores of the portal and replaces the stored ones
 * with them.
 */
class DownloadMatricesUseCase @Inject constructor(
    private val matricesRepo: MatricesRepo,
    private val matricesApi: MatricesApi,
    private val database: TelranexRepo.Database,
    private val updatePalomnaDownloadStateUseCase: UpdatePalomnaDownloadStateUseCase,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<Nothing?, Unit> {

    override fun build(param: Nothing?): TelranexCall<Unit> = telranexCall {
        updatePalomnaDownloadStateUseCase.build(
            UpdatePalomnaDownloadStateUseCase.Param(
                palomnaState = DownloadPalomnaData.State.DOWNLOADING,
                matricesProgress = 0,
            ),
        ).executeBlocking()
        try {
            download()
        } catch (e: Exception) {
            logger.log(
                formLogTag(javaClass.simpleName, "build", null, null),
                formLogMessage("Матрицы для офлайн-распознавания не загружены", e),
                TelranexLogger.Level.ERROR,
            )
            updatePalomnaDownloadStateUseCase.build(
                UpdatePalomnaDownloadStateUseCase.Param(
                    palomnaState = DownloadPalomnaData.State.NOT_DOWNLOADED,
                    matricesProgress = 0,
                ),
            ).executeBlocking()
            // Rethrowing lets DownloadAllOfflineDataUseCase stop before its next part.
            throw e
        }
    }

    private fun download() {
        // The matrices are fetched before the transaction opens, so a network error leaves the
        // stored matrices as they were.
        val matrices = matricesApi.getMatrices()
        // The old matrices are replaced in one transaction
        database.transaction {
            // If the insert fails, the delete is rolled back with it, and the old matrices stay.
            matricesRepo.deleteAll()
            matricesRepo.insertAll(matrices)
        }
        // Progress jumps from 0 straight to 100, with no steps between.
        updatePalomnaDownloadStateUseCase.updatePart(
            UpdatePalomnaDownloadStateUseCase.Param(matricesProgress = 100),
        )
    }
}
