/*
 * Gives an empty list of only-matrix choices on every build and reads no data, so callers see the
 * toggle with nothing to list.
 */
package com.telranex.lib3.ui.scene.reportfiltersnew.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.filters.filter.item.FilterOnlyMatrix
import javax.inject.Inject

/**
 * Like availability, the only-matrix filter is a toggle with no list of choices.
 */
class PrepareReportOnlyMatrixFilterUseCase @Inject constructor(
) : TelranexUseCase<PrepareReportOnlyMatrixFilterUseCase.Param, List<FilterOnlyMatrix>> {

    data class Param(
        val visitUuid: String?,
    )

    override fun build(param: Param): TelranexCall<List<FilterOnlyMatrix>> = telranexCall {
        /**
         * The empty list comes back as a successful call, not as a failure.
         */
        emptyList()
    }
}
