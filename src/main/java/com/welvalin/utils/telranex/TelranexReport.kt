/*
 * Maps the report JSON through Gson and derives an issue state and a document id from it.
 */
package com.welvalin.utils.telranex

import com.google.gson.annotations.SerializedName
import com.welvalin.domain.model.IssueState

data class TelranexReport(
    @SerializedName("status")
    val status: String?,
    @SerializedName("perfectstore")
    val perfectStore: TelranexReportPerfectStore?,
    @SerializedName("result")
    val result: TelranexReportResult?,
) {

    val issueState: IssueState? get() {
        // Only a first-task, first-KPI percentage of exactly 1.0 gives DONE; 0.95 or a missing
        // percentage gives ERROR.
        val state = if (status == "RESULT_OK") {
            val percentage = perfectStore
                ?.tasks?.firstOrNull()
                ?.kpis?.firstOrNull()
                ?.percentage

            if (percentage == 1.0) {
                IssueState.DONE
            } else {
                IssueState.ERROR
            }
        } else if (status == "RESULT_INPROGRESS") {
            IssueState.PROCESSING
        } else {
            null
        }
        return state
    }

    /**
     * "A|||B" gives "A"; an id without the separator comes back whole.
     */
    val documentId: String? get() {
        val visitId = result?.visitId
        // The document id is the first part of the "|||"-separated visit id
        return visitId?.split("|||")?.firstOrNull()
    }
}
