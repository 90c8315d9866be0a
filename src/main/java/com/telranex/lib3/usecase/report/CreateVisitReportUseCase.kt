/*
 * Builds a visit report by passing the external visit id and the optional task id and visit type
 * straight to ReportMaker.createReportForVisit. The call yields the string that method returns.
 */
package com.telranex.lib3.usecase.report

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.contract.domain.call.impl.telranexCall

import javax.inject.Inject

class CreateVisitReportUseCase @Inject constructor(
    private val reportMaker: ReportMaker,
) : TelranexUseCase<CreateVisitReportUseCase.Param, String> {

    override fun build(param: Param): TelranexCall<String> = telranexCall {
        reportMaker.createReportForVisit(
            externalVisitId = param.externalVisitId,
            taskId = param.taskId,
            visitType = param.visitType,
        )
    }

    data class Param(
        val externalVisitId: String,
        val taskId: String?,
        val visitType: String?,
    )
}
