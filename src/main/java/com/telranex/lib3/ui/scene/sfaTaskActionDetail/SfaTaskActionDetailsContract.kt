/*
 * Declares the MVP contract for the screen that shows one retail task action. It covers the
 * router's navigation targets, the view's display calls, the presenter's user-event handlers and
 * the destinations the presenter can be asked to open. Argument carries the store, visit, task and
 * action identifiers, an edit flag and the allowed scene types. It writes itself to a Parcel by
 * hand so it can pass between screens. Destination values, some with an optional metric id, are
 * given to onNavigateTo to pick a route.
 */
package com.telranex.lib3.ui.scene.sfaTaskActionDetail

import android.os.Parcel
import android.os.Parcelable
import com.telranex.common.mvp.Mvp
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionEntity
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskAttachment
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskLocationCheck
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskQuestion
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskSceneTypeShort
import com.telranex.lib3.camera.contract.TelranexCameraResult
import com.telranex.lib3.ui.scene.report.SummaryReportContract
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import com.telranex.lib3.ui.scene.retailTaskDetail.android.dto.ImageAttachmentsDataPack

object SfaTaskActionDetailsContract {

    /**
     * Pairs the planned photo count with the actual one for setPhotoCheckStatus; nothing here
     * compares the two.
     */
    class PhotoCheckStatus(
        val planPhotoCount: Int,
        val photoCount: Int
    )

    data class SfaTaskActionDetails(
        val sfaTaskActionData: TelranexRetailTaskActionEntity
    )

    data class Argument(
        val storeUuid: String,
        val sfaVisitUuid: String,
        val sfaTaskActionId: String,
        val sfaTaskId: String,
        val isEditable: Boolean,
        val sceneTypes: List<TelranexRetailTaskSceneTypeShort>
    ) : Parcelable {

        override fun describeContents() = 0

        /**
         * Fields are written in a fixed order that createFromParcel reads back in the same order.
         * Adding or reordering a field means changing both sides together, or every later read
         * shifts.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(storeUuid)
            parcel.writeString(sfaVisitUuid)
            parcel.writeString(sfaTaskActionId)
            parcel.writeString(sfaTaskId)
            // The flag is stored as 1 or 0, and createFromParcel treats any nonzero value as true.
            parcel.writeInt(if (isEditable) 1 else 0)
            // The count goes before the elements so the reader knows how many parcelables follow;
            // for example, two scene types write 2 and then two parcelables.
            parcel.writeInt(sceneTypes.size)
            sceneTypes.forEach { parcel.writeParcelable(it, flags) }
        }

        /**
         * Android looks up the creator of a Parcelable through a static field named CREATOR, which
         * this named companion object provides.
         */
        companion object CREATOR : Parcelable.Creator<Argument> {
            /**
             * The !! reads hold for parcels written by writeToParcel, which only writes non-null
             * strings; a parcel carrying a null string here throws NullPointerException.
             */
            override fun createFromParcel(parcel: Parcel): Argument {
                return Argument(
                    storeUuid = parcel.readString()!!,
                    sfaVisitUuid = parcel.readString()!!,
                    sfaTaskActionId = parcel.readString()!!,
                    sfaTaskId = parcel.readString()!!,
                    isEditable = parcel.readInt() != 0,
                    sceneTypes = run {
                        // The list is pre-sized to the count, so an empty list reads as 0 and
                        // yields an empty ArrayList.
                        val size = parcel.readInt()
                        ArrayList<TelranexRetailTaskSceneTypeShort>(size).apply {
                            // Elements are read with Argument's class loader; a null element
                            // throws NullPointerException.
                            repeat(size) { add(parcel.readParcelable(Argument::class.java.classLoader)!!) }
                        }
                    }
                )
            }

            /**
             * Every entry of the returned array starts as null.
             */
            override fun newArray(size: Int) = arrayOfNulls<Argument>(size)
        }
    }

    interface Router : Mvp.Router {

        fun navigateToWriteCommentDialog(
            sfaVisitUuid: String,
            sfaTaskId: String,
            sfaTaskActionId: String,
            title: String,
        )
        fun navigateToCamera(
            storeUuid: String,
            visitUuid: String,
            sceneTypes: List<TelranexRetailTaskSceneTypeShort>
        )
        /**
         * This camera hands its result straight to the given callback instead of through a screen
         * result.
         */
        fun navigateToStockCamera(
            onResult: (TelranexCameraResult) -> Unit
        )
        fun navigateToGallery(
            visitUuid: String,
        )
        /**
         * Because reportMode has a default and filters does not, a caller that skips reportMode
         * must pass filters by name.
         */
        fun navigateToReports(
            widgetType: SummaryReportContract.WidgetType,
            reportMode: SummaryReportContract.ReportMode? = null,
            filters: SummaryReportFilters
        )
        fun navigateToSosReport(filters: SummaryReportFilters, metricId: String)
        fun navigateToPlanogramReport(taskId: String, visitUuid: String, planValue: Float?)
    }

    interface View : Mvp.View<Router> {

        fun showPhotosCounter(photosCounter: Int?)
        fun showSfaTaskActionDetails(
            sfaTaskActionDetails: SfaTaskActionDetails,
            canEdit: Boolean,
        )
        fun showImageAttachments(data: ImageAttachmentsDataPack)
        fun showTaskActionDuration(
            durationInMillis: Long,
            timeStampInMillis: Long?
        )
        fun setPhotoCheckStatus(photoCheckStatus: PhotoCheckStatus)
        fun setCompleteActionButtonEnabled(isEnabled: Boolean)
        fun showReportNotReadyMessage()
        fun showPlanogramNotReadyMessage()
        fun changeLocationCheckState(locationCheck: TelranexRetailTaskLocationCheck)
        fun showAttachments(attachments: List<TelranexRetailTaskAttachment>)
        fun showSfaTaskActionComment(comment: String)
    }

    /**
     * Handlers the view calls on user actions; onNavigateTo takes a Destination, while
     * onNavigateToSosWithMetricId passes the metric id on its own.
     */
    interface Presenter : Mvp.Presenter<View> {

        fun onTaskActionPause()
        fun onTaskActionClose()
        fun onLoadSfaTaskActionDetails()
        fun onReturnFromShooting()
        fun onNavigateTo(destination: Destination)
        fun onNavigateToSosWithMetricId(metricId: String)
        fun onRefreshLocation()
        fun onSaveSfaTaskActionAnswers(answers: List<TelranexRetailTaskQuestion>)
        fun onCameraResult(result: TelranexCameraResult)
    }

    /**
     * The object cases carry no data; OsaSku and OsaFacing carry a metricId that is null unless
     * one is given.
     */
    sealed class Destination {

        object Camera : Destination()
        object StockCamera : Destination()
        object Planogram : Destination()
        data class OsaSku(val metricId: String? = null) : Destination()
        data class OsaFacing(val metricId: String? = null) : Destination()
        object Oos : Destination()
        object PriceExecution : Destination()
        object BrandBlock : Destination()
        object Gallery : Destination()
        object WriteComment : Destination()
    }
}
