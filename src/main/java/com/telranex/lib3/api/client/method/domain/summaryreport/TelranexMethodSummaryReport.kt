/*
 * Declares a library method whose input picks a visit by external id, by UUID, or by external id
 * plus visit type, or a store by external or internal id; the result class has no members.
 */
package com.telranex.lib3.api.client.method.domain.summaryreport

import com.telranex.lib3.api.client.method.contract.TelranexLibMethod

interface TelranexMethodSummaryReport : TelranexLibMethod<TelranexMethodSummaryReport.Params, TelranexMethodSummaryReport.Result> {

    class Result

    /**
     * Because Params is sealed, a when expression over it must cover all five variants.
     */
    sealed class Params {
        data class ByVisit(
            val externalVisitId: String,
            val taskId: String?,
        ) : Params()

        data class ByVisitUuid(
            val visitUuid: String,
            val taskId: String?,
        ) : Params()

        data class ByStore(
            val externalStoreId: String,
        ) : Params()

        data class ByInternalStore(
            val storeId: Long,
        ) : Params()

        data class ByVisitAndType(
            val externalVisitId: String,
            val taskId: String?,
            val visitType: String,
        ) : Params()
    }

}
