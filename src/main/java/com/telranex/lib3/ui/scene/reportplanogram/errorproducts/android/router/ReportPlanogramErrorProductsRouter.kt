/*
 * Routes from the error products screen to the SKU viewer.
 */
package com.telranex.lib3.ui.scene.reportplanogram.errorproducts.android.router

import androidx.appcompat.app.AppCompatActivity
import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.common.router.launch.launcher.TelranexLauncher
import com.telranex.lib3.styling.R
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.ReportPlanogramErrorProductsContract
import com.telranex.lib3.ui.scene.skuviewer.SkuViewerContract
import com.telranex.lib3.ui.scene.skuviewer.android.view.SkuViewerFragment

class ReportPlanogramErrorProductsRouter(
    activity: AppCompatActivity,
) : DefaultTelranexActivityRouter(activity), ReportPlanogramErrorProductsContract.Router {

    /**
     * Opens SkuViewerFragment standalone in the light theme, handing it a request with the visit,
     * product, face, error name and photo to show.
     */
    override fun navigateToSkuViewer(request: SkuViewerContract.Request.ByProductWithError) {
        navigateToFragment(
            SkuViewerFragment::class.java,
            TelranexLauncher.FragmentLaunch.Standalone(themeId = R.style.TelranexLightTheme),
            request,
        )
    }
}
