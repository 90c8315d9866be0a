/*
 * Shows the cart as a pager with one page per entry in carItems, plus a tab strip built by hand
 * with vendor and price-list names. Adapter callbacks turn user actions into CartViewModel calls,
 * dialogs or navigation, and negative action codes pick the special actions. Observers on the view
 * model's LiveData drive the total sum, the empty state, the client header and the pages and tabs,
 * and open dialogs for template and order results. The tab listener writes the chosen position
 * into viewModel.selectedTab, and it is taken off while tabs are rebuilt so that tab removal does
 * not overwrite that value.
 */
package com.welvalin.ui.screen.cart.main

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import org.koin.androidx.viewmodel.ext.android.viewModel

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welvalin.R
import com.welvalin.databinding.FragmentCartBinding
import com.welvalin.databinding.ItemClientFirmBinding
import com.welvalin.domain.model.ClientFirm
import com.welvalin.ui.base.CartActionsFragment
import com.welvalin.ui.base.selectable_adapter.SelectableAdapter
import com.welvalin.ui.dialog.SuccessDialog
import com.welvalin.ui.dialog.TemplateEditDialog
import com.welvalin.ui.dialog.select.SelectDialog
import com.welvalin.ui.dialog.success_order.SuccessOrderDialog
import com.welvalin.ui.screen.cart.items.CartItemsArgs
import com.welvalin.utils.extensions.alert
import com.welvalin.utils.extensions.getDp
import com.welvalin.utils.extensions.orZero
import com.welvalin.utils.toPrice

import kotlin.math.round

class CartFragment : CartActionsFragment<FragmentCartBinding, CartViewModel>(R.layout.fragment_cart, false) {

    override val viewModel: CartViewModel by viewModel()
    override val binding: FragmentCartBinding by viewBinding(FragmentCartBinding::bind)
    override val withBottomNavigation = true

    /**
     * Also handed to the adapter as onProductItemLayerClick, so product layers open age
     * confirmation with the age the product needs.
     */
    override val onGoToConfirmAge: (age: Int) -> Unit = { age ->
        navigateSafe(CartFragmentDirections.toConfirmAge(age))
    }

    override val onGoProductDetail: (path: Bundle) -> Unit = {
        navigateSafe(R.id.cartToProductDetailGraph, it)
    }

    /**
     * Lazy, so requireActivity() and the view model are first touched in initView, once the
     * fragment is attached; the instance lasts as long as the fragment and is attached again to
     * each new pager view.
     */
    private val adapter: CarItemsAdapter by lazy {
        CarItemsAdapter(
            fm = requireActivity().supportFragmentManager,
            clientBranchTime = viewModel.clientBranchTime,
            getUserAge = { viewModel.getUserAge() },
            onDateSelect = {
                datePickerToast?.cancel()
                datePickerToast = Toast.makeText(context, R.string.date_selection_dialog_client_day_hint, Toast.LENGTH_LONG)
                datePickerToast?.show()
            },
            onItemClick = { item, actionType ->
                // Action codes sent by the cart page; any other code opens the cart items
                when (actionType) {
                    -13 -> TemplateEditDialog(requireContext(), "") {
                        // The template name typed in the dialog, which opens with an empty field,
                        // is saved together with the tapped cart item.
                        viewModel.saveAsTemplateAction(it, item)
                    }.show()
                    -12 -> viewModel.reloadCart()
                    -11 -> viewModel.applyAction(item)
                    -10 -> requireContext().alert(
                        title = getString(R.string.cart_delete_title),
                        message = getString(R.string.cart_delete_message),
                        positive = {
                            viewModel.clearCartAction(item)
                        },
                        positiveButtonResId = R.string.button_ok,
                        negative = {},
                        negativeButtonResId = R.string.button_cancel
                    )
                    else -> navigateSafe(CartFragmentDirections.toCartItems(
                        CartItemsArgs(
                            viewModel.client.value?.id.orEmpty(),
                            item.vendor.slug,
                            item.car.name,
                        )
                    ))
                }
            },
            onCancel = { datePickerToast?.cancel() },
            onVendorCatalogSelect = { viewModel.setVendor(it) },
            buyWithProducts = viewModel.buyWithProducts,
            onProductItemFavoriteClick = { viewModel.makeFavorite(it.product) },
            onProductItemClick = viewModel::onProductItemClick,
            onProductItemLayerClick = onGoToConfirmAge,
            onSelectFirmClick = {
                SelectDialog.show(
                    requireActivity().supportFragmentManager,
                    R.string.cart_select_firm,
                    SelectableAdapter<ClientFirm, ItemClientFirmBinding>(
                        bindingFactory = { inflater, parent -> ItemClientFirmBinding.inflate(inflater, parent, false) },
                        holderFactory = { ClientFirmHolder(it) },
                        selectedItemId = it.firm?.identifier,
                        onItemSelected = { firm ->
                            viewModel.setFirm(it.car.id, firm)
                        }
                    ).also { adapter ->
                        adapter.submitList(it.client?.firms.orEmpty())
                    }
                )
            },
            onPaymentTypeClick = { item, paymentType ->
                viewModel.setPaymentType(item.car.id, paymentType)
            }
        )
    }

    /**
     * Only one date hint toast is kept: each new hint cancels the one before, and the adapter's
     * cancel callback and onStop also cancel it so it does not stay up after the picker or the
     * screen.
     */
    private var datePickerToast: Toast? = null

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab counts as position 0.
            viewModel.selectedTab = tab?.position.orZero()
        }
        // Reselecting or leaving a tab needs no action; only the newly selected position matters.
        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
    }

    override fun FragmentCartBinding.initView(view: View, savedInstanceState: Bundle?) {
        // Swiping is off, so the page changes only through the tabs or setCurrentItem.
        pager.isUserInputEnabled = false
        pager.adapter = adapter
        // The tab setup callback does nothing because the carItems observer fills each tab with
        // its own custom view.
        TabLayoutMediator(tabLayout, pager) { _, _ -> }.attach()
        toCatalogButton.setOnClickListener {
            // Goes to the catalog tab and clears the back stack instead of stacking the catalog on
            // top of the cart.
            navigateToTabAndClearBackStack(R.id.navCatalogGraph)
        }
        clientButton.setOnClickListener {
            navigateSafe(R.id.cartToClientSelectGraph)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.cart.observe(viewLifecycleOwner) { items ->
            if (items == null) return@observe
            binding.run {
                // Each cart sum is rounded to two decimals before adding up
                val cartSum = items
                    .fold(0f) { sum, cart -> sum + round(cart.displaySumma.value.orZero() * 100) / 100 }
                    .orZero()
                // Each cart sum is rounded before adding, so 10.456 and 5.004 become 10.46 + 5.00
                // = 15.46. The label and the total are hidden when the result is 0, which includes
                // an empty list. The currency text comes from the first cart, or is empty when
                // there are no carts.
                summaryLabelView.isGone = cartSum == 0f
                summaryView.isGone = cartSum == 0f
                summaryView.text = getString(
                    R.string.sum,
                    cartSum.toPrice(),
                    items.firstOrNull()?.displaySumma?.display.orEmpty())
                // The empty-state layout and the content group swap places, so exactly one of them
                // shows.
                emptyLayout.isVisible = items.isEmpty()
                contentGroup.isGone = items.isEmpty()
            }
        }
        viewModel.clients.observe(viewLifecycleOwner) {
            // A null client list counts as zero clients, so the switch button shows only when
            // there are two or more.
            val isMultipleClientExists = it?.size.orZero() > 1
            binding.run {
                binding.clientButton.isVisible = isMultipleClientExists
                clientNameView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // When the button is hidden, the name and address get a 16dp left margin in
                    // its place; when it shows they sit flush with 0dp.
                    leftMargin = if (isMultipleClientExists) 0.getDp() else 16.getDp()
                }
                clientAddressView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    leftMargin = if (isMultipleClientExists) 0.getDp() else 16.getDp()
                }
            }
        }
        viewModel.client.observe(viewLifecycleOwner) {
            binding.run {
                // A null client clears both texts.
                clientNameView.text = it?.name
                clientAddressView.text = it?.logisticAddress
            }
        }
        viewModel.carItems.observe(viewLifecycleOwner) {
            // Taken off first so that removing and adding tabs does not send positions to
            // viewModel.selectedTab.
            binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
            // The adapter gets the new list before the tabs are cleared and rebuilt, so the custom
            // tabs below are the last ones set.
            adapter.setItems(it.orEmpty())
            binding.tabLayout.removeAllTabs()
            it.orEmpty().forEachIndexed { idx, item ->
                val tab = binding.tabLayout.newTab()
                tab.customView = layoutInflater.inflate(R.layout.item_cart_tab, null)
                tab.customView
                    ?.findViewById<TextView>(R.id.vendorName)?.run {
                        text = item.vendor.name
                    }
                tab.customView
                    ?.findViewById<TextView>(R.id.vendorPriceName)?.run {
                        text = item.car.name
                    }
                tab.customView
                    ?.findViewById<RelativeLayout>(R.id.vendorContainer)?.run {
                        val params = layoutParams as? FrameLayout.LayoutParams
                        // Only the outer tabs get margins: the first one gets 8dp at the start and
                        // the last one gets 16dp at the end. With three items, tab 0 has the start
                        // margin, tab 2 has the end margin and tab 1 has neither. A single tab
                        // gets both.
                        params?.marginStart = if(idx == 0) 8.getDp() else 0.getDp()
                        params?.marginEnd = if(idx == it.size - 1) 16.getDp() else 0.getDp()
                        layoutParams = params
                    }
                binding.tabLayout.addTab(tab)
            }
            // Each new list sends the pager back to the first page without animation, even if
            // another tab was open before.
            viewModel.selectedTab = 0
            binding.pager.setCurrentItem(viewModel.selectedTab, false)
            // Put back only after the new tabs exist, so from here on only user selections reach
            // the view model.
            binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        }
        viewModel.successTemplateAdding.observe(viewLifecycleOwner) { success ->
            if (success) {
                SuccessDialog.show(
                    fm = requireActivity().supportFragmentManager,
                    label = getString(R.string.cart_success_template_adding)
                )
            }
        }
        viewModel.orderResultData.observe(viewLifecycleOwner) {
            // A null result is skipped, so only a real order opens the dialog.
            if (it == null) return@observe
            // Tapping a vendor in the dialog calls setVendor, whose result arrives through
            // vendorSet and switches to the catalog. Tapping pay opens the payment link in the web
            // screen.
            SuccessOrderDialog.show(
                fm = requireActivity().supportFragmentManager,
                cartOrder = it.cartOrder,
                amount = it.amount,
                vendors = it.vendors,
                onVendorClick = { vendor ->
                    viewModel.setVendor(vendor.slug)
                },
                paymentUrl = it.paymentLink,
                onPayClick = { url -> navigateSafe(CartFragmentDirections.toPayWeb(url)) }
            )
        }
        // The event value is ignored; each emission only asks the adapter to refresh.
        viewModel.refreshCart.observe(viewLifecycleOwner) { adapter.onRefresh() }
        viewModel.vendorSet.observe(viewLifecycleOwner) {
            // Any non-null vendor switches to the catalog tab with the back stack cleared.
            if (it == null) return@observe
            navigateToTabAndClearBackStack(R.id.navCatalogGraph)
        }
    }

    override fun onDestroyView() {
        // The adapter lasts longer than the view, so it is taken off the pager before the view is
        // destroyed and is not tied to the old pager.
        binding.pager.adapter = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Keeps the date hint from staying on screen once the fragment is no longer visible.
        datePickerToast?.cancel()
    }
}
