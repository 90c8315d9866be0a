/*
 * Fragment view of the scene actions screen. onViewCreated wires the toolbar's back arrow and the
 * three buttons to the presenter's handlers. attachPresenter hands the fragment's arguments to the
 * presenter. Router and messenger are created lazily. Disposables are kept by a
 * SimpleDisposableTrashCan that this fragment forwards to.
 */
package com.telranex.lib3.ui.scene.sceneactions.android.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.messenger.impl.defaultMessenger
import com.telranex.common.mvp.ControlsGroup
import com.telranex.common.mvp.Mvp
import com.telranex.common.mvp.data.getArgumentsForPresenter
import com.telranex.common.router.extensions.onBackPressed
import com.telranex.common.router.support.defaultRouter
import com.telranex.common.rx.DisposableTrashCan
import com.telranex.common.rx.SimpleDisposableTrashCan
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.scene.TelranexSceneStats
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.databinding.AtFragmentSceneActionsBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.ui.scene.sceneactions.SceneActionsContract
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/**
 * What may be done with a scene of the visit: change its type, add photos to it, delete it.
 */
class SceneActionsFragment : Fragment(R.layout.at_fragment_scene_actions),
    SceneActionsContract.View,
    DisposableTrashCan,
    TelranexLibInjectable,
    BindingView<AtFragmentSceneActionsBinding> {

    @Inject
    override lateinit var presenter: SceneActionsContract.Presenter

    private val disposableDelegate = SimpleDisposableTrashCan()
    private val routerLazy = defaultRouter()
    private val messengerLazy = defaultMessenger()

    /**
     * The binding reads requireView, so first use before onViewCreated throws
     * IllegalStateException.
     */
    override val boundView: AtFragmentSceneActionsBinding by ViewBindingLazy(AtFragmentSceneActionsBinding::class.java) {
        requireView()
    }

    override val router: Mvp.Router
        get() = routerLazy.value

    override val messenger: Messenger
        get() = messengerLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(boundView) {
            // The back arrow goes through the router's back handling, not straight to the
            // activity.
            toolbar.setNavigationOnClickListener { onBackPressed() }
            changeSceneType.setOnClickListener { presenter.onChangeSceneType() }
            addPhotos.setOnClickListener { presenter.onAddPhotos() }
            delete.setOnClickListener { presenter.onDeleteScene() }
        }
    }

    override fun attachPresenter() {
        presenter.onAttach(this, getArgumentsForPresenter())
    }

    override fun showSceneStats(sceneStats: TelranexSceneStats) {
        // The title is the scene type's name, which is null for a scene with no type.
        boundView.toolbar.title = sceneStats.scene.sceneType?.name
        // photosCount both picks the plural form and fills its placeholder, so 1 and 5 photos get
        // their own wording.
        boundView.toolbar.subtitle = resources.getQuantityString(R.plurals.at_photos, sceneStats.photosCount, sceneStats.photosCount)
    }

    /**
     * The group argument is ignored; all three buttons are toggled together.
     */
    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
        boundView.changeSceneType.isEnabled = enabled
        boundView.addPhotos.isEnabled = enabled
        boundView.delete.isEnabled = enabled
    }

    /**
     * Subscriptions live in the delegate's container, and clearing it ends them all.
     */
    override fun clearTrashDisposables() = disposableDelegate.clearTrashDisposables()

    override val disposableContainer: CompositeDisposable
        get() = disposableDelegate.disposableContainer

    /**
     * Both unary operators run against the same delegate container.
     */
    override fun Disposable.unaryMinus() = with(disposableDelegate) { this@unaryMinus.unaryMinus() }

    override fun Disposable.unaryPlus() = with(disposableDelegate) { this@unaryPlus.unaryPlus() }
}
