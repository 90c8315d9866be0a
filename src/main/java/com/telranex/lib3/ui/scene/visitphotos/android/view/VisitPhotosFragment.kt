/*
 * Shows a visit's photos in a three-column grid in which each scene header fills a row and is
 * followed by that scene's photos. The presenter and router are injected. The presenter is
 * attached with the fragment's arguments and then asked to load, and it answers with a two-level
 * tree of scenes and previews that is flattened into adapter items. Taps on a photo or a scene
 * header go back to the presenter as navigation targets. Disposable bookkeeping is delegated to a
 * SimpleDisposableTrashCan.
 */
package com.telranex.lib3.ui.scene.visitphotos.android.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterItem
import com.telranex.common.adapter.multiTypeAdapter
import com.telranex.common.general.collections.TwoLevelTree
import com.telranex.common.messenger.impl.defaultMessenger
import com.telranex.common.mvp.ControlsGroup
import com.telranex.common.mvp.data.getArgumentsForPresenter
import com.telranex.common.router.extensions.onBackPressed
import com.telranex.common.rx.DisposableTrashCan
import com.telranex.common.rx.SimpleDisposableTrashCan
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.scene.TelranexScene
import com.telranex.lib3.api.data.model.scene.TelranexSceneStats
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.domain.dto.photos.TelranexPhotoPreview
import com.telranex.lib3.ui.scene.visitphotos.VisitPhotosContract
import com.telranex.lib3.ui.scene.visitphotos.android.adapter.GridPhotoAdapterItem
import com.telranex.lib3.ui.scene.visitphotos.android.adapter.GridSceneAdapterItem
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/**
 * The visit's photos in a grid, under a header for each scene.
 */
class VisitPhotosFragment : Fragment(R.layout.at_fragment_visit_photos),
    VisitPhotosContract.View,
    DisposableTrashCan,
    TelranexLibInjectable {

    @Inject
    override lateinit var presenter: VisitPhotosContract.Presenter

    @Inject
    override lateinit var router: VisitPhotosContract.Router

    /**
     * Holds this view's disposables; the trash-can members at the end of the class forward to it.
     */
    private val disposableDelegate = SimpleDisposableTrashCan()
    /**
     * Read through the messenger property, so it is created on first access.
     */
    private val messengerLazy = defaultMessenger()
    /**
     * A single adapter holds both item types; the span lookup reads items from it by position, so
     * it must be the instance set on the list.
     */
    private val adapter = multiTypeAdapter()

    override val messenger: Messenger
        get() = messengerLazy.value

    /**
     * Looked up on every access through requireView, so it can only be used while the fragment has
     * a view.
     */
    private val toolbar: Toolbar
        get() = requireView().requireViewById(R.id.toolbar)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        view.requireViewById<RecyclerView>(R.id.list).apply {
            layoutManager = GridLayoutManager(requireContext(), COLUMNS).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Scene headers take all COLUMNS spans, so every scene starts a new row, while
                    // photos take one span each. For example, a scene with 4 photos fills a header
                    // row, one full row of 3, and 1 cell of the next row.
                    override fun getSpanSize(position: Int): Int =
                        if (this@VisitPhotosFragment.adapter.getItemAt(position) is GridSceneAdapterItem) COLUMNS else 1
                }
            }
            setAdapter(this@VisitPhotosFragment.adapter)
        }
        // Only a primary select on a photo and a secondary select on a scene header are handled;
        // the safe casts drop events whose model has another type.
        adapter.subscribeForEvents { event ->
            @Suppress("DEPRECATION")
            when (event) {
                is AdapterEvent.Select -> (event.model as? TelranexPhotoPreview)?.let {
                    // Only the photo's uuid is passed on; the presenter decides whether photo
                    // details are enabled.
                    presenter.onNavigateTo(VisitPhotosContract.DestinationTarget.PhotoDetails(it.uuid))
                }
                is AdapterEvent.SelectSecondary -> (event.model as? TelranexSceneStats)?.let {
                    presenter.onNavigateTo(VisitPhotosContract.DestinationTarget.SceneActions(it))
                }
                else -> Unit
            }
        }
    }

    /**
     * Attaching must come first, because the presenter reads the visit argument in onAttach and
     * loading depends on it.
     */
    override fun attachPresenter() {
        presenter.onAttach(this, getArgumentsForPresenter())
        presenter.onLoadVisitPhotos()
    }

    /**
     * Example: scene A with 2 photos and scene B with 1 photo give header A, photo, photo, header
     * B, photo, and each header carries its section's node count.
     */
    override fun showPhotoPreviews(previewTree: TwoLevelTree<TelranexScene, TelranexPhotoPreview>) {
        val items = mutableListOf<AdapterItem>()
        previewTree.forEach { section ->
            items += GridSceneAdapterItem(TelranexSceneStats(section.section, section.nodes.size))
            section.nodes.forEach { items += GridPhotoAdapterItem(it) }
        }
        // The whole data set is replaced on every load, not patched.
        adapter.updateDataSet(items)
    }

    override fun notifySceneUpdate(sceneUpdate: VisitPhotosContract.SceneUpdate) {
        // Edits and deletions are handled alike: the grid is reloaded in full, and the update's
        // payload is not read.
        presenter.onLoadVisitPhotos()
    }

    override fun notifyPhotosProgress(summaryReportProgress: VisitPhotosContract.SummaryReportProgress) {
        // Shows the progress number through a string template in the toolbar subtitle, replacing
        // the previous value.
        toolbar.subtitle = getString(R.string.at_template_percent, summaryReportProgress.progressInPercents)
    }

    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
        // Only the list's enabled flag changes and the controls group is ignored; the safe calls
        // make this do nothing when there is no view.
        view?.findViewById<RecyclerView>(R.id.list)?.isEnabled = enabled
    }

    override fun clearTrashDisposables() = disposableDelegate.clearTrashDisposables()

    override val disposableContainer: CompositeDisposable
        get() = disposableDelegate.disposableContainer

    override fun Disposable.unaryMinus() = with(disposableDelegate) { this@unaryMinus.unaryMinus() }

    override fun Disposable.unaryPlus() = with(disposableDelegate) { this@unaryPlus.unaryPlus() }

    private companion object {
        /**
         * Width of the grid, and also the span a scene header takes.
         */
        const val COLUMNS = 3
    }
}
