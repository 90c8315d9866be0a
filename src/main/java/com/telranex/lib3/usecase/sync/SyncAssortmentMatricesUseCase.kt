/*
 * Wraps DownloadAssortmentMatrixUseCase for sync. It first checks that the store exists, logging a
 * warning and returning false if it does not. It then runs the download blocking on the calling
 * thread and maps its Result to a Boolean.
 */
package com.telranex.lib3.usecase.sync

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.store.StoreRepo
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.usecase.store.matrix.DownloadAssortmentMatrixUseCase
import javax.inject.Inject

/**
 * Brings the assortment matrices of a stored store up to date; a store no longer stored is
 * skipped. Gives whether the matrices were downloaded.
 */
class SyncAssortmentMatricesUseCase @Inject constructor(
    private val storeRepo: StoreRepo,
    private val downloadAssortmentMatrixUseCase: DownloadAssortmentMatrixUseCase,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<SyncAssortmentMatricesUseCase.Param, Boolean> {

    override fun build(param: Param): TelranexCall<Boolean> = telranexCall {
        // Checking here turns a missing store into a logged false instead of the
        // DataInconsistencyException that the download would throw for it.
        val store = storeRepo.findByUuid(param.storeUuid) ?: run {
            logger.log(
                formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
                formLogMessage("Нет магазина ${param.storeUuid} для загрузки матриц ассортимента", null),
                TelranexLogger.Level.WARNING,
            )
            return@telranexCall false
        }
        // Only Success maps to true; NotApplicableForLocalStore, for a store with no server id,
        // gives false.
        downloadAssortmentMatrixUseCase.build(DownloadAssortmentMatrixUseCase.Param(store.uuid))
            .executeBlocking() is DownloadAssortmentMatrixUseCase.Result.Success
    }

    data class Param(val storeUuid: String)
}
