/*
 * Builds the confirm question shown before a scene is deleted, from that scene's stats.
 */
package com.telranex.lib3.ui.scene.sceneactions.presenter

import com.telranex.lib3.api.data.model.scene.TelranexSceneStats
import com.telranex.lib3.common.messenger.TelranexQuestion

interface SceneActionsResourceProvider {
    fun createDeleteSceneConfirmQuestion(stats: TelranexSceneStats): TelranexQuestion.Confirm
}
