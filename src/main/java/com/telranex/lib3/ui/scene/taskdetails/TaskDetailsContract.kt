/*
 * Declares the contract for a task-details screen on the Mvp base: a View, a Router and a
 * Presenter, plus the value types they pass. The presenter takes user actions such as loading,
 * navigating, saving answers, finishing and closing, and answers by calling View methods. The View
 * also takes part in visit finalizing, and it moves to camera, planogram and report screens
 * through the Router. Argument is Parcelable so it can be stored in a Bundle.
 */
package com.telranex.lib3.ui.scene.taskdetails

import android.os.Parcelable
import com.telranex.common.mvp.Mvp
import com.telranex.lib3.api.data.model.task.TelranexTaskAnswers
import com.telranex.lib3.api.data.model.task.TelranexTaskData
import com.telranex.lib3.api.data.model.task.TelranexTaskScore
import com.telranex.lib3.ui.finalizer.visitfinalizer.contract.VisitFinalizerContract
import com.telranex.lib3.ui.scene.report.SummaryReportContract
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import kotlinx.parcelize.Parcelize

@Suppress("MaxLineLength")
object TaskDetailsContract {
    interface View : VisitFinalizerContract.View<Router> {
        fun showTaskDetails(details: TaskDetails)
        fun navigateBack()
        fun showStoreNameHeader(title: String)
        fun showRequiredAnswersMessage()
        fun showRequiredQuestions(questionsIndexes: List<Int>)
        fun showReportNotReadyMessage()
    }

    interface Router : VisitFinalizerContract.Router {
        fun navigateToCamera(taskId: String, storeId: StoreId, visitUuid: String)
        fun navigateToSosReport(filters: SummaryReportFilters, metricId: String)
        fun navigateToPlanogramReport(taskId: String, visitUuid: String, planValue: Float?)

        /**
         * filters has no default and comes after the defaulted reportMode, so a caller that omits
         * reportMode must pass filters by name.
         */
        @Suppress("LongParameterList")
        fun navigateToReports(
            widgetType: SummaryReportContract.WidgetType,
            reportMode: SummaryReportContract.ReportMode? = null,
            filters: SummaryReportFilters
        )
    }

    /**
     * Passed to onLoadTaskDetails to say what caused the load.
     */
    enum class LoadTaskDetailsSource {
        SYNC_CATALOGS,
        RECEIVED_WIDGETS
    }

    /**
     * A sealed hierarchy with only object cases, so a when over it can cover every case without an
     * else branch.
     */
    sealed class Destination {
        object Camera : Destination()
        object Planogram : Destination()
        object OsaSku : Destination()
        object OsaFacing : Destination()
        object Oos : Destination()
        object Sos : Destination()
        object PriceExecution : Destination()
        object BrandBlock : Destination()
    }

    /**
     * The data, score and answers given to the View together through showTaskDetails.
     */
    data class TaskDetails(
        val taskData: TelranexTaskData,
        val score: TelranexTaskScore,
        val answers: TelranexTaskAnswers
    )

    interface Presenter : Mvp.Presenter<View> {
        fun onLoadTaskDetails(source: LoadTaskDetailsSource)
        fun onNavigateTo(destination: Destination)
        fun onDone()
        fun onTryToLeave(answers: TelranexTaskAnswers)
        fun onSaveTaskAnswers(answers: TelranexTaskAnswers)
        fun onTaskClose()
        /**
         * Separate from Destination.Sos because this path carries a metric id, which
         * navigateToSosReport also takes.
         */
        fun onNavigateToSosWithMetricId(metricId: String)
    }

    @Parcelize
    @Suppress("DataClassShouldBeImmutable")
    data class Argument(
        val taskId: String,
        val currentVisitUuid: String,
        val startDirectly: Boolean
    ) : Parcelable

    /**
     * A store is named either by a numeric internal id or by an external string id, and
     * navigateToCamera accepts both.
     */
    sealed class StoreId {
        data class Internal(val storeId: Long) : StoreId()
        data class External(val externalStoreId: String) : StoreId()
    }
}
