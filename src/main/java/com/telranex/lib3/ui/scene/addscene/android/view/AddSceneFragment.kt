/*
 * Lists the scene types a new scene may take and forwards the user's pick to the presenter. The
 * presenter is injected into its field, then attached in attachPresenter with the fragment's
 * arguments and asked to load the types. The types come back through showSceneTypes and go into
 * the adapter. Taps on rows reach the presenter through the adapter's event stream. Subscriptions
 * are kept by a delegated container of disposables.
 */
package com.telranex.lib3.ui.scene.addscene.android.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.multiTypeAdapter
import com.telranex.common.extensions.android.ui.view.setVerticalLinealLayoutAdapter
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
import com.telranex.lib3.api.data.model.scenetype.TelranexSceneType
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.databinding.AtFragmentAddSceneBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.ui.scene.addscene.AddSceneContract
import com.telranex.lib3.ui.scene.editscene.android.adapter.EditSceneTypeAdapterItem
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/**
 * The scene types a new scene may have; the picked one goes back to the visit.
 */
class AddSceneFragment : Fragment(R.layout.at_fragment_add_scene),
    AddSceneContract.View,
    DisposableTrashCan,
    TelranexLibInjectable,
    BindingView<AtFragmentAddSceneBinding> {

    /**
     * Filled by injection through AddSceneModule; because it is lateinit, any read before
     * injection throws.
     */
    @Inject
    override lateinit var presenter: AddSceneContract.Presenter

    /**
     * Holds the disposables added with unary plus; every DisposableTrashCan member below delegates
     * to it.
     */
    private val disposableDelegate = SimpleDisposableTrashCan()
    private val routerLazy = defaultRouter()
    private val messengerLazy = defaultMessenger()
    private val adapter = multiTypeAdapter()

    /**
     * The lambda calls requireView, so the binding can only be built while the fragment has a
     * view.
     */
    override val boundView: AtFragmentAddSceneBinding by ViewBindingLazy(AtFragmentAddSceneBinding::class.java) {
        requireView()
    }

    override val router: Mvp.Router
        get() = routerLazy.value

    override val messenger: Messenger
        get() = messengerLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        boundView.toolbar.setNavigationOnClickListener { onBackPressed() }
        boundView.list.setVerticalLinealLayoutAdapter(adapter)
        // Any event other than a select, or a select whose model is not a scene type, is dropped
        // by returning from the lambda.
        adapter.subscribeForEvents { event ->
            @Suppress("DEPRECATION")
            val sceneType = (event as? AdapterEvent.Select)?.model as? TelranexSceneType ?: return@subscribeForEvents
            presenter.onSceneTypeSelected(sceneType)
        }
    }

    /**
     * Attaching comes first, so the presenter already holds this view when the scene types come
     * back.
     */
    override fun attachPresenter() {
        presenter.onAttach(this, getArgumentsForPresenter())
        presenter.onLoadSceneTypes()
    }

    override fun showSceneTypes(sceneTypes: List<TelranexSceneType>) {
        adapter.updateDataSet(sceneTypes.map { EditSceneTypeAdapterItem(it) })
    }

    /**
     * Only the list is switched on or off; the controls group is ignored.
     */
    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
        boundView.list.isEnabled = enabled
    }

    override fun clearTrashDisposables() = disposableDelegate.clearTrashDisposables()

    override val disposableContainer: CompositeDisposable
        get() = disposableDelegate.disposableContainer

    /**
     * Unary minus and plus on a Disposable are handed to the delegate through with, so disposables
     * used inside the fragment land in its container.
     */
    override fun Disposable.unaryMinus() = with(disposableDelegate) { this@unaryMinus.unaryMinus() }

    override fun Disposable.unaryPlus() = with(disposableDelegate) { this@unaryPlus.unaryPlus() }
}
