/*
 * Defines the screen for picking a new scene's type: the presenter loads the types, the view lists
 * them, and the user's pick goes back to the presenter.
 */
package com.telranex.lib3.ui.scene.addscene

import android.os.Parcelable
import com.telranex.common.mvp.Mvp
import com.telranex.lib3.api.data.model.scenetype.TelranexSceneType
import com.telranex.lib3.ui.scene.visit.android.scenetype.SceneTypeFilter
import kotlinx.parcelize.Parcelize

object AddSceneContract {

    /**
     * Carries the filter for the scene types that may be offered; it is Parcelable, so it can be
     * put into a Bundle.
     */
    @Parcelize
    data class Argument(
        val sceneTypeFilter: SceneTypeFilter,
    ) : Parcelable

    interface View : Mvp.View<Mvp.Router> {
        fun showSceneTypes(sceneTypes: List<TelranexSceneType>)
    }

    interface Presenter : Mvp.Presenter<View> {
        fun onLoadSceneTypes()
        fun onSceneTypeSelected(sceneType: TelranexSceneType)
    }
}
