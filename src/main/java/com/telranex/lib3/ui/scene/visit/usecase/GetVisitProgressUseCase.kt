/*
 * Maps a visit's photo counters to a VisitProgress for the scene UI. The counters are fetched
 * synchronously through the counters use case inside the returned call.
 */
package com.telranex.lib3.ui.scene.visit.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.visit.android.data.VisitProgress
import com.telranex.lib3.usecase.visit.QueryVisitPhotoCountersUseCase
import javax.inject.Inject

class GetVisitProgressUseCase @Inject constructor(
    private val countersUseCase: QueryVisitPhotoCountersUseCase,
) : TelranexUseCase<GetVisitProgressUseCase.Param, GetVisitProgressUseCase.Result> {

    data class Param(val visitUuid: String)
    data class Result(val progress: VisitProgress)

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        val counters = countersUseCase.build(
            QueryVisitPhotoCountersUseCase.Param(param.visitUuid)
        ).executeBlocking().counters
        when {
            // Any enqueued photo means Uploading, whose first value sums the awaiting-report and
            // complete counts. For example, enqueued 2, awaiting 3, complete 5 and total 10 give
            // Uploading(8, 10).
            counters.enqueuedCount != 0 -> VisitProgress.Uploading(
                counters.awaitingReportCount + counters.completeCount,
                counters.totalCount,
            )
            // Checked only when nothing is enqueued, so Uploading takes priority over
            // AwaitingReport. With nothing awaiting either, the result is Idle.
            counters.awaitingReportCount != 0 -> VisitProgress.AwaitingReport(
                counters.completeCount,
                counters.totalCount,
            )
            else -> VisitProgress.Idle
        }.let { Result(progress = it) }
    }
}
