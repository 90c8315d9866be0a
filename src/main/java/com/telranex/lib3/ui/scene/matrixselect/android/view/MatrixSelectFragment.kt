/*
 * The fragment shows one store's matrix list and passes user actions to an injected presenter.
 * When the view is created it sets the toolbar back icon, attaches a multi-type adapter to the
 * list and turns adapter Select events that carry a MatrixMeta into presenter.onMatrixSelected.
 * attachPresenter hands the presenter this view and its arguments before asking it for matrices.
 * The matrices come back through showMatrices, which replaces the adapter's contents. A back press
 * goes to the presenter in app mode and straight to the router otherwise.
 */
package com.telranex.lib3.ui.scene.matrixselect.android.view

import android.os.Bundle
import android.view.View
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.multiTypeAdapter
import com.telranex.common.extensions.android.context.isInAppMode
import com.telranex.common.extensions.android.ui.view.setVerticalLinealLayoutAdapter
import com.telranex.common.extensions.android.ui.view.showBackButton
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.mvp.ControlsGroup
import com.telranex.common.mvp.data.getArgumentsForPresenter
import com.telranex.common.router.stack.OnBackPressedCallback
import com.telranex.common.rx.DisposableTrashCan
import com.telranex.common.rx.SimpleDisposableTrashCan
import com.telranex.lib3.R
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.databinding.AtFragmentMatrixSelectBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.messenger.telranexMessenger
import com.telranex.lib3.ui.scene.matrixselect.MatrixSelectContract
import com.telranex.lib3.ui.scene.matrixselect.android.adapter.MatrixSelectAdapterItem
import com.telranex.lib3.ui.toolkit.DefaultImageLoader
import com.telranex.lib3.usecase.store.matrix.dto.MatrixMeta
import androidx.fragment.app.Fragment
import javax.inject.Inject

class MatrixSelectFragment :
    Fragment(R.layout.at_fragment_matrix_select),
    MatrixSelectContract.View,
    BindingView<AtFragmentMatrixSelectBinding>,
    OnBackPressedCallback,
    DisposableTrashCan by SimpleDisposableTrashCan(),
    TelranexLibInjectable {

    /**
     * The binding is built from requireView(), so reading it before the view exists or after it is
     * destroyed throws IllegalStateException.
     */
    override val boundView: AtFragmentMatrixSelectBinding by ViewBindingLazy(
        AtFragmentMatrixSelectBinding::class.java
    ) { requireView() }

    override val messenger: Messenger by telranexMessenger(
        DefaultImageLoader,
    )

    @Inject
    override lateinit var presenter: MatrixSelectContract.Presenter

    @Inject
    override lateinit var router: MatrixSelectContract.Router

    private val adapter = multiTypeAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        boundView.toolbar.showBackButton(
            R.drawable.at_ic_back_aquamarine_500,
        )
        boundView.list.setVerticalLinealLayoutAdapter(adapter)
        adapter.subscribeForEvents {
            when (it) {
                is AdapterEvent.Select -> (it.model as? MatrixMeta)?.let(presenter::onMatrixSelected)
                else -> { }
            }
        }
    }

    override fun attachPresenter() {
        // onAttach must come first because the presenter reads its Argument there, and
        // onLoadMatrices needs that argument's storeUuid.
        presenter.onAttach(this, getArgumentsForPresenter())
        presenter.onLoadMatrices()
    }

    override fun showMatrices(matrices: List<MatrixMeta>) {
        // Clearing first makes each load replace the list, so repeated loads do not append
        // duplicate rows.
        adapter.clear()
        adapter.addItems(matrices.map(::MatrixSelectAdapterItem))
    }

    override fun backPressed() {
        // A null context compares unequal to true, so a detached fragment falls through to
        // router.navigateBack().
        if (context?.isInAppMode() == true) {
            presenter.onHandleBackPressed()
        } else {
            router.navigateBack()
        }
    }

    /**
     * The presenter's enableControls calls have no effect here, so nothing is disabled while
     * matrices load.
     */
    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
        // No-op
    }
}
