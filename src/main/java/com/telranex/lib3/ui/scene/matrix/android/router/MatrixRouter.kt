/*
 * Routes from the matrix screen to the SKU viewer. The product-list request becomes the viewer
 * fragment's argument, and the fragment opens standalone in the light theme. The method returns
 * nothing, so no result comes back to the caller.
 */
package com.telranex.lib3.ui.scene.matrix.android.router

import androidx.appcompat.app.AppCompatActivity

import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.common.router.launch.launcher.TelranexLauncher
import com.telranex.lib3.styling.R
import com.telranex.lib3.ui.scene.matrix.MatrixContract
import com.telranex.lib3.ui.scene.skuviewer.SkuViewerContract
import com.telranex.lib3.ui.scene.skuviewer.android.view.SkuViewerFragment

class MatrixRouter(
    activity: AppCompatActivity,
) : DefaultTelranexActivityRouter(activity), MatrixContract.Router {

    override fun navigateToSkuViewer(skuRequest: SkuViewerContract.Request.ByProductsList) {
        navigateToFragment(
            SkuViewerFragment::class.java,
            TelranexLauncher.FragmentLaunch.Standalone(themeId = R.style.TelranexLightTheme),
            skuRequest,
        )
    }
}
