/*
 * Supplies the availability filter options for a report; the build always yields an empty list, so
 * the availability category stays empty.
 */
package com.telranex.lib3.ui.scene.reportfiltersnew.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.filters.filter.item.FilterAvailability
import javax.inject.Inject

class PrepareReportAvailabilityFilterUseCase @Inject constructor(
) : TelranexUseCase<PrepareReportAvailabilityFilterUseCase.Param, List<FilterAvailability>> {

    /**
     * visitUuid is accepted but not read by build.
     */
    data class Param(
        val visitUuid: String?,
    )

    override fun build(param: Param): TelranexCall<List<FilterAvailability>> = telranexCall {
        emptyList()
    }
}
