/*
 * Opens the three screens reachable from the visit photos grid and returns a Destination through
 * which the caller receives each screen's result. Every method builds a fragment launcher typed by
 * the argument it passes and the result it expects, then launches it. Photo details and scene
 * editing open as standalone fragments in the dark theme, and scene actions open in a bottom
 * sheet.
 */
package com.telranex.lib3.ui.scene.visitphotos.android.router

import androidx.appcompat.app.AppCompatActivity
import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.common.router.launch.launcher.Destination
import com.telranex.common.router.launch.launcher.TelranexLauncher
import com.telranex.lib3.api.data.model.scene.TelranexSceneStats
import com.telranex.lib3.styling.R
import com.telranex.lib3.ui.scene.editscene.EditSceneContract
import com.telranex.lib3.ui.scene.editscene.android.view.EditSceneFragment
import com.telranex.lib3.ui.scene.photodetails.PhotoDetailsContract
import com.telranex.lib3.ui.scene.photodetails.android.view.PhotoDetailsFragment
import com.telranex.lib3.ui.scene.sceneactions.SceneActionsContract
import com.telranex.lib3.ui.scene.sceneactions.android.view.SceneActionsFragment
import com.telranex.lib3.ui.scene.visitphotos.VisitPhotosContract

class VisitPhotosRouter(
    activity: AppCompatActivity,
) : DefaultTelranexActivityRouter(activity), VisitPhotosContract.Router {

    /**
     * One launch mode shared by photo details and scene editing, so both show in the same dark
     * theme.
     */
    private val darkLaunch = TelranexLauncher.FragmentLaunch.Standalone(themeId = R.style.TelranexDarkTheme)

    override fun navigateToPhotoDetails(
        argument: PhotoDetailsContract.Argument,
    ): Destination<PhotoDetailsContract.PhotoAction> =
        launcherForFragment<PhotoDetailsContract.Argument, PhotoDetailsContract.PhotoAction>(
            PhotoDetailsFragment::class.java,
            darkLaunch,
        ).launch(argument)

    /**
     * Unlike the other two, this method wraps its input: the scene stats become the scene actions
     * argument, and the result comes back as the photos contract's SceneAction.
     */
    override fun navigateToSceneActions(sceneStats: TelranexSceneStats): Destination<VisitPhotosContract.SceneAction> =
        launcherForFragment<SceneActionsContract.Argument, VisitPhotosContract.SceneAction>(
            SceneActionsFragment::class.java,
            TelranexLauncher.FragmentLaunch.InBottomSheet(),
        ).launch(SceneActionsContract.Argument(sceneStats))

    override fun navigateToEditScene(argument: EditSceneContract.Argument): Destination<EditSceneContract.EditResult> =
        launcherForFragment<EditSceneContract.Argument, EditSceneContract.EditResult>(
            EditSceneFragment::class.java,
            darkLaunch,
        ).launch(argument)
}
