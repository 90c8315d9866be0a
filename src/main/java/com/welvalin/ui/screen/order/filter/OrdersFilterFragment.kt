/*
 * Shows a full-screen list of order filter items, without bottom navigation, and forwards taps on
 * them to the view model to change the type, client or vendor. The list comes from the view
 * model's filter data, and the apply button is hidden when that list is empty. The button is
 * enabled by comparing the shared orders filter with the initial values the view model keeps.
 * Clearing resets the filter through the view model before closing, while applying only closes the
 * screen.
 */
package com.welvalin.ui.screen.order.filter

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.welvalin.R
import com.welvalin.databinding.FragmentOrderFilterBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.screen.order.filter.adapter.OrdersFilterAdapter
import com.welvalin.utils.extensions.enabled

import org.koin.androidx.viewmodel.ext.android.viewModel

class OrdersFilterFragment :
    BaseFragment<FragmentOrderFilterBinding,
        OrdersFilterViewModel>(R.layout.fragment_order_filter) {

    override val withBottomNavigation = false

    override val binding by viewBinding(FragmentOrderFilterBinding::bind)
    override val viewModel by viewModel<OrdersFilterViewModel>()

    /**
     * Built lazily on first use in initFilterItemsView, so the view model is first read once the
     * view is being set up.
     */
    private val filtersAdapter by lazy {
        OrdersFilterAdapter(viewModel.selectedClientId, viewModel.selectedVendorSlug,
            { viewModel.checkType(it) },
            { viewModel.selectClient(it) },
            { viewModel.selectVendor(it) }
        )
    }

    override fun FragmentOrderFilterBinding.initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        initToolbar(toolbar, HomeIcon.CLOSE)
        initClearButton()
        initFilterItemsView()
        initApplyButton()
    }

    private fun initClearButton() = with(binding) {
        clearButton.setOnClickListener {
            // The filter is reset before popping so that the reset has already been requested when
            // the previous screen comes back.
            viewModel.clearFilter()
            findNavController().popBackStack()
        }
    }

    private fun initFilterItemsView() = with(binding) {
        filterItemsView.adapter = filtersAdapter
    }

    private fun initApplyButton() = with(binding) {
        applyButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            orderFilterData.observe(viewLifecycleOwner) { items ->
                binding.applyButton.isVisible = !items.isNullOrEmpty()
                // A null list is passed to the adapter as an empty list, matching the hidden apply
                // button.
                filtersAdapter.submitList(items.orEmpty())
            }
        }

        sharedViewModel.ordersFilter.observe(viewLifecycleOwner) { filter ->
            with(filter ?: return@observe) {
                // Apply is enabled only when the filter differs from its initial state
                val isChanged = isTypeChecked != viewModel.initTypeChecked
                        || clientId != viewModel.initClientId
                        || vendorSlug != viewModel.initVendorSlug

                // Checking a type and then unchecking it brings all three values back to their
                // initial ones, which disables apply again.
                binding.applyButton.enabled(isChanged)
            }
        }
    }
}
