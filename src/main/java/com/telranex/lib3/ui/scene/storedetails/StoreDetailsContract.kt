/*
 * Declares the store details screen's MVP contract. The presenter pushes a ViewState, the store
 * details, task rows, duration, score and comments to the View. The View reports user intents back
 * as DestinationTarget and VisitAction values. Navigation goes through the Router. Argument
 * carries the store UUID and the launch options into the presenter, and TaskItem rows feed the
 * list adapter items.
 */
package com.telranex.lib3.ui.scene.storedetails

import android.os.Parcelable
import com.telranex.common.mvp.Mvp
import com.telranex.lib3.api.data.model.store.TelranexStoreWithVisitStatus
import com.telranex.lib3.api.data.model.task.TelranexTaskTemplate
import com.telranex.lib3.api.data.model.visit.TelranexSummaryReportStats
import com.telranex.lib3.ui.finalizer.visitfinalizer.contract.VisitFinalizerContract
import kotlinx.parcelize.Parcelize

object StoreDetailsContract {
    interface View : VisitFinalizerContract.View<Router> {
        fun showStoreName(storeName: String?)
        fun showStoreDetails(details: TelranexStoreWithVisitStatus)
        fun hideStoreDetails()
        fun showTasks(tasks: List<TaskItem>)
        fun showSummaryReport(stats: TelranexSummaryReportStats)
        /**
         * Shown when completion is refused because the visit's photos or scenes are still being
         * sent.
         */
        fun showSummaryReportReceivingInProgress()
        fun showVisitFullComment(comment: String)
        fun showVisitShortComment(comment: String)
        /**
         * startedAt is passed only for an OPEN visit. planDurationInMinutes comes from the route
         * store, when it has a duration.
         */
        fun showVisitDuration(
            durationMillis: Long,
            startedAt: Long? = null,
            planDurationInMinutes: Long? = null,
        )

        fun showVisitScore(score: String)
        /**
         * The presenter calls this only when the count is above 0.
         */
        fun enableAssortmentMatrix(matricesCount: Int)

        /**
         * Replaced by the presenter after every successful load.
         */
        var state: ViewState
    }

    interface Presenter : Mvp.Presenter<View> {
        fun onLoadStoreDetails()
        fun onSetLaunchMode(isInAppMode: Boolean)
        /**
         * Each target except AssortmentMatrix needs a current visit; without one the presenter
         * ignores it.
         */
        fun onNavigateTo(target: DestinationTarget)
        fun onShowFullVisitComment()
        fun onRefreshLocation()
        fun onVisitAction(action: VisitAction)
        fun onDone()
    }

    sealed class DestinationTarget {
        data class TaskDetails(val taskTemplate: TelranexTaskTemplate) : DestinationTarget()
        object Start : DestinationTarget()
        object Gallery : DestinationTarget()
        object SummaryReport : DestinationTarget()
        object AssortmentMatrix : DestinationTarget()
    }

    sealed class VisitAction {
        object Start : VisitAction()
        object Complete : VisitAction()
        object Edit : VisitAction()
    }

    /**
     * The three loaded states differ only in whether counters are present and in which phase of
     * the visit they describe.
     */
    sealed class ViewState {
        object Loading : ViewState()

        data class NoVisitStarted(
            val storeDetails: TelranexStoreWithVisitStatus,
            val tasks: List<TaskItem>,
            val summaryReportStats: TelranexSummaryReportStats,
        ) : ViewState()

        data class VisitInProgress(
            val storeDetails: TelranexStoreWithVisitStatus,
            val tasks: List<TaskItem>,
            val counters: Counters,
            val summaryReportStats: TelranexSummaryReportStats,
        ) : ViewState()

        data class VisitCompleted(
            val storeDetails: TelranexStoreWithVisitStatus,
            val tasks: List<TaskItem>,
            val counters: Counters,
            val summaryReportStats: TelranexSummaryReportStats,
        ) : ViewState()

        /**
         * Null only for Loading; the presenter turns that into an empty list.
         */
        val tasksItems: List<TaskItem>?
            get() = when (this) {
                is Loading -> null
                is NoVisitStarted -> tasks
                is VisitInProgress -> tasks
                is VisitCompleted -> tasks
            }
    }

    /**
     * photosCount counts the visit's photos in every state; timeInVisit is in seconds.
     */
    data class Counters(
        val photosCount: Int,
        val timeInVisit: Long,
    )

    interface Router : VisitFinalizerContract.Router {
        fun navigateToTaskDetails(taskId: String, visitUuid: String, startDirectly: Boolean)
        fun navigateToVisit(storeId: Long, visitUuid: String)
        fun navigateToVisitPhotos(visitUuid: String)
        fun navigateToAssortmentMatrices(storeUuid: String, availableMatricesCount: Int)
        fun navigateToSummaryReport(visitUuid: String)
    }

    /**
     * Read by the presenter under this class's name as the key. With startDirectly set, a Start
     * action runs right after the first load is requested.
     */
    @Parcelize
    class Argument(
        val storeUuid: String,
        val startDirectly: Boolean,
        val visitUuid: String? = null,
        val routeNumber: String? = null,
    ) : Parcelable

    /**
     * isEnabled is fixed when the row is built; Task takes it from isActionsEnabled.
     */
    sealed class TaskItem(
        val isEnabled: Boolean,
    ) {
        class PhotoReport(
            isEnabled: Boolean,
        ) : TaskItem(isEnabled)

        /**
         * The row shows the survey score as a completion percent and the price adherence score
         * (the template's total score) in points.
         */
        class Task(
            val taskTemplate: TelranexTaskTemplate,
            val isActionsEnabled: Boolean,
            val avgSurveyScore: Float?,
            val avgPriceAdherenceScore: Float?,
        ) : TaskItem(isActionsEnabled) {
            /**
             * toInt truncates, so a survey score of 87.9 shows as 87.
             */
            val completionPercent: Int? get() = avgSurveyScore?.toInt()
            val score: Float? get() = avgPriceAdherenceScore
        }
    }
}
