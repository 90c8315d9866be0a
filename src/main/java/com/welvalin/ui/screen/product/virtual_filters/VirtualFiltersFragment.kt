/*
 * Lets the user edit virtual category filters (an in-stock flag, a discount flag and a category
 * list) before they reach the product list. Clicks on the layout and list rows go to the view
 * model, which changes its working filters; the observers then redraw the checkboxes and list from
 * those filters, so the view never keeps filter state itself. The drop menu item and the apply
 * button are the two ways results leave this screen: drop clears the filters at once, while apply
 * publishes them and closes the screen.
 */
package com.welvalin.ui.screen.product.virtual_filters

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentVirtualFiltersBinding
import com.welvalin.databinding.ItemVirtualRootCategoryBinding
import com.welvalin.domain.shared.filter.VirtualCategoriesFilters
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.utils.extensions.enabled
import org.koin.androidx.viewmodel.ext.android.viewModel

class VirtualFiltersFragment :
    BaseFragment<FragmentVirtualFiltersBinding, VirtualFiltersViewModel>(R.layout.fragment_virtual_filters) {

    override val viewModel: VirtualFiltersViewModel by viewModel()
    override val binding: FragmentVirtualFiltersBinding by viewBinding()
    override val withBottomNavigation: Boolean = false

    /**
     * This stays null until the menu is built, and the menu can be built before or after
     * isFiltered first emits, so both onCreateOptionsMenu and the observer set its visibility.
     */
    private var filterClearMenuItem: MenuItem? = null

    private val categoriesAdapter by lazy {
        BaseAdapter(
            inflate = { inflater, parent -> ItemVirtualRootCategoryBinding.inflate(inflater, parent, false) },
            holderFactory = ::VirtualRootCategoryHolder,
            onItemClick = { item, _ -> viewModel.selectCategory(item.first) }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_drop, menu)

        filterClearMenuItem = menu.findItem(R.id.menu_item_drop).apply {
            // The current value is read directly because the observer may have fired before this
            // item existed; a null value counts as not filtered.
            isVisible = viewModel.isFiltered.value == true
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // Closing through the home icon pops without calling showProductsScreen, so edits made
            // here are not published.
            findNavController().popBackStack()
            true
        }
        R.id.menu_item_drop -> {
            // Unlike the checkbox and category edits, dropping also clears the shared filters at
            // once, with no need to press Apply.
            viewModel.dropFilter()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun FragmentVirtualFiltersBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(appbar.toolbar, HomeIcon.CLOSE, R.string.virtual_filters_title)
        initStockAndDiscountFiltersLayout()
        initCategoriesView()
        initApplyButton()
    }

    private fun initStockAndDiscountFiltersLayout() {
        with(binding.stockAndDiscountFiltersLayout) {
            stockLayout.setOnClickListener { viewModel.changeStockValue() }
            discountLayout.setOnClickListener { viewModel.changeDiscountValue() }
        }
    }

    private fun initCategoriesView() {
        binding.categoriesView.adapter = categoriesAdapter
    }

    private fun initApplyButton() {
        binding.applyButton.setOnClickListener {
            viewModel.showProductsScreen()
            // Publishing comes before the pop, while this view model is still alive to post the
            // value.
            findNavController().popBackStack()
        }
    }

    private fun handleVirtualCategoriesFilters(filters: VirtualCategoriesFilters) {
        with(binding) {
            stockAndDiscountFiltersLayout.stockCheckBox.isChecked = filters.inStock
            stockAndDiscountFiltersLayout.discountCheckBox.isChecked = filters.isDiscounted

            // The title and the list are shown or hidden together; with an empty category list
            // both are hidden.
            categoriesTitleView.isVisible = filters.includeCategories.isNotEmpty()
            categoriesView.isVisible = filters.includeCategories.isNotEmpty()

            // Every emission replaces the whole adapter list and resets both checkboxes, so the
            // screen always mirrors the latest filters.
            categoriesAdapter.items(filters.includeCategories)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Observing with viewLifecycleOwner ties updates to the view, so binding is only touched
        // while the view exists.
        viewModel.virtualCategoriesFilters.observe(viewLifecycleOwner) { handleVirtualCategoriesFilters(it) }
        viewModel.isFiltered.observe(viewLifecycleOwner) {
            filterClearMenuItem?.isVisible = it == true
            // Apply stays enabled while nothing is set, so filters cleared by hand can still be
            // published to the shared filters.
            binding.applyButton.enabled(true)
        }
    }
}
