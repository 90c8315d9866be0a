/*
 * Opens the OSA report's follow-up screens on the host activity. The filter picker appears as an
 * expanded bottom sheet and returns its choice through the callback in its argument. The SKU
 * viewer opens as a standalone screen in the light theme and returns nothing.
 */
package com.telranex.lib3.ui.scene.report.children.osa.android.router

import androidx.appcompat.app.AppCompatActivity
import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.common.router.launch.launcher.TelranexLauncher
import com.telranex.lib3.filters.filter.category.FilterCategory
import com.telranex.lib3.filters.filter.item.BaseFilterItem
import com.telranex.lib3.filters.filter.item.FilterItem
import com.telranex.lib3.styling.R
import com.telranex.lib3.ui.scene.report.children.osa.ReportOsaContract
import com.telranex.lib3.ui.scene.reportfiltersnew.ReportFiltersContract
import com.telranex.lib3.ui.scene.reportfiltersnew.android.view.ReportFiltersFragment
import com.telranex.lib3.ui.scene.skuviewer.SkuViewerContract
import com.telranex.lib3.ui.scene.skuviewer.android.view.SkuViewerFragment

class ReportOsaRouter(
    activity: AppCompatActivity,
) : DefaultTelranexActivityRouter(activity), ReportOsaContract.Router {

    /**
     * Launch mode for standalone screens; here only the SKU viewer uses it.
     */
    private val launch = TelranexLauncher.FragmentLaunch.Standalone(themeId = R.style.TelranexLightTheme)

    override fun navigateToFilterScreen(
        filterCategory: FilterCategory<BaseFilterItem>,
        preSelectedFilterItemId: String,
        isNavigateFromPalomna: Boolean,
        onSelectFilter: (selectedFilter: FilterItem) -> Unit,
    ) {
        navigateToFragment(
            ReportFiltersFragment::class.java,
            TelranexLauncher.FragmentLaunch.InBottomSheet(isExpanded = true),
            ReportFiltersContract.Argument(filterCategory, preSelectedFilterItemId, isNavigateFromPalomna, onSelectFilter),
        )
    }

    override fun navigateToSkuViewer(request: SkuViewerContract.Request.ByProductsList) {
        navigateToFragment(SkuViewerFragment::class.java, launch, request)
    }
}
