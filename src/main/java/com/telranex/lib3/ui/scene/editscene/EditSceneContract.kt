/*
 * Ties the edit-scene screen together: it opens with an Argument, the presenter copies that
 * argument's mode to the view, fills the list through showSceneTypes and closes with either a
 * picked type or an EditResult.
 */
package com.telranex.lib3.ui.scene.editscene

import android.os.Parcelable
import com.telranex.common.mvp.Mvp
import com.telranex.lib3.api.data.model.scene.TelranexScene
import com.telranex.lib3.api.data.model.scenetype.TelranexSceneType
import com.telranex.lib3.ui.scene.visit.android.scenetype.SceneTypeFilter
import kotlinx.parcelize.Parcelize

object EditSceneContract {

    /**
     * SELECT picks a type for a new scene; EDIT changes the type of scene or deletes it.
     */
    @Parcelize
    data class Argument(
        val mode: ViewMode,
        val sceneTypeFilter: SceneTypeFilter,
        val scene: TelranexScene? = null,
    ) : Parcelable

    enum class ViewMode {
        SELECT,
        EDIT,
    }

    sealed class EditResult : Parcelable {
        @Parcelize
        data class Changed(val scene: TelranexScene) : EditResult()

        @Parcelize
        data class Deleted(val scene: TelranexScene) : EditResult()
    }

    interface View : Mvp.View<Mvp.Router> {
        /**
         * Set once by the presenter on attach, from Argument.mode.
         */
        var mode: ViewMode

        /**
         * currentSceneType is the type of the scene being edited, or null when no scene was
         * passed.
         */
        fun showSceneTypes(items: List<TelranexSceneType>, currentSceneType: TelranexSceneType?)
    }

    interface Presenter : Mvp.Presenter<View> {
        fun onLoadSceneTypes()
        fun onSceneTypeSelected(sceneType: TelranexSceneType)
        fun onDeleteScene()
    }
}
