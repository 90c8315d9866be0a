/*
 * Stores a visit's widget-delay flag and returns the value that applies, forcing it on whenever
 * the environment is stored offline.
 */
package com.telranex.lib3.ui.scene.visit.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

/**
 * Marks whether the visit's widgets are to be waited for long: so they are while the work goes
 * on offline.
 */
class ChangeVisitWidgetsDelayUseCase @Inject constructor(
    private val environment: TelranexEnvironment,
    private val visitRepo: VisitRepo,
) : TelranexUseCase<ChangeVisitWidgetsDelayUseCase.Param, Boolean> {

    data class Param(
        val visitUuid: String,
        val widgetsLongDelay: Boolean,
    )

    override fun build(param: Param): TelranexCall<Boolean> = telranexCall {
        /**
         * E.g. widgetsLongDelay false with isOfflineStored true gives true; only both false gives
         * false.
         */
        val longDelay = param.widgetsLongDelay || environment.isOfflineStored
        /**
         * The repo is written only when the stored flag differs; an unknown visit writes nothing,
         * yet the computed value is still returned.
         */
        visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)
            ?.takeIf { it.widgetsLongDelay != longDelay }
            ?.let { visitRepo.update(it.copy(widgetsLongDelay = longDelay)) }
        longDelay
    }
}
