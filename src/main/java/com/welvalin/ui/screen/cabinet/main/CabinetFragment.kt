/*
 * Shows the account cabinet screen as one RecyclerView that stacks a menu list above a single
 * version row through a ConcatAdapter. Menu rows come from the view model's LiveData, and each tap
 * is routed by item type either to a navigation destination or to logout. The version row counts
 * quick taps with a coroutine timer. The adapters and the divider are lazy, so they are first
 * built in initView, once the fragment has a context.
 */
package com.welvalin.ui.screen.cabinet.main

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.welvalin.R
import com.welvalin.databinding.FragmentCabinetBinding
import com.welvalin.databinding.ItemCabinetBinding
import com.welvalin.databinding.ItemVersionBinding
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.screen.product.products.ProductsArgs
import com.welvalin.utils.extensions.getCompatColor
import com.welvalin.utils.extensions.getDp
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.recyclerview.widget.ConcatAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CabinetFragment : BaseFragment<FragmentCabinetBinding, CabinetViewModel>(R.layout.fragment_cabinet) {

    override val binding by viewBinding(FragmentCabinetBinding::bind)
    override val viewModel: CabinetViewModel by viewModel()
    override val withBottomNavigation = true

    /**
     * Clicks are routed on item.type; any type not listed falls into the empty else branch and
     * does nothing.
     */
    private val itemsAdapter: BaseAdapter<CabinetItem, ItemCabinetBinding> by lazy {
        BaseAdapter(
            { inflater, parent -> ItemCabinetBinding.inflate(inflater, parent, false) },
            ::CabinetItemViewHolder,
            onItemClick = { item, _ ->
                when (item.type) {
                    CabinetItemType.HISTORY -> navigateSafe(
                        CabinetFragmentDirections.cabinetToOrdersGraph()
                    )

                    // Favorites reuses the products graph by raw action id and passes a
                    // ProductsArgs.ListBySlug under the key "data", with the slug "favorites" and
                    // a localized title.
                    CabinetItemType.FAVORITES -> navigateSafe(
                        R.id.cabinetToProductsGraph,
                        Bundle().apply {
                            putParcelable(
                                "data", ProductsArgs.ListBySlug(
                                    "favorites",
                                    getString(R.string.products_favorites)
                                )
                            )
                        }
                    )

                    CabinetItemType.LOYALTY -> navigateSafe(CabinetFragmentDirections.cabinetToCashbackGraph())

                    CabinetItemType.ISSUES -> navigateSafe(CabinetFragmentDirections.cabinetToIssuesGraph())

                    CabinetItemType.TEMPLATES -> navigateSafe(
                        CabinetFragmentDirections.cabinetToTemplatesGraph()
                    )

                    CabinetItemType.AUTO_ORDER -> navigateSafe(
                        CabinetFragmentDirections.toAutoOrderStart()
                    )

                    CabinetItemType.CLIENTS -> navigateSafe(CabinetFragmentDirections.cabinetToClientsGraph())

                    CabinetItemType.VENDORS -> navigateSafe(CabinetFragmentDirections.cabinetToVendorsGraph())

                    CabinetItemType.SETTLEMENTS -> navigateSafe(CabinetFragmentDirections.toSettlements())

                    CabinetItemType.SETTINGS -> navigateSafe(CabinetFragmentDirections.cabinetToSettingsDetailGraph())

                    CabinetItemType.FEEDBACK -> navigateSafe(CabinetFragmentDirections.toFeedback())

                    // This is the only branch that does not navigate; it just calls logout on the
                    // view model.
                    CabinetItemType.EXIT -> viewModel.logout()

                    else -> {}
                }
            }
        )
    }

    private val menuItemsDividerDecoration: MaterialDividerItemDecoration by lazy {
        MaterialDividerItemDecoration(
            requireContext(), MaterialDividerItemDecoration.VERTICAL
        ).apply {
            dividerColor = requireContext().getCompatColor(R.color.gray_50_e5e5e5)
            dividerThickness = 1.getDp()
            // Inside the ConcatAdapter the last item is the version row, so a divider still
            // separates the last menu row from the version row, but none is drawn below the
            // version row.
            isLastItemDecorated = false
        }
    }

    /**
     * The counter and the job are shared state: each tap bumps the counter, and the job is the
     * pending reset for the latest tap.
     */
    private var versionCLickCounterJob: Job? = null
    private var versionCLickCounter = 0
    /**
     * Its list holds one Unit element, so this adapter always shows exactly one version row.
     */
    private val versionAdapter: BaseAdapter<Unit, ItemVersionBinding> by lazy {
        BaseAdapter(
            { inflater, parent -> ItemVersionBinding.inflate(inflater, parent, false) },
            ::VersionHolder,
            mutableListOf(Unit),
            onItemClick = { _, _ -> handleVersionCLick() }
        )
    }

    /**
     * The adapter order puts the menu rows first and the version row last.
     */
    private val screenAdapter: ConcatAdapter by lazy { ConcatAdapter(itemsAdapter, versionAdapter) }

    override fun FragmentCabinetBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(appbar.toolbar, HomeIcon.NONE, R.string.cabinet_title)
        itemsView.addItemDecoration(menuItemsDividerDecoration)
        itemsView.adapter = screenAdapter
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.getMenuItems().observe(viewLifecycleOwner) {
            // A null list is treated as empty, which clears the menu rows.
            itemsAdapter.items(it ?: emptyList())
        }
    }


    // Seven quick taps on the version item open the analytics events screen;
    // the counter resets after 400 ms without a tap.
    private fun handleVersionCLick() {
        versionCLickCounter++
        if (versionCLickCounter == 7) {
            // The counter is reset before navigating, so further taps start a new count of seven.
            versionCLickCounter = 0
            navigateSafe(CabinetFragmentDirections.toAnalyticsEvents())
        }
        // Cancelling the earlier timer restarts the 400 ms window on each tap. For example, taps
        // at 0, 300 and 600 ms reach a count of 3, but a pause of 500 ms lets the job fire and
        // reset the count to 0.
        versionCLickCounterJob?.cancel()
        versionCLickCounterJob = lifecycleScope.launch {
            delay(400)
            versionCLickCounter = 0
        }
    }
}
