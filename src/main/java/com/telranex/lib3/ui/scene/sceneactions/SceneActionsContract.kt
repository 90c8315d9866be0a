/*
 * MVP contract of the scene actions screen: the Parcelable argument carrying the scene stats, a
 * view that shows them, and a presenter with three user actions.
 */
package com.telranex.lib3.ui.scene.sceneactions

import android.os.Parcelable
import com.telranex.common.mvp.Mvp
import com.telranex.lib3.api.data.model.scene.TelranexSceneStats
import kotlinx.parcelize.Parcelize

object SceneActionsContract {

    @Parcelize
    data class Argument(
        val sceneStats: TelranexSceneStats,
    ) : Parcelable

    interface View : Mvp.View<Mvp.Router> {
        fun showSceneStats(sceneStats: TelranexSceneStats)
    }

    interface Presenter : Mvp.Presenter<View> {
        fun onChangeSceneType()
        fun onAddPhotos()
        fun onDeleteScene()
    }
}
