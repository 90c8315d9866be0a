package com.telranex.lib3.usecase.report

/**
 * Makes the report of a visit that the host application reads.
 */
interface ReportMaker {

    /**
     * externalVisitId is the host's id of the visit; a task id narrows the report to that task and
     * a visit type picks the visit of that type ("before", "after") made under the id.
     */
    fun createReportForVisit(externalVisitId: String, taskId: String?, visitType: String?): String
}
