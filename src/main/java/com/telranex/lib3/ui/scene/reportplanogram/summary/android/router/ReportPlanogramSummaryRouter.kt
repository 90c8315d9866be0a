/*
 * Routes from the planogram summary to the list of products that carry one error.
 */
package com.telranex.lib3.ui.scene.reportplanogram.summary.android.router

import androidx.appcompat.app.AppCompatActivity
import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.common.router.launch.launcher.TelranexLauncher
import com.telranex.lib3.styling.R
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.ReportPlanogramErrorProductsContract
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.android.view.ReportPlanogramErrorProductsFragment
import com.telranex.lib3.ui.scene.reportplanogram.summary.ReportPlanogramSummaryContract

class ReportPlanogramSummaryRouter(
    activity: AppCompatActivity,
) : DefaultTelranexActivityRouter(activity), ReportPlanogramSummaryContract.Router {

    /**
     * Opens the error products fragment standalone in the light theme, with an Argument holding
     * the visit uuid and error type. That screen's presenter reads the argument when it attaches.
     */
    override fun navigateToErrorProducts(visitUuid: String, errorType: String) {
        navigateToFragment(
            ReportPlanogramErrorProductsFragment::class.java,
            TelranexLauncher.FragmentLaunch.Standalone(themeId = R.style.TelranexLightTheme),
            ReportPlanogramErrorProductsContract.Argument(visitUuid, errorType),
        )
    }
}
