/*
 * Declares the OSA report screen's MVP contract: the view, router and presenter roles, plus the
 * Parcelable argument passed to the screen. The data model is a tree in which each macrocategory
 * carries its plan values and lists its products two ways, by brand and by assortment group. The
 * presenter also serves as a FilterableReportHost.
 */
package com.telranex.lib3.ui.scene.report.children.osa

import android.os.Parcelable
import com.telranex.common.mvp.Mvp
import com.telranex.lib3.filters.filter.category.FilterCategory
import com.telranex.lib3.filters.filter.item.BaseFilterItem
import com.telranex.lib3.filters.filter.item.FilterAvailability
import com.telranex.lib3.filters.filter.item.FilterItem
import com.telranex.lib3.filters.filter.item.FilterMatrix
import com.telranex.lib3.filters.filter.item.FilterOnlyMatrix
import com.telranex.lib3.ui.scene.report.SummaryReportContract
import com.telranex.lib3.ui.scene.report.reportsviewer.android.view.OnSelectMatrixFilterListener
import com.telranex.lib3.ui.scene.reportfilters.android.contract.FilterableReportHost
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import com.telranex.lib3.ui.scene.skuviewer.SkuViewerContract
import kotlinx.parcelize.Parcelize

object ReportOsaContract {

    /**
     * The report's two tabs: found SKUs, and found facings; index is the tab's position.
     */
    enum class ReportMode(val index: Int) {
        SKU(0),
        FACING(1),
        ;

        companion object {
            /**
             * Unknown codes fall back to SKU; for example, code 5 gives SKU.
             */
            fun fromCode(code: Int): ReportMode = values().firstOrNull { it.index == code } ?: SKU
        }
    }

    interface View : Mvp.View<Router> {
        fun showFilters(filters: List<FilterCategory<*>>)
        fun showSelectedFilters(selectedFilter: FilterItem)
        fun setSelectFilterMatrixListener(onSelectMatrixListener: OnSelectMatrixFilterListener)
        fun updateReportHeaderValues(filterMatrix: FilterMatrix)
        fun setFacingPageTitle(title: CharSequence)
        /**
         * Receives the whole category list together with the active tab and the source flag, so
         * one call redraws the tab.
         */
        fun showReportTab(activeTab: ReportMode, isSourcePalomna: Boolean, categories: List<OsaCategory>)
    }

    interface Router : Mvp.Router {
        /**
         * The picker reports the chosen item through onSelectFilter rather than a returned result.
         */
        fun navigateToFilterScreen(
            filterCategory: FilterCategory<BaseFilterItem>,
            preSelectedFilterItemId: String,
            isNavigateFromPalomna: Boolean,
            onSelectFilter: (selectedFilter: FilterItem) -> Unit,
        )

        fun navigateToSkuViewer(request: SkuViewerContract.Request.ByProductsList)
    }

    /**
     * The filter handlers are generic over the item type, while the availability and only-matrix
     * toggles take their own typed categories.
     */
    interface Presenter : Mvp.Presenter<View>, FilterableReportHost {
        fun onLoadDefaultFilters()
        fun onSwitchReportMode(reportMode: ReportMode)
        fun onNavigateToSkuViewer(productId: String)
        fun <F : BaseFilterItem> onNavigateToFiltersScreen(category: FilterCategory<F>)
        fun <F : BaseFilterItem> onLoadOsaProductsAfterClearFilter(category: FilterCategory<F>)
        fun onChangeAvailabilityState(category: FilterCategory<FilterAvailability>)
        fun onChangeOnlyMatrixState(category: FilterCategory<FilterOnlyMatrix>)
    }

    /**
     * Parcelable so it can travel in a Bundle; reportMode may be null.
     */
    @Parcelize
    data class Argument(
        val filters: SummaryReportFilters,
        val isSourcePalomna: Boolean,
        val reportMode: SummaryReportContract.ReportMode?,
    ) : Parcelable

    /**
     * How much of the plan a macrocategory has on the shelves, in the report's mode.
     */
    data class Values(
        val actualCount: Int,
        val planCount: Int,
        val valuePercent: Int,
    )

    /**
     * A macrocategory whose products are listed twice, grouped by brand and grouped by assortment
     * group.
     */
    data class OsaCategory(
        val name: String,
        val values: Values,
        val brands: List<OsaBrand>,
        val assortmentGroups: List<OsaAssortmentGroup>,
    )

    data class OsaAssortmentGroup(
        val name: String,
        val products: List<OsaProduct>,
    )

    data class OsaBrand(
        val name: String,
        val products: List<OsaProduct>,
    )

    data class OsaProduct(
        val id: String,
        val name: String,
        val miniatureUrl: String?,
        val price: Float?,
        val plan: Int,
        val actual: Int,
    ) {
        /**
         * A product counts as found once actual is above zero; an actual of 0 or below means not
         * found.
         */
        val isFound: Boolean
            get() = actual > 0
    }
}
