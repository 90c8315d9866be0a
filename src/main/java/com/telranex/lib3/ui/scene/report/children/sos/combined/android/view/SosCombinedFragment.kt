/*
 * Shows the combined SOS report as one vertical list: a header built from the widget, followed by
 * one expandable macrocategory row per section. attachPresenter attaches the presenter and asks it
 * to load, and the loaded data arrives through showCombinedData. Select and Deselect events from
 * the adapter drive the expand state of every macrocategory row. A RecyclerView pool is shared by
 * the nested lists and cleared on destroy.
 */
package com.telranex.lib3.ui.scene.report.children.sos.combined.android.view

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.DefaultMultiTypeAdapter
import com.telranex.common.adapter.expandableMultiTypeAdapter
import com.telranex.common.extensions.android.ui.view.setVerticalLinealLayoutAdapter
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.messenger.impl.defaultMessenger
import com.telranex.common.mvp.ControlsGroup
import com.telranex.common.mvp.data.getArgumentsForPresenter
import com.telranex.lib3.R
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.databinding.AtFragmentSosCombinedBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.ui.scene.report.android.dto.SosKpiWidgetDescription
import com.telranex.lib3.ui.scene.report.children.sos.combined.SosCombinedContract
import com.telranex.lib3.ui.scene.report.children.sos.combined.android.adapter.SosCombinedHeaderAdapterItem
import com.telranex.lib3.ui.scene.report.children.sos.combined.android.adapter.SosCombinedMacrocategoryAdapterItem

import javax.inject.Inject

internal class SosCombinedFragment :
    Fragment(R.layout.at_fragment_sos_combined),
    SosCombinedContract.View,
    TelranexLibInjectable,
    BindingView<AtFragmentSosCombinedBinding> {

    @Inject
    override lateinit var presenter: SosCombinedContract.Presenter

    @Inject
    override lateinit var router: SosCombinedContract.Router

    /**
     * requireView throws until the fragment has a view, so boundView must only be read from
     * onViewCreated onward.
     */
    override val boundView: AtFragmentSosCombinedBinding by ViewBindingLazy(AtFragmentSosCombinedBinding::class.java) {
        requireView()
    }

    override val messenger: Messenger by defaultMessenger()

    /**
     * The proxy owns both the adapter and its event stream, and adapter is always read through it,
     * so the list and the event subscription refer to the same instance.
     */
    private val adapterProxy = expandableMultiTypeAdapter()
    private val adapter: DefaultMultiTypeAdapter
        get() = adapterProxy.adapter
    /**
     * One pool for all macrocategory rows, passed to every item in showCombinedData so their
     * nested lists can reuse each other's views.
     */
    private val sharedRecyclerViewPool = RecyclerView.RecycledViewPool()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(boundView.list) {
            setVerticalLinealLayoutAdapter(
                adapter = this@SosCombinedFragment.adapter,
            )
        }

        // Selecting a macrocategory sets it to EXPANDED and every other macrocategory to DIM,
        // while any Deselect resets all of them to DEFAULT. Select events for other model types
        // fall through the safe cast and change nothing.
        adapterProxy.subscribeForEvents { event ->
            if (event is AdapterEvent.Select) {
                (event.model as? SosCombinedContract.CombinedData.SosMacrocategory)?.let { category ->
                    category.expandState = SosCombinedContract.CombinedData.ExpandState.EXPANDED
                    adapter.forEach {
                        (it as? SosCombinedMacrocategoryAdapterItem)?.apply {
                            // Identity comparison, so only the selected instance itself stays
                            // EXPANDED, even when another row holds equal data.
                            if (model !== category) {
                                model?.expandState = SosCombinedContract.CombinedData.ExpandState.DIM
                            }
                        }
                    }
                    // A full refresh is used because several rows change state at once, not only
                    // the selected one.
                    adapter.notifyDataSetChanged()
                }
            } else if (event is AdapterEvent.Deselect) {
                adapter.forEach {
                    (it as? SosCombinedMacrocategoryAdapterItem)?.apply {
                        model?.expandState = SosCombinedContract.CombinedData.ExpandState.DEFAULT
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun attachPresenter() {
        // onAttach must come first so the presenter has its view and arguments before loading
        // starts.
        presenter.onAttach(this, getArgumentsForPresenter())
        presenter.onLoadCombinedData()
    }

    override fun showCombinedData(combinedData: SosCombinedContract.CombinedData) {
        // Clearing first makes each call replace the list rather than append to it.
        adapter.clear()
        adapter.addItem(
            SosCombinedHeaderAdapterItem(
                model = SosKpiWidgetDescription(
                    combinedData.widget,
                ),
            )
        )
        // Only the section at lastIndex is marked as last. With three sections, only index 2 gets
        // isLastItem true. With no sections, lastIndex is -1 and the list holds only the header.
        adapter.addItems(combinedData.sections.mapIndexed { index, category ->
            SosCombinedMacrocategoryAdapterItem(
                model = category.copy(isLastItem = index == combinedData.sections.lastIndex),
                sharedRecyclerViewPool = sharedRecyclerViewPool,
            )
        })
    }

    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the views held in the shared pool once the fragment itself is destroyed.
        sharedRecyclerViewPool.clear()
    }

    private fun getNavigationBarHeight(): Int {
        // Looks up the platform navigation bar dimension by name. getIdentifier returns 0 when
        // that dimension is not defined, and in that case the height is taken as 0.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }
}
