/*
 * Declares the MVP contract for the combined SOS home screen. The router opens a gallery for a
 * visit UUID and takes filter routes. The presenter exposes the current SosContent and reacts to
 * loading, palomna toggling and navigation. The view holds the palomna state and renders that
 * content as a table of contents. The Parcelable data classes carry metric titles, the selected
 * index and the screen argument, so they can be stored in a Bundle.
 */
package com.telranex.lib3.ui.scene.report.children.sos.combinedhome

import android.os.Parcelable
import com.telranex.common.mvp.Mvp
import com.telranex.lib3.ui.scene.report.children.sos.SosContract
import com.telranex.lib3.ui.scene.reportfilters.android.contract.FilterableReportHost
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

object SosCombinedHomeContract {

    interface Router : Mvp.Router, FilterableReportHost.FiltersRoute {
        fun navigateToGallery(visitUuid: String)
    }

    interface View : Mvp.View<Router> {
        var palomnaState: SosContract.PalomnaState
        fun showTableOfContents(content: SosContent)
    }

    interface Presenter : Mvp.Presenter<View>, FilterableReportHost {
        val sosContent: SosContent?

        fun onLoadTitles(palomnaState: SosContract.PalomnaState)
        fun onLoadReportHeaders()
        fun onPalomnaCheckedChange(isChecked: Boolean)
        fun onNavigateToGallery()
    }

    /**
     * Parcelize can write title as a CharSequence, so styled text survives a save and restore.
     */
    @Parcelize
    data class MetricTitle(
        val id: String,
        val title: CharSequence,
        val label: String,
    ) : Parcelable

    /**
     * Parcelize writes only the constructor properties, so titles, selectedMetricIndex and
     * argument are all that a Bundle keeps.
     */
    @Parcelize
    data class SosContent(
        val titles: List<MetricTitle>,
        val selectedMetricIndex: Int,
        val argument: Argument,
    ) : Parcelable {

        /**
         * Because of IgnoredOnParcel, this flag returns to false after a restore. Since it sits in
         * the class body, it also takes no part in equals or hashCode, and copy() gives it false.
         */
        @IgnoredOnParcel
        private var isAlreadySelectedMetricShown: Boolean = false

        // Every request returns the metric at the given position, whichever page the pager creates first.
        fun provideMetricTitle(position: Int): MetricTitle {
            return if (!isAlreadySelectedMetricShown) {
                isAlreadySelectedMetricShown = true
                titles[position]
            } else {
                // position must lie within titles, or the list lookup throws
                // IndexOutOfBoundsException.
                titles[position]
            }
        }
    }

    /**
     * The palomnaState here is nullable, unlike the View's, so whoever reads it must choose a
     * fallback when it is null.
     */
    @Parcelize
    data class Argument(
        val initialFilters: SummaryReportFilters,
        val metricId: String,
        val palomnaState: SosContract.PalomnaState?,
    ) : Parcelable
}
