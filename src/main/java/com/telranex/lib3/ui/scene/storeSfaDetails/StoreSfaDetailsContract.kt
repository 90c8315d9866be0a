/*
 * Declares the MVP contract for a store details screen. The View shows store info, the task list,
 * the summary report, visit duration, score and comments. The Presenter takes user intents such as
 * navigation targets and visit actions, and the Router performs navigation. Screen content is held
 * as one ViewState whose variants tell apart no visit, a visit in progress and a completed visit.
 * Argument is Parcelable so it can be handed over when the screen opens.
 */
package com.telranex.lib3.ui.scene.storeSfaDetails

import android.os.Parcelable

import com.telranex.common.mvp.Mvp
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskSceneTypeShort
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskWithStore
import com.telranex.lib3.api.data.model.store.TelranexStoreWithVisitStatus
import com.telranex.lib3.api.data.model.visit.TelranexSummaryReportStats
import com.telranex.lib3.ui.finalizer.visitfinalizer.contract.SfaVisitFinalizerContract
import kotlinx.parcelize.Parcelize

object StoreSfaDetailsContract {
    interface View : SfaVisitFinalizerContract.View<Router> {
        fun showStoreName(storeName: String?)
        fun showStoreDetails(details: TelranexStoreWithVisitStatus)
        fun hideStoreDetails()
        fun showSfaTasks(tasks: List<TaskItem>)
        fun showSummaryReport(stats: TelranexSummaryReportStats?)
        fun showSfaVisitFullComment(comment: String)
        fun showSfaVisitShortComment(comment: String)
        /**
         * startedAt and planDurationInMinutes default to null, so a caller may pass only the
         * elapsed milliseconds.
         */
        fun showSfaVisitDuration(
            durationMillis: Long,
            startedAt: Long? = null,
            planDurationInMinutes: Long? = null,
        )

        fun showSfaVisitScore(score: String)
        fun enableAssortmentMatrix(matricesCount: Int)

        /**
         * Mutable, so the whole screen content can be replaced as a single ViewState value.
         */
        var state: ViewState
    }

    interface Presenter : Mvp.Presenter<View> {
        fun onLoadStoreDetails()
        fun onSetLaunchMode(isInAppMode: Boolean)
        /**
         * DestinationTarget is sealed, so a when over it in an implementation can be exhaustive
         * without an else branch.
         */
        fun onNavigateTo(target: DestinationTarget)
        fun onLoadAssortmentMatrix()
        fun onShowFullSfaVisitComment()
        fun onRefreshLocation()
        fun onSfaVisitAction(action: SfaVisitAction)
        fun onDone()
    }

    sealed class DestinationTarget {
        /**
         * Only this target carries data, the selected task; the other targets are singletons.
         */
        data class SfaTaskDetails(val sfaTask: TelranexRetailTaskWithStore) : DestinationTarget()
        object Start : DestinationTarget()
        object SummaryReport : DestinationTarget()
        object AssortmentMatrix : DestinationTarget()
    }

    sealed class SfaVisitAction {
        object Start : SfaVisitAction()
        object Complete : SfaVisitAction()
        object Edit : SfaVisitAction()
    }

    sealed class ViewState {
        object Loading : ViewState()

        data class NoSfaVisitStarted(
            val storeDetails: TelranexStoreWithVisitStatus,
            val tasks: List<TaskItem>,
            val summaryReportStats: TelranexSummaryReportStats?,
        ) : ViewState()

        /**
         * This variant and SfaVisitCompleted hold counters, while NoSfaVisitStarted has none.
         */
        data class SfaVisitInProgress(
            val storeDetails: TelranexStoreWithVisitStatus,
            val tasks: List<TaskItem>,
            val counters: Counters,
            val summaryReportStats: TelranexSummaryReportStats?,
        ) : ViewState()

        data class SfaVisitCompleted(
            val storeDetails: TelranexStoreWithVisitStatus,
            val tasks: List<TaskItem>,
            val counters: Counters,
            val summaryReportStats: TelranexSummaryReportStats?,
        ) : ViewState()

        /**
         * Returns the task list of any loaded state and null only while Loading; a new ViewState
         * subclass leaves this when non-exhaustive, so it must be extended here too.
         */
        val sfaTasksItems: List<TaskItem>?
            get() = when (this) {
                is Loading -> null
                is NoSfaVisitStarted -> tasks
                is SfaVisitInProgress -> tasks
                is SfaVisitCompleted -> tasks
            }
    }

    /**
     * photosCount defaults to 0, but durationInSeconds must always be given; it is in seconds,
     * while showSfaVisitDuration takes milliseconds.
     */
    data class Counters(
        val photosCount: Int = 0,
        val durationInSeconds: Long,
    )

    interface Router : SfaVisitFinalizerContract.Router {
        fun navigateToSfaTaskDetails(
            sfaVisitUuid: String,
            sfaTask: TelranexRetailTaskWithStore,
            sceneTypes: List<TelranexRetailTaskSceneTypeShort>,
        )

        fun navigateToVisit(storeId: Long, visitUuid: String)
        fun navigateToSfaVisit(storeId: Long)
        fun navigateToAssortmentMatrices(storeUuid: String, availableMatricesCount: Int)
        fun navigateToSummaryReport(visitUuid: String)
    }

    @Parcelize
    class Argument(
        val storeUuid: String,
        val startDirectly: Boolean,
        val fullStoreStats: TelranexStoreWithVisitStatus? = null,
        val sfaVisitUuid: String? = null,
    ) : Parcelable

    /**
     * isEnabled lives on the base class, so both PhotoReport and SfaTask expose it; only SfaTask
     * also carries a task.
     */
    sealed class TaskItem(
        val isEnabled: Boolean,
    ) {
        class PhotoReport(
            isEnabled: Boolean,
        ) : TaskItem(isEnabled)

        class SfaTask(
            isEnabled: Boolean,
            val task: TelranexRetailTaskWithStore,
        ) : TaskItem(isEnabled)
    }
}
