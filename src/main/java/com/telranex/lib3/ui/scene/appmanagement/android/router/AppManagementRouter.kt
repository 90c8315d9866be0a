/*
 * Opens the children of the app management screen: send photo and Palomna settings as fragments,
 * and tech support through its manager. Both managers may be null, and a null manager's step is
 * skipped. In that case the settings still open without a carousel, and tech support does nothing.
 */
package com.telranex.lib3.ui.scene.appmanagement.android.router

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.common.router.launch.launcher.TelranexLauncher
import com.telranex.common.router.stack.TelranexFragmentStackHost
import com.telranex.lib3.api.client.method.domain.carousel.CarouselManager
import com.telranex.lib3.feature.techsupport.TechSupportManager
import com.telranex.lib3.ui.scene.appmanagement.AppManagementContract
import com.telranex.lib3.ui.scene.appmanagement.children.palomnasettings.android.view.PalomnaSettingsFragment
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.android.view.SendPhotoFragment

/**
 * The children open on the activity's fragment stack, or in a TelranexActivity of their own when
 * the activity keeps none.
 */
internal class AppManagementRouter(
    activity: AppCompatActivity,
    private val techSupportManager: TechSupportManager?,
    private val carouselManager: CarouselManager?,
) : DefaultTelranexActivityRouter(activity),
    AppManagementContract.Router {

    override fun navigateToSendPhoto() = open(SendPhotoFragment())

    /**
     * The Palomna carousel is shown first while the user has not seen it.
     */
    override fun navigateToPalomnaSettings() {
        // Null when the manager is absent; a null value fails the type check below, just like a
        // result that is not a carousel.
        val carousel = carouselManager?.getCarouselIfNeed(CarouselManager.CarouselType.PALOMNA)
        if (carousel is CarouselManager.Result.Carousel) {
            techSupportManager?.showCarousel(activity, carousel.carouselId)
        }
        // Runs in every case, after any carousel has been asked to show.
        open(PalomnaSettingsFragment())
    }

    override fun navigateToTechSupport() {
        techSupportManager?.showTechSupport(activity)
    }

    private fun open(fragment: Fragment) {
        val stack = (activity as? TelranexFragmentStackHost)?.fragmentStack
        if (stack != null) {
            stack.push(fragment)
        } else {
            // Only the class goes to the launcher, so the fragment instance passed in is not used
            // on this path.
            navigateToFragment(fragment::class.java, TelranexLauncher.FragmentLaunch.Standalone())
        }
    }
}
