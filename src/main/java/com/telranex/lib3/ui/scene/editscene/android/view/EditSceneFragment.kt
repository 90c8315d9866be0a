/*
 * Shows the scene types a user can pick from, either to select one or to change one, and sends the
 * choice back to the injected presenter. attachPresenter attaches the presenter and asks it to
 * load the types. The presenter answers through showSceneTypes, which fills the header for the
 * current type and loads the other types into the list adapter. Select events from the adapter go
 * back to the presenter, as does a tap on the delete button. Toolbar titles follow the mode
 * property, and disposable handling is passed to a SimpleDisposableTrashCan.
 */
package com.telranex.lib3.ui.scene.editscene.android.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.multiTypeAdapter
import com.telranex.common.extensions.android.ui.view.setVerticalLinealLayoutAdapter
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.messenger.impl.defaultMessenger
import com.telranex.common.mvp.ControlsGroup
import com.telranex.common.mvp.data.getArgumentsForPresenter
import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.common.router.extensions.onBackPressed
import com.telranex.common.router.support.defaultRouter
import com.telranex.common.rx.DisposableTrashCan
import com.telranex.common.rx.SimpleDisposableTrashCan
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.scenetype.TelranexSceneType
import com.telranex.lib3.common.extensions.colorInt
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.databinding.AtFragmentEditSceneBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.ui.scene.editscene.EditSceneContract
import com.telranex.lib3.ui.scene.editscene.android.adapter.EditSceneTypeAdapterItem
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class EditSceneFragment : Fragment(R.layout.at_fragment_edit_scene),
    EditSceneContract.View,
    DisposableTrashCan,
    TelranexLibInjectable,
    BindingView<AtFragmentEditSceneBinding> {

    @Inject
    override lateinit var presenter: EditSceneContract.Presenter


    private val disposableDelegate = SimpleDisposableTrashCan()
    private val routerLazy = defaultRouter()
    private val messengerLazy = defaultMessenger()


    private val adapter = multiTypeAdapter()

    /**
     * Bound lazily from requireView(), so any access before onCreateView has returned a view, or
     * after it is destroyed, throws IllegalStateException.
     */
    override val boundView: AtFragmentEditSceneBinding by ViewBindingLazy(AtFragmentEditSceneBinding::class.java) {
        requireView()
    }

    /**
     * Setting the mode touches boundView, so it must only be set while the view exists; the
     * initial SELECT value does not run the setter.
     */
    override var mode: EditSceneContract.ViewMode = EditSceneContract.ViewMode.SELECT
        set(value) {
            field = value

            when (value) {
                EditSceneContract.ViewMode.SELECT -> boundView.toolbar.setTitle(R.string.at_select_scene)
                EditSceneContract.ViewMode.EDIT -> boundView.toolbar.setTitle(R.string.at_change_scene)
                else -> Unit
            }
        }

    /**
     * The router and messenger lazies are resolved only on first access through these getters.
     */
    override val router: DefaultTelranexActivityRouter
        get() = routerLazy.value

    override val messenger: Messenger
        get() = messengerLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back navigation in the toolbar goes through the router's onBackPressed extension rather
        // than the presenter.
        boundView.toolbar.setNavigationOnClickListener { onBackPressed() }

        boundView.list.setVerticalLinealLayoutAdapter(adapter)
        boundView.deleteCurrentScene.setOnClickListener { presenter.onDeleteScene() }

        // Only Select events are forwarded; other adapter events are ignored here.
        adapter.subscribeForEvents { event ->
            if (event !is AdapterEvent.Select) {
                return@subscribeForEvents
            }

            // Select events whose model is not an TelranexSceneType are dropped without reaching the
            // presenter.
            val item = event.model as? TelranexSceneType ?: return@subscribeForEvents
            presenter.onSceneTypeSelected(item)
        }
    }


    /**
     * Holds the current type from the last showSceneTypes call, or null when there was none.
     */
    private var currentSceneType: TelranexSceneType? = null
    override fun attachPresenter() {
        presenter.onAttach(this, getArgumentsForPresenter())
        presenter.onLoadSceneTypes()
    }

    override fun showSceneTypes(items: List<TelranexSceneType>, currentSceneType: TelranexSceneType?) {
        this.currentSceneType = currentSceneType
        // With no current type, the header is hidden and its title and colour are left as they
        // were.
        if (currentSceneType != null) {
            boundView.currentSceneTitle.text = currentSceneType.name
            // Falls back to light grey when the scene type yields no colour.
            boundView.currentSceneColor.setDotColor(currentSceneType.colorInt() ?: Color.LTGRAY)
            boundView.editSceneHeader.isVisible = true
        } else {
            boundView.editSceneHeader.isVisible = false
        }
        // The current type is removed by id. For example, if the current id is "a", types a, b and
        // c list as b and c. isSelected compares uuid and is assigned only when a current type
        // exists; otherwise each item keeps its default.
        val items = items
            .filterNot { it.id == currentSceneType?.id }
            .map { sceneType ->
                EditSceneTypeAdapterItem(sceneType).apply {
                    currentSceneType?.let { current ->
                        isSelected = sceneType.uuid == current.uuid
                    }
                }
            }
        adapter.updateDataSet(items)
    }

    override fun enableControls(enabled: Boolean, controls: ControlsGroup) = Unit

    override fun clearTrashDisposables() = disposableDelegate.clearTrashDisposables()

    override val disposableContainer: CompositeDisposable
        get() = disposableDelegate.disposableContainer

    /**
     * with(disposableDelegate) brings the delegate's member extension into scope, so the inner
     * call resolves to its operator and does not recurse into this override.
     */
    override fun Disposable.unaryMinus() = with(disposableDelegate) { this@unaryMinus.unaryMinus() }

    override fun Disposable.unaryPlus() = with(disposableDelegate) { this@unaryPlus.unaryPlus() }
}
