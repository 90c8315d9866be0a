/*
 * Builds the confirmation question shown before a scene is deleted, resolving its text from
 * Android string resources through the injected Context.
 */
package com.telranex.lib3.ui.scene.sceneactions.android.data

import android.content.Context
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.scene.TelranexSceneStats
import com.telranex.lib3.common.messenger.TelranexQuestion
import com.telranex.lib3.ui.scene.sceneactions.presenter.SceneActionsResourceProvider
import javax.inject.Inject

class DefaultSceneActionsResourceProvider @Inject constructor(
    private val context: Context
) : SceneActionsResourceProvider {

    /**
     * The message names the scene by its type name, falling back to its uuid when sceneType is
     * null, and the hint is formatted with the scene's photo count.
     */
    override fun createDeleteSceneConfirmQuestion(stats: TelranexSceneStats): TelranexQuestion.Confirm {
        return TelranexQuestion.Confirm(
            message = context.getString(R.string.at_template_confirm_delete, stats.scene.sceneType?.name ?: stats.scene.uuid),
            hint = context.getString(R.string.at_template_confirm_delete_scene, stats.photosCount),
            positiveButton = context.getString(R.string.at_delete),
        )
    }
}
