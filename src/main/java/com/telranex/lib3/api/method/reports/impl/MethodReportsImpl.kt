/*
 * Builds a visit report through CreateVisitReportUseCase and starts the deferred job service. It
 * returns the report either as a JSON string or as a file made by ExposedFileGenerator, depending
 * on the caller's asUri flag.
 */
package com.telranex.lib3.api.method.reports.impl

import com.telranex.common.fileprovider.ExposedFileGenerator
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.method.domain.getreports.TelranexMethodGetReports
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.queue.service.DeferredJobServiceManager
import com.telranex.lib3.usecase.report.CreateVisitReportUseCase
import javax.inject.Inject

class MethodReportsImpl @Inject constructor(
    private val createVisitReportUseCase: CreateVisitReportUseCase,
    private val exposedFileGenerator: ExposedFileGenerator,
    private val serviceManager: DeferredJobServiceManager,
) : TelranexMethodGetReports {

    override fun call(param: TelranexMethodGetReports.Params): TelranexCall<TelranexMethodGetReports.Result> =
        telranexCall {
            val report = createVisitReportUseCase.build(
                CreateVisitReportUseCase.Param(
                    externalVisitId = param.externalVisitId,
                    taskId = param.taskId,
                    visitType = param.visitType,
                )
            ).executeBlocking()
            // Photos and widgets of the visit still on their way are sent and fetched by the service.
            serviceManager.launchService()
            if (param.asUri) {
                // The name joins only the non-null parts with underscores: externalVisitId "v1",
                // visitType null and taskId 7 give "report_v1_7", and ".json" is appended below.
                val name = listOfNotNull("report", param.externalVisitId, param.visitType, param.taskId)
                    .joinToString("_")
                // Kotlin's toByteArray encodes the report text as UTF-8 before the file is
                // generated.
                TelranexMethodGetReports.Result.FileUri(exposedFileGenerator.generate("$name.json", report.toByteArray()))
            } else {
                TelranexMethodGetReports.Result.JsonString(report)
            }
        }
}
