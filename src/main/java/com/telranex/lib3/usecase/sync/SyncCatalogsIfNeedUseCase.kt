/*
 * Guards an immediate catalog sync behind a status check. CheckCatalogsStatusUseCase runs first
 * and blocks. Only when it reports that the catalogs are not loaded does the client's sync request
 * run, also blocking, after which the result summary is logged. Returns false when nothing was
 * requested and true after a requested sync.
 */
package com.telranex.lib3.usecase.sync

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.TelranexClient
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.ui.scene.visit.usecase.CheckCatalogsStatusUseCase
import javax.inject.Inject

/**
 * Syncs the catalogs at once when the portal has none loaded yet; true when it did.
 */
class SyncCatalogsIfNeedUseCase @Inject constructor(
    private val checkCatalogsStatusUseCase: CheckCatalogsStatusUseCase,
    private val client: TelranexClient,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<Nothing?, Boolean> {

    override fun build(param: Nothing?): TelranexCall<Boolean> = telranexCall {
        // Loaded catalogs return false with no sync request and no log line.
        if (checkCatalogsStatusUseCase.build(null).executeBlocking().areCatalogsLoaded) {
            return@telranexCall false
        }
        val result = client.requestSyncCatalogs(isImmediate = true).executeBlocking()
        logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage("Справочники загружены: ${result.summary}", null),
            TelranexLogger.Level.INFO,
        )
        true
    }
}
