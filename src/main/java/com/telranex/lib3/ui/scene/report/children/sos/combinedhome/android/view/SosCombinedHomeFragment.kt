/*
 * Hosts a tabbed pager of SOS combined pages under a toolbar and a palomna header, driven by an
 * injected presenter. attachPresenter attaches the presenter and asks it for titles; the presenter
 * then calls showTableOfContents, which builds the pager adapter, links it to the tabs and selects
 * the starting metric. Page count, tab texts and page titles are all read through sosContent, so
 * they follow whatever content the presenter holds at that moment. Header toggles and toolbar menu
 * clicks go to the presenter, which pushes state back through palomnaState and enableControls.
 */
package com.telranex.lib3.ui.scene.report.children.sos.combinedhome.android.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telranex.common.extensions.android.data.put
import com.telranex.common.extensions.android.ui.component.setStatusBarColor
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.messenger.impl.defaultMessenger
import com.telranex.common.mvp.ControlsGroup
import com.telranex.common.mvp.data.getArgumentsForPresenter
import com.telranex.common.router.extensions.onBackPressed
import com.telranex.lib3.R
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.databinding.AtFragmentSosCombinedHomeBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.ui.scene.report.children.sos.SosContract
import com.telranex.lib3.ui.scene.report.children.sos.combined.android.view.SosCombinedFragment
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.SosCombinedHomeContract
import com.telranex.lib3.ui.scene.report.children.sos.widget.PalomnaHeaderListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

class SosCombinedHomeFragment :
    Fragment(R.layout.at_fragment_sos_combined_home),
    SosCombinedHomeContract.View,
    TelranexLibInjectable,
    BindingView<AtFragmentSosCombinedHomeBinding> {
    @Inject
    override lateinit var presenter: SosCombinedHomeContract.Presenter

    @Inject
    override lateinit var router: SosCombinedHomeContract.Router

    /**
     * The lambda supplies requireView(), which throws before onViewCreated or after the view is
     * destroyed, so every boundView use here needs a live view.
     */
    override val boundView: AtFragmentSosCombinedHomeBinding
        by ViewBindingLazy(AtFragmentSosCombinedHomeBinding::class.java) { requireView() }

    override val messenger: Messenger by defaultMessenger()

    // Fails with the top of the current call stack when the presenter has no content
    @Suppress("MagicNumber")
    private val sosContent get() = run {
        // Read on every access, so titles and pages follow the content the presenter currently
        // returns.
        presenter.sosContent
            ?: throw DataInconsistencyException(
                "SosContent for show is not exist at\n " +
                    Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
            )
    }

    private val headerListener = object : PalomnaHeaderListener {
        override fun onPalomnaStateChanged(enabled: Boolean) {
            presenter.onPalomnaCheckedChange(enabled)
        }
    }

    /**
     * The setter writes straight to the header, so it must only be set while the view exists;
     * Enable both shows the toggle and applies its isActive flag, Disable only hides it.
     */
    override var palomnaState: SosContract.PalomnaState = SosContract.PalomnaState.Disable
        set(value) {
            field = value
            when (value) {
                is SosContract.PalomnaState.Enable -> {
                    boundView.palomnaHeader.setPalomnaAvailable(true)
                    boundView.palomnaHeader.setPalomnaEnabled(value.isActive)
                }

                is SosContract.PalomnaState.Disable -> boundView.palomnaHeader.setPalomnaAvailable(false)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setStatusBarColor(resources.getColor(com.telranex.lib3.styling.R.color.at_gray_10))
        boundView.palomnaHeader.setHeaderListener(headerListener)

        boundView.toolbar.run {
            setNavigationOnClickListener { onBackPressed() }
            // Returns true for every item, so a click is treated as handled even when its id
            // matches neither branch.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_summary_report_gallery -> presenter.onNavigateToGallery()
                    R.id.action_summary_report_filter -> presenter.onNavigateToFiltersSelection()
                }
                true
            }
        }
    }

    override fun attachPresenter() {
        presenter.onAttach(this, getArgumentsForPresenter())
        // Passes the current state, which is Disable unless the presenter has already set it.
        presenter.onLoadTitles(palomnaState = palomnaState)
    }

    override fun showTableOfContents(content: SosCombinedHomeContract.SosContent) {
        recreatePages(content.argument, content.selectedMetricIndex)
        // The pager already moved to this index in recreatePages, so this usually reselects the
        // same tab; onTabReselected then sets the toolbar title. Example: index 2 makes the
        // mediator select tab 2 before the listener exists, and this call reaches the listener as
        // a reselect and shows tab 2's text.
        boundView.tabs.selectTab(boundView.tabs.getTabAt(content.selectedMetricIndex))
    }

    private fun recreatePages(
        argument: SosCombinedHomeContract.Argument,
        selectedMetricIndex: Int,
    ) {
        // The adapter must be set before attach(), since TabLayoutMediator rejects a pager without
        // one.
        boundView.pager.adapter = Adapter(argument)
        // Each tab's text comes from the title at the same index in the presenter's current
        // content.
        TabLayoutMediator(boundView.tabs, boundView.pager) { tab, i ->
            tab.text = sosContent.titles[i].title
        }.attach()
        boundView.pager.currentItem = selectedMetricIndex

        boundView.tabs.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    boundView.toolbar.title = tab.text
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    boundView.toolbar.title = tab.text
                }
            }
        )
    }

    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
        // The controls group is ignored; the whole layout is shown or hidden.
        boundView.combinedHomeLayout.isVisible = enabled
    }

    /**
     * Built with viewLifecycleOwner, so it can only be created after the view exists; pages live
     * in childFragmentManager.
     */
    private inner class Adapter(
        val argument: SosCombinedHomeContract.Argument,
    ) : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
        override fun getItemCount(): Int {
            // Throws DataInconsistencyException if the presenter has no content when the pager
            // asks for its size.
            return sosContent.titles.size
        }

        override fun createFragment(position: Int) = SosCombinedFragment().apply {
            // Each page gets the shared argument plus the metric title for its own position.
            arguments = Bundle().apply {
                put(argument)
                put(sosContent.provideMetricTitle(position))
            }
        }
    }
}
