/*
 * Shows the analytics events held by the shared analytics manager as a divided list, with a
 * toolbar action that clears them. The view model's events LiveData is observed with the view
 * lifecycle, and each emitted list goes to the adapter through submitList. The clear menu item
 * goes through the view model to the manager. The adapter and the divider are lazy, so they are
 * built on first use, once the fragment has a context.
 */
package com.welvalin.ui.screen.cabinet.analytics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.welvalin.R
import com.welvalin.databinding.FragmentAnalyticsEventsBinding
import com.welvalin.databinding.ItemAnalyticsEventBinding
import com.welvalin.mobile_services.analytics.AnalyticsEvent
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.base.simple_adapter.SimpleAdapter
import com.welvalin.utils.extensions.dp
import com.welvalin.utils.extensions.getCompatColor
import org.koin.androidx.viewmodel.ext.android.viewModel

class AnalyticsEventsFragment :
    BaseFragment<FragmentAnalyticsEventsBinding, AnalyticsEventsViewModel>(R.layout.fragment_analytics_events) {

    /**
     * Lazy because requireContext throws before the fragment is attached; the color and the 1dp
     * thickness are resolved on first use.
     */
    private val eventsDividerDecoration by lazy {
        MaterialDividerItemDecoration(requireContext(), MaterialDividerItemDecoration.VERTICAL)
            .apply {
                dividerColor = requireContext().getCompatColor(R.color.gray_50_e5e5e5)
                dividerThickness = 1.dp
                // A divider is drawn below the last row as well.
                isLastItemDecorated = true
            }
    }

    private val eventsAdapter by lazy {
        // Rows are inflated with attachToParent false, since the RecyclerView adds them itself.
        SimpleAdapter<AnalyticsEvent, ItemAnalyticsEventBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                ItemAnalyticsEventBinding.inflate(inflater, parent, false)
            },
            ::AnalyticsEventHolder
        )
    }

    override val binding: FragmentAnalyticsEventsBinding by viewBinding(FragmentAnalyticsEventsBinding::bind)
    override val viewModel: AnalyticsEventsViewModel by viewModel()

    override val withBottomNavigation: Boolean = false

    override fun FragmentAnalyticsEventsBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(
            toolbar = appbar.toolbar,
            homeIcon  = HomeIcon.CLOSE,
            titleRes = R.string.analytics_events_title,
        )
        initEventsView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_clear, menu)
    }

    /**
     * Returning true marks the clear item as handled; any other item falls back to the base
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_item_clear -> {
            viewModel.cleatAnalyticsEvent()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun initEventsView() {
        binding.eventsView.addItemDecoration(eventsDividerDecoration)
        binding.eventsView.setAdapter(eventsAdapter)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not stack observers.
        viewModel.events.observe(viewLifecycleOwner) {
            eventsAdapter.submitList(it)
        }
    }

}
