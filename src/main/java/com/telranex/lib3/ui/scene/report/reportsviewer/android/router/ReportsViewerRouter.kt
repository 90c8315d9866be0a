/*
 * Router of the reports viewer; its only own navigation shows a tech support carousel.
 */
package com.telranex.lib3.ui.scene.report.reportsviewer.android.router

import androidx.appcompat.app.AppCompatActivity
import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.lib3.feature.techsupport.TechSupportManager
import com.telranex.lib3.ui.scene.report.reportsviewer.ReportsViewerContract

class ReportsViewerRouter(
    activity: AppCompatActivity,
    private val techSupport: TechSupportManager,
) : DefaultTelranexActivityRouter(activity), ReportsViewerContract.Router {

    /**
     * Hands the carousel id and the hosting activity to the tech support manager, which does the
     * showing.
     */
    override fun navigateToTechSupportCarousel(carouselId: String) {
        techSupport.showCarousel(activity, carouselId)
    }
}
