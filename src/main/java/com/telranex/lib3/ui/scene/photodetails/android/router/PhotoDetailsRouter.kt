/*
 * Routes from the photo-details screen. The photo editor opens through a launcher that returns its
 * EditResult via a Destination. Tech support and its carousels go through the tech-support manager
 * on this activity. A realogram item opens the SKU viewer with the item's error. The editor runs
 * in the dark theme and the SKU viewer in the light one.
 */
package com.telranex.lib3.ui.scene.photodetails.android.router

import androidx.appcompat.app.AppCompatActivity
import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.common.router.launch.launcher.Destination
import com.telranex.common.router.launch.launcher.TelranexLauncher
import com.telranex.lib3.feature.techsupport.TechSupportManager
import com.telranex.lib3.styling.R
import com.telranex.lib3.ui.scene.photodetails.PhotoDetailsContract
import com.telranex.lib3.ui.scene.photoeditor.PhotoEditorContract
import com.telranex.lib3.ui.scene.photoeditor.android.view.PhotoEditorFragment
import com.telranex.lib3.ui.scene.skuviewer.SkuViewerContract
import com.telranex.lib3.ui.scene.skuviewer.android.view.SkuViewerFragment

class PhotoDetailsRouter(
    activity: AppCompatActivity,
    private val techSupportManager: TechSupportManager,
) : DefaultTelranexActivityRouter(activity), PhotoDetailsContract.Router {

    /**
     * Unlike the other routes, this one returns a Destination, through which the caller receives
     * the editor's EditResult.
     */
    override fun navigateToPhotoEditor(photoUuid: String): Destination<PhotoEditorContract.EditResult> =
        launcherForFragment<PhotoEditorContract.Argument, PhotoEditorContract.EditResult>(
            PhotoEditorFragment::class.java,
            TelranexLauncher.FragmentLaunch.Standalone(themeId = R.style.TelranexDarkTheme),
        ).launch(PhotoEditorContract.Argument(photoUuid))

    override fun navigateToTechSupport() {
        techSupportManager.showTechSupport(activity)
    }

    override fun navigateToTechSupportCarousel(carouselId: String) {
        techSupportManager.showCarousel(activity, carouselId)
    }

    /**
     * The item supplies the product, face and error, while the visit and photo uuids come from the
     * caller.
     */
    override fun navigateToRealogramItemDetails(item: PhotoDetailsContract.Realogram.Item, visitUuid: String, photoUuid: String) {
        navigateToFragment(
            SkuViewerFragment::class.java,
            TelranexLauncher.FragmentLaunch.Standalone(themeId = R.style.TelranexLightTheme),
            SkuViewerContract.Request.ByProductWithError(
                visitUuid = visitUuid,
                productId = item.productId,
                faceId = item.faceId,
                errorName = item.errorName,
                photoUuid = photoUuid,
            ),
        )
    }
}
