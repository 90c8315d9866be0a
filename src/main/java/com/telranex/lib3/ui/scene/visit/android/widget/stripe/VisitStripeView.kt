/*
 * Shows a horizontal strip of scenes, each followed by its photo previews, and keeps a two-level
 * tree of scene and photo uuids in step with the adapter's items. Positions that the tree computes
 * are used directly as adapter positions, so every add, update or delete changes both in the same
 * order: a scene header, then its photos. Selection is kept as either a photo index path or a
 * scene section index, and it sets the isSelected flags on adapter items. Taps on adapter items
 * become actions sent to data source clients. updateDataSet rebuilds the tree and the adapter from
 * scratch.
 */
package com.telranex.lib3.ui.scene.visit.android.widget.stripe

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.SimpleItemAnimator
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterItem
import com.telranex.common.adapter.DefaultMultiTypeAdapter
import com.telranex.common.adapter.multiTypeAdapter
import com.telranex.common.extensions.android.ui.view.setHorizontalAdapter
import com.telranex.common.general.collections.IndexPath
import com.telranex.common.general.collections.TwoLevelTree
import com.telranex.common.general.data.datasource.DataSource
import com.telranex.common.general.data.datasource.DefaultDataSource
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.scene.TelranexScene
import com.telranex.lib3.databinding.AtViewVisitStripeBinding
import com.telranex.lib3.domain.dto.photos.TelranexPhotoPreview
import com.telranex.lib3.ui.scene.visit.android.widget.stripe.adapter.StripePhotoAdapterItem
import com.telranex.lib3.ui.scene.visit.android.widget.stripe.adapter.StripePhotoCompactAdapterItem
import com.telranex.lib3.ui.scene.visit.android.widget.stripe.adapter.StripeSceneAdapterItem
import com.telranex.lib3.ui.scene.visit.android.widget.stripe.adapter.StripeSceneCompactAdapterItem

class VisitStripeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr),
    DataSource<VisitStripe.Action> by DefaultDataSource(),
    BindingView<AtViewVisitStripeBinding>,
    VisitStripe {

    /**
     * Stores the selection by position in the tree, not by uuid, so it must be recomputed when the
     * tree changes in a way that shifts index paths.
     */
    private sealed class Selection {
        data class Node(val selectedIndexPath: IndexPath) : Selection()
        data class Section(val selectedSectionIndex: Int) : Selection()
    }

    override val boundView: AtViewVisitStripeBinding by ViewBindingLazy(AtViewVisitStripeBinding::class.java) { this }

    /**
     * Rebuilds every stripe item with the item class for the new style, keeping its model and
     * index; any other item passes through unchanged.
     */
    override var style: VisitStripe.Style = VisitStripe.Style.NORMAL
        set(value) {
            field = value
            val newItems = adapter.map {
                when (it) {
                    is StripePhotoAdapterItem -> createAdapterItem(it.model, it.indexPath)
                    is StripePhotoCompactAdapterItem -> createAdapterItem(it.model, it.indexPath)
                    is StripeSceneAdapterItem -> createAdapterItem(it.model, it.index)
                    is StripeSceneCompactAdapterItem -> createAdapterItem(it.model, it.index)
                    else -> it
                }
            }
            // Change animations are on only for this restyle and are turned off again on the
            // list's next posted pass.
            adapter.updateDataSet(newItems) {
                enableItemAnimations(true)
                adapter.notifyItemRangeChanged(0, newItems.size)
                boundView.list.post {
                    enableItemAnimations(false)
                }
            }
        }

    /**
     * Holds only uuids: scene uuids as sections, photo uuids as nodes, in the same order as the
     * adapter items.
     */
    private var tree: TwoLevelTree<String, String> = TwoLevelTree()
    private var selection: Selection? = null

    private val adapter: DefaultMultiTypeAdapter = multiTypeAdapter()

    init {
        inflateChild(R.layout.at_view_visit_stripe)
        boundView.list.setHorizontalAdapter(adapter)
        enableItemAnimations(false)
        // Photo taps send PreviewSelected and scene taps send SceneSelected; a tapped photo
        // missing from the tree throws.
        adapter.subscribeForEvents { event ->
            when (event) {
                is AdapterEvent.Select -> {
                    (event.model as? TelranexPhotoPreview)?.let {
                        val selectedPhotoUuid = it.uuid
                        val contentDescriptor =
                            tree.flatMap { section -> section.nodes }
                        val absolutePosition =
                            tree.findAbsolutePositionForNode(it.uuid, false)
                                ?: throw DataInconsistencyException(
                                    "No node: ${it.uuid} at\n " +
                                        "${Thread.currentThread().stackTrace
                                            .take(STACK_ELEMENTS_TO_SHOW)
                                            .joinToString(separator = "\n")}",
                                )
                        notifyDataSourceClients(
                            VisitStripe.Action.PreviewSelected(
                                selectedPhotoUuid,
                                contentDescriptor,
                                absolutePosition,
                            ),
                        )
                    }
                    (event.model as? TelranexScene)?.let {
                        notifyDataSourceClients(
                            VisitStripe.Action.SceneSelected(it),
                        )
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Passes straight through to the list's touchMirror.
     */
    var touchMirror: StripeTouchListener?
        get() = boundView.list.touchMirror
        set(value) {
            boundView.list.touchMirror = value
        }

    fun setStripeBackgroundEnabled(enabled: Boolean) {
        if (enabled) {
            boundView.list.setBackgroundResource(R.drawable.at_bg_visit_stripe)
        } else {
            boundView.list.background = null
        }
    }

    /**
     * Clears the old selection first so that only one item keeps isSelected. Then it marks,
     * redraws and scrolls to the photo. For an unknown uuid the selection is null and no item is
     * marked.
     */
    override fun selectPhoto(photoUuid: String) {
        val selectedIndexPath =
            tree.findIndexPathForNode(photoUuid)
        clearSelection()
        selection = selectedIndexPath?.let(VisitStripeView.Selection::Node)
        val selectionAbsolutePosition =
            tree.findAbsolutePositionForNode(nodeId = photoUuid)
        selectionAbsolutePosition?.let {
            val newItem = adapter.getItemAt(it)
            newItem?.apply { isSelected = true }
            adapter.notifyItemChanged(it)
            boundView.list.scrollToPosition(it)
        }
    }

    /**
     * A scene selection also decides which section addPreview puts new photos into.
     */
    override fun selectScene(sceneUuid: String) {
        val sectionIndex = tree.findIndexOfSection(sectionId = sceneUuid)
        clearSelection()

        selection =
            VisitStripeView.Selection.Section(sectionIndex)
        val selectionAbsolutePosition =
            tree.findAbsolutePositionForSection(sectionId = sceneUuid)
        selectionAbsolutePosition?.let {
            val newItem = adapter.getItemAt(it)
            newItem?.apply { isSelected = true }
            adapter.notifyItemChanged(it)
            boundView.list.scrollToPosition(it)
        }
    }

    /**
     * Zero or one item counts as empty.
     */
    @Suppress("MagicNumber")
    val isEmpty: Boolean
        get() = adapter.itemCount < 2

    /**
     * Style picks the full-size or compact photo item class.
     */
    private fun createAdapterItem(
        preview: TelranexPhotoPreview,
        indexPath: IndexPath,
    ): AdapterItem {
        return when (style) {
            VisitStripe.Style.NORMAL -> StripePhotoAdapterItem(preview, indexPath)
            VisitStripe.Style.MINI -> StripePhotoCompactAdapterItem(preview, indexPath)
        }
    }

    /**
     * Style picks the full-size or compact scene item class.
     */
    private fun createAdapterItem(
        scene: TelranexScene,
        index: Int,
    ): AdapterItem {
        return when (style) {
            VisitStripe.Style.NORMAL -> StripeSceneAdapterItem(scene, index)
            VisitStripe.Style.MINI -> StripeSceneCompactAdapterItem(scene, index)
        }
    }

    /**
     * Both lookups and the selected uuid are read before anything is removed. Removing a node can
     * shift the index paths after it, so the photo selection is looked up again by uuid
     * afterwards. If no photo was selected, the selection is left unchanged.
     */
    override fun deletePreview(photoUuid: String) {
        val photoAbsolutePosition = tree.findAbsolutePositionForNode(photoUuid)
        val photoIndexPath = tree.findIndexPathForNode(photoUuid)
        val previouslySelectedUuid = selectedPhotoUuid
        // The adapter item is removed first, at the position found before the tree changed.
        if (photoAbsolutePosition != null && photoIndexPath != null) {
            adapter.removeItemAtPosition(photoAbsolutePosition)
            tree.removeNodeAtIndexPath(photoIndexPath)
            if (previouslySelectedUuid != null) {
                selection = tree.findIndexPathForNode(previouslySelectedUuid)
                    ?.let(VisitStripeView.Selection::Node)
            }
        } else {
            // Throws IllegalStateException when the tree gives only one of the position and the
            // index path.
            error("Inconsistency in tree: absolutePosition $photoAbsolutePosition and indexPath $photoIndexPath")
        }
    }

    /**
     * Clears the selection only when it is a section selection pointing at this scene's index.
     */
    override fun deleteScene(sceneUuid: String) {
        val sectionIndex = tree.findIndexOfSection(sectionId = sceneUuid)
        (selection as? Selection.Section)?.apply {
            if (selectedSectionIndex == sectionIndex) selection = null
        }

        val absolutePosition = tree.findAbsolutePositionForSection(sectionId = sceneUuid)
        if (absolutePosition != null) {
            val nodesCountInSection = tree.countNodesInSectionAtIndex(sectionIndex)
            // The scene header plus its photos. For example, a scene at position 5 with 3 photos
            // removes positions 5 through 8.
            val removedCount = 1 + nodesCountInSection
            adapter.removeItemsRange(
                startPosition = absolutePosition,
                count = removedCount,
            )
            // The tree section is removed after the adapter range, because the count was read from
            // it.
            tree.removeSectionAtIndex(sectionIndex)
        } else {
            throw DataInconsistencyException(
                "No section: $sceneUuid at\n " +
                    "${Thread.currentThread().stackTrace
                        .take(STACK_ELEMENTS_TO_SHOW)
                        .joinToString(separator = "\n")}",
            )
        }
    }

    /**
     * An empty last section is replaced instead of kept. Its header is then the adapter's last
     * item, so that item is swapped for the new scene and the result is Updated. For example, tree
     * a:[p1], b:[] with adapter [a,p1,b] becomes adapter [a,p1,c], Updated(2). Otherwise the scene
     * is appended and the result is Inserted.
     */
    override fun addScene(scene: TelranexScene): VisitStripe.InsertionResult {
        return if (tree.isLastSectionEmpty()) {
            tree.dropLastSection()
            val sectionIndex = tree.addSection(scene.uuid)
            adapter.removeItemAtPosition(adapter.itemCount - 1)
            adapter.addItem(createAdapterItem(scene, sectionIndex))
            tree.findAbsolutePositionForSection(scene.uuid)
                ?.let { VisitStripe.InsertionResult.Updated(it) }
                ?: run {
                    throw DataInconsistencyException(
                        "No section: ${scene.uuid} at\n " +
                            "${Thread.currentThread().stackTrace
                                .take(STACK_ELEMENTS_TO_SHOW)
                                .joinToString(separator = "\n")}",
                    )
                }
        } else {
            val sectionIndex = tree.addSection(scene.uuid)
            adapter.addItem(createAdapterItem(scene, sectionIndex))
            tree.findAbsolutePositionForSection(scene.uuid)
                ?.let { VisitStripe.InsertionResult.Inserted(it) }
                ?: run {
                    throw DataInconsistencyException(
                        "No section: ${scene.uuid} at\n " +
                            "${Thread.currentThread().stackTrace
                                .take(STACK_ELEMENTS_TO_SHOW)
                                .joinToString(separator = "\n")}",
                    )
                }
        }
    }

    /**
     * The photo goes into the selected scene's section, or else into the last section. Its adapter
     * position is taken from the tree after the node is added there, so the adapter insert lands
     * where the tree ordering puts it.
     */
    @Throws(DataInconsistencyException::class)
    private fun addPreview(preview: TelranexPhotoPreview): VisitStripe.InsertionResult {
        val newNodeSectionIndex = (selection as? Selection.Section)?.selectedSectionIndex
            ?: (tree.sectionsCount - 1)
        val indexPath = tree.addNodeToSection(newNodeSectionIndex, preview.uuid)
        return tree.findAbsolutePositionForNode(preview.uuid)
            ?.let {
                adapter.addItem(createAdapterItem(preview, indexPath), position = it)
                VisitStripe.InsertionResult.Inserted(it)
            } ?: throw DataInconsistencyException(
            "No node: ${preview.uuid} at\n " +
                "${Thread.currentThread().stackTrace
                    .take(STACK_ELEMENTS_TO_SHOW)
                    .joinToString(separator = "\n")}",
        )
    }

    /**
     * A uuid already in the tree is replaced in place with an item of the current style and
     * reported as Updated at its position. An unknown uuid is inserted through addPreview.
     */
    override fun addOrUpdatePreview(preview: TelranexPhotoPreview): VisitStripe.InsertionResult {
        val photoIndexPath = tree.findIndexPathForNode(preview.uuid)
        return if (photoIndexPath != null) {
            tree.findAbsolutePositionForNode(preview.uuid)?.let {
                adapter.updateItem(createAdapterItem(preview, photoIndexPath))
                VisitStripe.InsertionResult.Updated(it)
            } ?: throw DataInconsistencyException(
                "No node: ${preview.uuid} at\n " +
                    "${Thread.currentThread().stackTrace
                        .take(STACK_ELEMENTS_TO_SHOW)
                        .joinToString(separator = "\n")}",
            )
        } else {
            addPreview(preview)
        }
    }

    /**
     * Resolved from the stored index path through the tree; null when nothing is selected or a
     * scene is selected.
     */
    override val selectedPhotoUuid: String?
        get() = (selection as? Selection.Node)
            ?.let { node -> tree.findNodeAtIndexPath(node.selectedIndexPath) }

    /**
     * Notifies only the indices whose flag actually changed.
     */
    override fun clearSelection() {
        selection = null
        adapter.forEachIndexed { index, adapterItem ->
            if (adapterItem.isSelected) {
                adapterItem.isSelected = false
                adapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Only a SimpleItemAnimator exposes supportsChangeAnimations; any other animator is left
     * alone.
     */
    private fun enableItemAnimations(enable: Boolean) {
        val itemAnimator = boundView.list.itemAnimator
        if (itemAnimator != null && itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = enable
        }
    }

    /**
     * The parameter shadows the field, hence this.tree. Each scene header is added before its
     * photos, so tree positions match adapter positions. addNode is called without a section and
     * follows the section just added. The selection is dropped because its positions refer to the
     * old tree.
     */
    override fun updateDataSet(tree: TwoLevelTree<TelranexScene, TelranexPhotoPreview>) {
        adapter.clear()
        selection = null
        this.tree = TwoLevelTree()
        tree.forEach {
            val index = this.tree.addSection(it.section.uuid)
            adapter.addItem(createAdapterItem(it.section, index))
            it.nodes.forEach { preview ->
                val indexPath = this.tree.addNode(preview.uuid)
                adapter.addItem(createAdapterItem(preview, indexPath))
                // Runs once for each photo added.
                boundView.list.scheduleLayoutAnimation()
            }
        }
    }

    /**
     * Scrolls smoothly, unlike the instant scroll used when selecting.
     */
    override fun scrollToPosition(position: Int) {
        boundView.list.smoothScrollToPosition(position)
    }

    /**
     * Built from the uuid tree on each read.
     */
    override val descriptor: VisitStripe.ContentDescriptor
        get() = VisitStripe.ContentDescriptor(tree)

    companion object {
        // Number of stack frames included in DataInconsistencyException messages.
        private const val STACK_ELEMENTS_TO_SHOW = 6
    }
}
