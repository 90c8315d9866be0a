/*
 * Contract for a stripe widget that holds scenes and their photo previews as a two-level tree and
 * reports taps through DataSource as Action values. Callers load the whole tree with
 * updateDataSet, then apply single changes with the add, update and delete methods, keyed by uuid.
 * Adding reports whether an entry was updated or newly inserted, and at which absolute position.
 * Selection, scrolling and the NORMAL or MINI style are set from outside.
 */
package com.telranex.lib3.ui.scene.visit.android.widget.stripe

import com.telranex.common.general.collections.TwoLevelTree
import com.telranex.common.general.data.datasource.DataSource
import com.telranex.lib3.api.data.model.scene.TelranexScene
import com.telranex.lib3.domain.dto.photos.TelranexPhotoPreview

interface VisitStripe : DataSource<VisitStripe.Action> {

    fun updateDataSet(tree: TwoLevelTree<TelranexScene, TelranexPhotoPreview>)

    fun addScene(scene: TelranexScene): InsertionResult

    fun deleteScene(sceneUuid: String)

    fun addOrUpdatePreview(preview: TelranexPhotoPreview): InsertionResult

    fun deletePreview(photoUuid: String)

    val selectedPhotoUuid: String?

    fun selectPhoto(photoUuid: String)

    fun selectScene(sceneUuid: String)

    fun clearSelection()

    fun scrollToPosition(position: Int)

    val descriptor: ContentDescriptor

    var style: Style

    /**
     * Wraps a TwoLevelTree of strings describing the stripe's contents.
     */
    class ContentDescriptor(
        val contentTree: TwoLevelTree<String, String>,
    ) {
        /**
         * The preview count is taken directly from the tree's nodesCount.
         */
        fun previewsCount() = contentTree.nodesCount
    }

    sealed class Action {
        data class SceneSelected(val scene: TelranexScene) : Action()

        /**
         * @param photoUuid id тапнутой фотографии
         * @param photoUuids id всех подряд идущих фотографий
         * @param selectedPosition позиция тапнутой фотографии в общем списке фотографий
         */
        data class PreviewSelected(
            val photoUuid: String,
            val photoUuids: List<String>,
            val selectedPosition: Int,
        ) : Action()
    }

    enum class Style {
        NORMAL, MINI
    }

    /**
     * Both outcomes carry the absolute position, so callers can scroll to the item whether it was
     * new or replaced.
     */
    sealed class InsertionResult(val absolutePosition: Int) {
        class Updated(absolutePosition: Int) : InsertionResult(absolutePosition)

        class Inserted(absolutePosition: Int) : InsertionResult(absolutePosition)
    }
}
