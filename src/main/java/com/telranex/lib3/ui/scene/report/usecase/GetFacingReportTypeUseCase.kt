/*
 * Maps the environment's facingCalcGroup report setting onto a FacingReportType.
 */
package com.telranex.lib3.ui.scene.report.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

/**
 * Whether the portal counts facings by product group or one by one (its report settings).
 */
class GetFacingReportTypeUseCase @Inject constructor(
    private val environment: TelranexEnvironment,
) : TelranexUseCase<Unit, GetFacingReportTypeUseCase.FacingReportType> {

    override fun build(param: Unit): TelranexCall<FacingReportType> = telranexCall {
        // Null settings or a null report section both fall back to DEFAULT_FACING_CALC_GROUP, so
        // missing settings do not fail the call.
        val isGroup = environment.settings?.report?.facingCalcGroup ?: TelranexSettings.ReportSettings.DEFAULT_FACING_CALC_GROUP
        // true becomes GROUP and false becomes SINGLE.
        if (isGroup) FacingReportType.GROUP else FacingReportType.SINGLE
    }

    enum class FacingReportType {
        SINGLE,
        GROUP,
    }
}
