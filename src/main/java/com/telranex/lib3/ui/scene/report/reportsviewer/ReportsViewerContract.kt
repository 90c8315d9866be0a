/*
 * Defines the contract for a screen that shows a row of report headers and one selected report,
 * split into presenter, view and router roles. The presenter pushes a ViewState and a PalomnaState
 * into the view and hands it header lists, while navigation leaves the view only through the
 * Router. Argument is the parcelable launch input, and Report carries what the OOS and OSA reports
 * need once the state reaches ReportsReady.
 */
package com.telranex.lib3.ui.scene.report.reportsviewer

import android.os.Parcel
import android.os.Parcelable
import com.telranex.common.mvp.Mvp
import com.telranex.lib3.api.client.method.domain.carousel.CarouselManager
import com.telranex.lib3.filters.filter.item.FilterMatrix
import com.telranex.lib3.ui.scene.report.SummaryReportContract.ReportMode
import com.telranex.lib3.ui.scene.report.SummaryReportContract.WidgetType
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters

object ReportsViewerContract {

    /**
     * The state stays Preparing until both report arguments exist, because ReportsReady needs an
     * OOS and an OSA argument together.
     */
    sealed class ViewState {

        object Preparing : ViewState()

        data class ReportsReady(
            val oosReportArgument: Report.OosReport,
            val osaReportArgument: Report.OsaReport,
        ) : ViewState()
    }

    /**
     * Each subclass fixes its WidgetType through the superclass constructor, so code can read a
     * header's type without checking whether it is Ready or NotReady.
     */
    sealed class Header(
        val type: WidgetType,
    ) {
        sealed class OosReportHeader : Header(WidgetType.OOS) {
            data class Ready(
                val count: Int,
                val difference: Int,
                val isInverted: Boolean,
                val hint: CharSequence?,
            ) : OosReportHeader()

            object NotReady : OosReportHeader()
        }

        sealed class OsaReportHeader : Header(WidgetType.OSA) {
            /**
             * Unlike the OOS Ready header, this is a plain class and not a data class, so two
             * instances with equal values are still not equal.
             */
            class Ready(
                val execution: Int,
                val difference: Int,
                val planCount: Int,
                val actualCount: Int,
                val hint: CharSequence?,
            ) : OsaReportHeader()

            object NotReady : OsaReportHeader()
        }

        sealed class OoapReportHeader : Header(WidgetType.OOAP) {
            class Ready(
                val count: Int,
                val hint: CharSequence?,
            ) : OoapReportHeader()

            object NotReady : OoapReportHeader()
        }
    }

    /**
     * Enable carries the checked value, and Disable carries no value at all.
     */
    sealed class PalomnaState {
        data class Enable(val isActive: Boolean) : PalomnaState()
        object Disable : PalomnaState()
    }

    data class Argument(
        val widgetType: WidgetType,
        val reportMode: ReportMode?,
        val initialFilters: SummaryReportFilters,
        val taskId: String? = null,
    ) : Parcelable {

        /**
         * Fields must be read in exactly the order writeToParcel writes them: widget type name,
         * presence int, optional mode name, filters, then task id. A missing or unknown name makes
         * the read throw.
         */
        constructor(parcel: Parcel) : this(
            widgetType = WidgetType.valueOf(parcel.readString()!!),
            reportMode = with(parcel) {
                // The writer puts 0 for a null mode and 1 followed by the name otherwise, so a 0
                // here skips the string read and yields null.
                if (readInt() != 0) {
                    ReportMode.valueOf(readString()!!)
                } else {
                    null
                }
            },
            initialFilters = SummaryReportFilters.CREATOR.createFromParcel(parcel),
            taskId = parcel.readString(),
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(widgetType.name)
            // Presence flag precedes the nullable report mode
            if (reportMode == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(reportMode.name)
            }
            initialFilters.writeToParcel(parcel, flags)
            parcel.writeString(taskId)
        }

        /**
         * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when
         * it unparcels an Argument.
         */
        companion object CREATOR : Parcelable.Creator<Argument> {
            override fun createFromParcel(parcel: Parcel): Argument {
                return Argument(parcel)
            }

            override fun newArray(size: Int): Array<Argument?> {
                return arrayOfNulls(size)
            }
        }
    }

    sealed class Report {
        data class OsaReport(
            val filters: SummaryReportFilters,
            val taskId: String? = null,
            val reportMode: ReportMode?,
        ) : Report()

        data class OosReport(
            val filters: SummaryReportFilters,
            val isSourcePalomna: Boolean,
        ) : Report()
    }

    interface Presenter : Mvp.Presenter<View> {
        fun onNavigateToTechSupportCarousel(carouselType: CarouselManager.CarouselType)
        fun onMissReasonProductsSelectionChanged(isProductsSelected: Boolean)
        /**
         * Both parameters default to null, so callers may pass neither, one or both.
         */
        fun onLoadReportHeaders(selectedMatrixFilter: FilterMatrix? = null, widgetType: WidgetType? = null)
        fun onReportSelected(widgetType: WidgetType)
        fun onPalomnaCheckedChange(isChecked: Boolean)
        fun onHideHint()
    }

    interface View : Mvp.View<Router> {
        var state: ViewState
        var palomnaState: PalomnaState
        fun initReportHeader(reports: List<Header>, initialReportSelected: WidgetType)
        fun updateReportHeader(reports: List<Header>)
        fun showSelectedReport(reportHeader: Header)
        fun selectReport(widgetType: WidgetType)
        fun loadReportData(isSourcePalomna: Boolean)
        fun setHint(hint: String?)
        fun showReportHeader(reports: List<Header>, initialReportSelected: WidgetType)
        fun showMissReasonButton(isShow: Boolean)
    }

    /**
     * The router takes a plain String id, while the presenter receives a CarouselType.
     */
    interface Router : Mvp.Router {
        fun navigateToTechSupportCarousel(carouselId: String)
    }
}
