/*
 * Declares the summary report screen's MVP contract: the widget kinds, the OSA counting mode and
 * the widget models that the presenter hands to the view. The view shows a list of Widget values
 * and passes a tapped one back through onWidgetSelected. The router opens a widget's details with
 * its type, mode and filters.
 */
package com.telranex.lib3.ui.scene.report

import com.telranex.common.mvp.Mvp
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters

object SummaryReportContract {

    enum class WidgetType {
        OSA,
        SOS,
        OOS,
        PRICE_EXECUTION,
        SOS_KPI,
        OOAP,
    }

    /**
     * How the OSA report counts: by SKU or by facings. The index is the tab position.
     */
    enum class ReportMode(val index: Int) {
        SKU(0),
        FACING(1),
        ;

        companion object {
            /**
             * Any code without a matching index falls back to SKU, so fromCode(5) gives SKU and
             * fromCode(1) gives FACING.
             */
            fun fromCode(code: Int): ReportMode = values().firstOrNull { it.index == code } ?: SKU
        }
    }

    /**
     * A widget of the visit's report; NotReady while the backend has not computed it.
     */
    sealed class Widget {
        abstract val type: WidgetType

        sealed class Pie : Widget() {
            data class NotReady(override val type: WidgetType) : Pie()
            /**
             * Only the pie form carries a reportMode, and it defaults to null; this matches the
             * nullable mode that navigateToWidgetDetails takes.
             */
            data class Ready(
                override val type: WidgetType,
                val valuePercents: Int,
                val differencePercents: Int,
                val hint: CharSequence?,
                val reportMode: ReportMode? = null,
            ) : Pie()
        }

        sealed class Countable : Widget() {
            data class NotReady(override val type: WidgetType) : Countable()
            data class Ready(
                override val type: WidgetType,
                val value: Int,
                val hint: CharSequence?,
            ) : Countable()
        }

        /**
         * Like Countable, but Ready also carries difference, the change that the item view shows
         * in its delta.
         */
        sealed class CountableWithDelta : Widget() {
            data class NotReady(override val type: WidgetType) : CountableWithDelta()
            data class Ready(
                override val type: WidgetType,
                val value: Int,
                val difference: Int,
                val hint: CharSequence?,
            ) : CountableWithDelta()
        }

        sealed class SosKpi : Widget() {
            /**
             * The type is fixed to SOS_KPI here, so neither NotReady nor Ready takes one; that is
             * why NotReady can be a single object.
             */
            override val type: WidgetType = WidgetType.SOS_KPI

            object NotReady : SosKpi()
            data class Ready(
                val id: String,
                val name: String,
                val value: Int,
                val change: Int,
                val plan: Int,
                val percent: Int?,
            ) : SosKpi()
        }
    }

    interface Router : Mvp.Router {
        fun navigateToWidgetDetails(
            widgetType: WidgetType,
            reportMode: ReportMode?,
            filters: SummaryReportFilters,
        )
    }

    /**
     * showWidgets receives the whole list each time, and the fragment replaces its adapter content
     * with it.
     */
    interface View : Mvp.View<Router> {
        fun showWidgets(widgets: List<Widget>)
    }

    interface Presenter : Mvp.Presenter<View> {
        fun onLoadWidgets()
        fun onWidgetSelected(widget: Widget)
    }
}
