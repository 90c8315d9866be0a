/*
 * Defines the MVP contract of the combined SOS screen: the presenter loads one KPI's data, and the
 * view shows it as a tree of macrocategories, categories and brands, each with a value, unit and
 * percent given as ready strings.
 */
package com.telranex.lib3.ui.scene.report.children.sos.combined

import com.telranex.common.mvp.Mvp
import com.telranex.lib3.ui.scene.report.SummaryReportContract
import com.telranex.lib3.ui.scene.reportfilters.android.contract.FilterableReportHost

object SosCombinedContract {

    interface Router : Mvp.Router, FilterableReportHost.FiltersRoute

    interface View : Mvp.View<Router> {
        fun showCombinedData(combinedData: CombinedData)
    }

    interface Presenter : Mvp.Presenter<View>, FilterableReportHost {
        fun onLoadCombinedData()
    }

    /**
     * One SOS KPI of the visit: its widget, then its share of shelf by macrocategory, category and
     * brand.
     */
    data class CombinedData(
        val widget: SummaryReportContract.Widget.SosKpi,
        val sections: List<SosMacrocategory>,
    ) {
        /**
         * DEFAULT is closed, EXPANDED shows the categories, and DIM fades a closed macrocategory.
         */
        enum class ExpandState { DEFAULT, EXPANDED, DIM }

        data class SosMacrocategory(
            val title: String,
            val kpiTitle: String,
            val value: String,
            val valueUnit: String,
            val percent: String,
            val categories: List<SosCategory>,
            val isLastItem: Boolean = false,
        ) {
            /**
             * Declared in the body, so it is mutable and left out of equals, hashCode and copy; a
             * copied macrocategory starts at DEFAULT.
             */
            var expandState: ExpandState = ExpandState.DEFAULT
        }

        data class SosCategory(
            val title: String,
            val kpiTitle: String,
            val value: String,
            val valueUnit: String,
            val percent: String,
            val brands: List<SosBrand>,
        )

        data class SosBrand(
            val title: String,
            val value: String,
            val valueUnit: String,
            val percent: String,
        )
    }
}
