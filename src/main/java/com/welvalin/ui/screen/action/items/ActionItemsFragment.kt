/*
 * Shows a scrollable list of actions with an empty-state fallback, backed by ActionItemsViewModel,
 * whose actions LiveData drives what is displayed. Each update of that LiveData refills the
 * adapter and switches between the list and the not-found layout. While the fragment is resumed, a
 * scroll listener passes the last visible position to the view model so that more actions can be
 * requested. Pull-to-refresh restarts the list from the first page, and tapping a card opens the
 * action detail graph.
 */
package com.welvalin.ui.screen.action.items

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentActionItemsBinding
import com.welvalin.databinding.ItemAllSaleBinding
import com.welvalin.domain.model.Action
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.screen.action.detail.ActionArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActionItemsFragment: BaseFragment<FragmentActionItemsBinding, ActionItemsViewModel>(R.layout.fragment_action_items) {

    override val viewModel: ActionItemsViewModel by viewModel()
    override val binding: FragmentActionItemsBinding by viewBinding(FragmentActionItemsBinding::bind)

    override val withBottomNavigation = true

    /**
     * The adapter is created lazily on first use. A click wraps the tapped Action in ActionArgs
     * with a null second argument and passes it under the "data" key, which the detail graph
     * reads.
     */
    private val adapter by lazy { BaseAdapter<Action, ItemAllSaleBinding>({ layoutInflater, parent ->
            ItemAllSaleBinding.inflate(layoutInflater, parent, false)
        }, { ActionItemsHolder(it) }, onItemClick = { actionType, position ->
            val bundle = Bundle().apply { putParcelable("data", ActionArgs(actionType, null)) }
            navigateSafe(R.id.actionItemsToActionDetailGraph, bundle)
        })
    }

    // Requests the next page based on the last visible item
    private val scrollListener = object: RecyclerView.OnScrollListener() {
        // This runs on every scroll state change, such as dragging, settling and idle, so one
        // fling can call getNextActions several times with the same position.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // The cast assumes actionsView uses a LinearLayoutManager or a subclass of it; any
            // other layout manager throws ClassCastException.
            val itemsLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            viewModel.getNextActions(itemsLayoutManager.findLastVisibleItemPosition())
        }
    }

    override fun FragmentActionItemsBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(appbar.toolbar, HomeIcon.BACK, R.string.action_items_title)

        swipeRefreshLayout.setOnRefreshListener {
            viewModel.initActionsList()
            // The spinner is hidden as soon as the reload is requested, not when the new data
            // arrives.
            swipeRefreshLayout.isRefreshing = false
        }

        actionsView.adapter = adapter

        initNotFoundLayout()
    }

    private fun initNotFoundLayout() {
        with(binding.notFoundLayout) {
            messageView.text = getString(R.string.action_items_not_available)
            catalogButton.setOnClickListener { navigateToTabAndClearBackStack(R.id.navCatalogGraph) }
            autoOrderView.setOnClickListener { navigateToAutoOrder() }
            templatesView.setOnClickListener { navigateToTemplates() }
            favoritesView.setOnClickListener { navigateToFavorites() }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.actions.observe(viewLifecycleOwner) { actions ->
            with(binding) {
                // The list and the not-found layout are toggled in opposite directions, so an
                // empty list shows only the not-found layout and a non-empty list shows only the
                // items.
                actionsView.isVisible = actions.isNotEmpty()
                adapter.items(actions)
                notFoundScrollView.isGone = actions.isNotEmpty()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Adding the listener in onResume and removing it in onPause keeps one registration per
        // resume and stops page requests while the screen is paused.
        binding.actionsView.addOnScrollListener(scrollListener)
    }

    override fun onPause() {
        super.onPause()
        binding.actionsView.removeOnScrollListener(scrollListener)
    }

}
