/*
 * Routes the visit screen to its child screens and to system pages. Each fragment screen is
 * launched standalone with a dark or light theme, and the call returns a Destination typed by the
 * result that screen hands back. Tech support screens are delegated to the TechSupportManager, and
 * settings pages are opened with plain system intents from the activity.
 */
package com.telranex.lib3.ui.scene.visit.android.router

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.common.router.launch.launcher.Destination
import com.telranex.common.router.launch.launcher.TelranexLauncher
import com.telranex.lib3.api.data.model.scenetype.TelranexSceneType
import com.telranex.lib3.feature.techsupport.TechSupportManager
import com.telranex.lib3.styling.R
import com.telranex.lib3.ui.scene.addscene.AddSceneContract
import com.telranex.lib3.ui.scene.addscene.android.view.AddSceneFragment
import com.telranex.lib3.ui.scene.editscene.EditSceneContract
import com.telranex.lib3.ui.scene.editscene.android.view.EditSceneFragment
import com.telranex.lib3.ui.scene.photodetails.PhotoDetailsContract
import com.telranex.lib3.ui.scene.photodetails.android.view.PhotoDetailsFragment
import com.telranex.lib3.ui.scene.visit.VisitContract
import com.telranex.lib3.ui.scene.visitphotos.VisitPhotosContract
import com.telranex.lib3.ui.scene.visitphotos.android.view.VisitPhotosFragment

class VisitRouter(
    activity: AppCompatActivity,
    private val techSupportManager: TechSupportManager,
) : DefaultTelranexActivityRouter(activity), VisitContract.Router {

    /**
     * Both launch configurations are built once and shared. Photo, scene editing, scene type and
     * add-scene screens use the dark theme, and the visit photos list uses the light one.
     */
    private val darkLaunch = TelranexLauncher.FragmentLaunch.Standalone(themeId = R.style.TelranexDarkTheme)
    private val lightLaunch = TelranexLauncher.FragmentLaunch.Standalone(themeId = R.style.TelranexLightTheme)

    /**
     * The returned Destination carries the PhotoAction that the details screen hands back.
     */
    override fun navigateToPhotoDetails(
        argument: PhotoDetailsContract.Argument,
    ): Destination<PhotoDetailsContract.PhotoAction> =
        launcherForFragment<PhotoDetailsContract.Argument, PhotoDetailsContract.PhotoAction>(
            PhotoDetailsFragment::class.java,
            darkLaunch,
        ).launch(argument)

    override fun navigateToEditScene(argument: EditSceneContract.Argument): Destination<EditSceneContract.EditResult> =
        launcherForFragment<EditSceneContract.Argument, EditSceneContract.EditResult>(
            EditSceneFragment::class.java,
            darkLaunch,
        ).launch(argument)

    override fun navigateToVisitPhotos(argument: VisitPhotosContract.Argument): Destination<VisitPhotosContract.SceneAction> =
        launcherForFragment<VisitPhotosContract.Argument, VisitPhotosContract.SceneAction>(
            VisitPhotosFragment::class.java,
            lightLaunch,
        ).launch(argument)

    /**
     * Opens the same fragment as navigateToEditScene with an EditSceneContract.Argument, but the
     * result is typed as the chosen TelranexSceneType.
     */
    override fun navigateToSelectSceneType(argument: EditSceneContract.Argument): Destination<TelranexSceneType> =
        launcherForFragment<EditSceneContract.Argument, TelranexSceneType>(
            EditSceneFragment::class.java,
            darkLaunch,
        ).launch(argument)

    override fun navigateToAddScene(argument: AddSceneContract.Argument): Destination<TelranexSceneType> =
        launcherForFragment<AddSceneContract.Argument, TelranexSceneType>(
            AddSceneFragment::class.java,
            darkLaunch,
        ).launch(argument)

    override fun navigateToTechSupport() {
        // Both tech support calls need the activity, which is passed on as the host.
        techSupportManager.showTechSupport(activity)
    }

    override fun navigateToTechSupportCarousel(carouselId: String) {
        techSupportManager.showCarousel(activity, carouselId)
    }

    override fun navigateToApplicationSettings() {
        // The "package" URI built from this app's package name opens the system details page of
        // this app rather than the general settings.
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }

    override fun navigateToLocationSettings() {
        // Opens the system location settings, with no result returned to the router.
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
