/*
 * Shows the user's orders in a two-tab pager (all and done) fed by the view model's order lists,
 * with an empty state that leads to the catalog. Selecting a tab records its position in the view
 * model and refreshes that tab's list. Observers turn view-model events into navigation, dialogs,
 * confirmation alerts and a brief notice. A shared filter value both switches the toolbar filter
 * icon and reloads orders. The filter menu item is kept in a field so that observer can update its
 * icon once the menu exists.
 */
package com.welvalin.ui.screen.order.list

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welvalin.R
import com.welvalin.databinding.FragmentOrdersBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.dialog.OrderActionDialog
import com.welvalin.ui.dialog.OrderProductsDialog
import com.welvalin.ui.screen.order.details.OrderDetailsArgs
import com.welvalin.ui.screen.product.detail.ProductDetailArgs
import com.welvalin.utils.extensions.alert
import com.welvalin.utils.extensions.isValidURL
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrdersFragment : BaseFragment<FragmentOrdersBinding, OrdersViewModel>(
    R.layout.fragment_orders
) {
    override val binding: FragmentOrdersBinding by viewBinding(FragmentOrdersBinding::bind)
    override val viewModel: OrdersViewModel by viewModel()

    override val withBottomNavigation: Boolean = true

    /**
     * Lazy, so the adapter is created on first use in initView and then lives as long as the
     * fragment, across view recreation. The last lambda opens the payment web screen only for
     * strings that pass isValidURL; any other string is ignored.
     */
    private val orderListAdapter by lazy {
        OrdersPagerAdapter(
            viewModel.allOrders,
            viewModel.doneOrders,
            viewModel::orderAction,
            { if (it.isValidURL()) navigateSafe(OrdersFragmentDirections.toPayWeb(it)) },
        )
    }


    /**
     * Null until onCreateOptionsMenu runs; the filter observer uses ?. so an emission before the
     * menu exists skips the icon change.
     */
    private var filterMenuItem: MenuItem? = null

    override fun FragmentOrdersBinding.initView(view: View, savedInstanceState: Bundle?) {
        appbar.apply {
            initToolbar(toolbar, HomeIcon.BACK, R.string.order_list_title)
        }

        ordersPager.adapter = orderListAdapter
        // Position 0 gets the all-orders title and any other position the done-orders title.
        TabLayoutMediator(ordersTabLayout, ordersPager) { tab, position ->
            tab.text =
                getString(if (position == 0) R.string.order_list_all else R.string.order_list_done)
        }.attach()

        ordersTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.position = tab.position
                // Tab 1 refreshes done orders and any other tab all orders, both with the flag
                // false.
                if (tab.position == 1) viewModel.uploadDoneOrders(false)
                else viewModel.uploadOrders(false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

        toCatalogButton.setOnClickListener {
            navigateToTabAndClearBackStack(R.id.navCatalogGraph)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_filter, menu)

        filterMenuItem = menu.findItem(R.id.menu_item_filter)
        // isEmpty() != false is true for both a null and an empty filter, so the plain icon shows
        // then, and the active icon only for a non-empty filter.
        filterMenuItem?.setIcon(
            if (sharedViewModel.ordersFilter.value?.isEmpty() != false) R.drawable.ic_filter
            else R.drawable.ic_filter_active)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opening the filter screen still returns false; other items go to the base handling.
        return if (item.itemId == R.id.menu_item_filter) {
            navigateSafe(OrdersFragmentDirections.toOrderFilter())
            false
        } else super.onOptionsItemSelected(item)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Briefly shows the repeat-order notice, once per repeat
        viewModel.updateCart.observe(viewLifecycleOwner) {
            // Each emission starts its own coroutine, and it ends with the view at the latest.
            viewLifecycleOwner.lifecycleScope.launch {
                binding.repeatOrderView.isVisible = true
                delay(1500L)
                binding.repeatOrderView.isVisible = false
            }
        }

        viewModel.showOrders.observe(viewLifecycleOwner) {
            // The !! throws if showOrders emits null; true shows the tabs and pager and hides the
            // empty layout, false does the reverse.
            binding.ordersTabLayout.isVisible = it!!
            binding.ordersPager.isVisible = it
            binding.emptyLayout.isGone = it
        }

        viewModel.showProductList.observe(viewLifecycleOwner) { products ->
            if (products == null) return@observe
            // Tapping a product in the dialog opens its detail screen, passing only its id.
            OrderProductsDialog.show(childFragmentManager, products) {
                navigateSafe(
                    R.id.ordersToProductDetail,
                    bundleOf(
                        "data" to ProductDetailArgs(it.id)
                    )
                )
            }
        }

        viewModel.showActionDialog.observe(viewLifecycleOwner) { data ->
            if (data?.type != "welvalin") return@observe
            OrderActionDialog(
                requireContext(), data!!, viewModel::orderAction
            ).show()
        }

        viewModel.cancelOrder.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Agreeing cancels the captured order; the trailing empty lambda makes the other
            // choice do nothing.
            requireContext().alert(
                getString(R.string.order_list_cancel_title),
                getString(R.string.order_list_cancel_message, it.number),
                { viewModel.cancelOrder(it) },
                R.string.button_agree,
                {}
            )
        }

        viewModel.editOrder.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // The order number fills both placeholders of the edit message.
            requireContext().alert(
                getString(R.string.order_list_edit_title),
                getString(R.string.order_list_edit_message, it.number, it.number),
                { viewModel.editOrder(it) },
                R.string.button_agree,
                {}
            )
        }

        viewModel.showOrder.observe(viewLifecycleOwner) {
            // The !! throws if showOrder emits null.
            navigateSafe(
                R.id.ordersToOrderDetailsGraph,
                bundleOf("data" to OrderDetailsArgs.ByOrder(it!!))
            )
        }

        sharedViewModel.ordersFilter.observe(viewLifecycleOwner) {
            filterMenuItem?.setIcon(
                if (it?.isEmpty() != false) R.drawable.ic_filter
                else R.drawable.ic_filter_active)

            // Every filter emission reloads orders, including a value already set when observation
            // begins.
            viewModel.loadOrders()
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached from the pager before the view is
        // destroyed.
        binding.ordersPager.adapter = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Each stop removes all observers tied to viewLifecycleOwner from both order lists.
        viewModel.allOrders.removeObservers(viewLifecycleOwner)
        viewModel.doneOrders.removeObservers(viewLifecycleOwner)
    }
}
