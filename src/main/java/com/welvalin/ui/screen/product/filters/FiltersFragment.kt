/*
 * Shows the catalog filter screen: stock and discount toggles, a list of filter groups, and an
 * apply button whose label and enabled state follow the view model. Clicks and menu actions call
 * FiltersViewModel, and its catalogFilters, filteredProducts and isFiltered LiveData are observed
 * and written back into the views. Each new filter set from catalogFilters requests a fresh
 * product count, and that count then rewrites the apply button. The drop menu item is kept in a
 * field so later isFiltered changes can show or hide it. Leaving the screen pops the back stack,
 * and onDestroy asks the view model to drop the filter if it is useless.
 */
package com.welvalin.ui.screen.product.filters

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentFiltersBinding
import com.welvalin.databinding.ItemFilterBinding
import com.welvalin.domain.model.CatalogFilter
import com.welvalin.domain.model.CatalogFilterType
import com.welvalin.domain.shared.filter.CatalogFilters
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.utils.extensions.enabled
import com.welvalin.utils.extensions.orZero
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FiltersFragment :
    BaseFragment<FragmentFiltersBinding, FiltersViewModel>(R.layout.fragment_filters) {

    override val binding: FragmentFiltersBinding by viewBinding(FragmentFiltersBinding::bind)

    /**
     * The navigation argument data is handed to the view model as its construction parameter.
     */
    override val viewModel: FiltersViewModel by viewModel { parametersOf(args.data) }

    override val withBottomNavigation = false

    private val args: FiltersFragmentArgs by navArgs()
    /**
     * Null until onCreateOptionsMenu runs; the isFiltered observer uses a safe call, so it skips
     * this item until the menu exists, and menu creation then reads isFiltered's current value.
     */
    private var filterClearMenuItem: MenuItem? = null

    private val filtersAdapter:
            BaseAdapter<CatalogFilter, ItemFilterBinding> by lazy {
        BaseAdapter(
            { inflater, parent ->
                ItemFilterBinding.inflate(inflater, parent, false)
            },
            {
                // showVendorFilter is read once per holder, at creation, from the view model's
                // currentVendor at that moment.
                FilterHolder(
                    binding = it,
                    onFilterValueDelete = { item, dataItem ->
                        viewModel.deleteFilterValue(
                            item,
                            dataItem
                        )
                    },
                    showVendorFilter = viewModel.currentVendor == null
                )
            },
            onItemClick = { item, _ ->
                when (item.type) {
                    // NUMBER filters open the weight screen without passing the item; every other
                    // type passes the tapped filter to the values screen.
                    CatalogFilterType.NUMBER -> navigateSafe(FiltersFragmentDirections.toFilterWeight())
                    else -> navigateSafe(FiltersFragmentDirections.toFilterValues(item))
                }
            },
        )
    }

    override fun FragmentFiltersBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(
            appbar.toolbar,
            HomeIcon.CLOSE,
            R.string.filters_title
        )
        initStockAndDiscountFiltersLayout()
        initFiltersView()
        initApplyButton()
    }

    private fun initStockAndDiscountFiltersLayout() {
        binding.stockAndDiscountFiltersLayout.apply {
            stockLayout.setOnClickListener { viewModel.changeStockValue() }
            discountLayout.setOnClickListener { viewModel.changeDiscountValue() }
        }
    }

    private fun initFiltersView() {
        binding.filtersView.adapter = filtersAdapter
    }

    private fun initApplyButton() {
        binding.applyButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun handleCatalogFilters(catalogFilters: CatalogFilters) {
        binding.stockAndDiscountFiltersLayout.apply {
            stockCheckBox.isChecked = catalogFilters.inStock
            discountCheckBox.isChecked = catalogFilters.isDiscounted
        }
        // The list is hidden when there are no filter groups, though the adapter still receives
        // the empty list.
        binding.filtersView.isVisible = catalogFilters.catalogFilters.isNotEmpty()
        filtersAdapter.items(catalogFilters.catalogFilters)
        //запрашиваем актуальное число товаров для applyButton
        viewModel.getFilteredProducts()
        //первоначальный текст для кнопки
        binding.applyButton.setText(R.string.button_apply)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.catalogFilters.observe(viewLifecycleOwner) {
            handleCatalogFilters(it)
        }

        // Enabled only with at least one product and an active shared filter; for example, 12
        // products with no active filter leave the button disabled and labelled with the plain
        // apply text, while 0 products always show the zero plural.
        viewModel.filteredProducts.observe(viewLifecycleOwner) { filteredProducts ->
            binding.applyButton.enabled(
                filteredProducts.orZero() > 0 && sharedViewModel.catalogFilters.isFiltered
            )
            binding.applyButton.text =
                if (filteredProducts.orZero() == 0 || sharedViewModel.catalogFilters.isFiltered) {
                    resources.getQuantityString(
                        R.plurals.product_count,
                        filteredProducts.orZero(),
                        filteredProducts.orZero()
                    )
                }
                else getString(R.string.button_apply)
        }

        // This observer also sets the button's enabled state, so whichever of it and the
        // filteredProducts observer emits last decides it.
        viewModel.isFiltered.observe(viewLifecycleOwner) { isFiltered ->
            binding.applyButton.enabled(isFiltered == true)
            filterClearMenuItem?.isVisible = isFiltered == true
        }
    }

    override fun onDestroy() {
        // Runs before super so the view model is asked to drop the filter while the fragment still
        // exists.
        viewModel.dropFilterIfUseless()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_drop, menu)
        filterClearMenuItem = menu.findItem(R.id.menu_item_drop).apply {
            isVisible = viewModel.isFiltered.value == true
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar close icon arrives as the home item and simply leaves the screen, like
            // the apply button.
            android.R.id.home -> {
                findNavController().popBackStack()
                return true
            }

            R.id.menu_item_drop -> {
                // The drop item's visibility is not changed here; it follows the next isFiltered
                // emission.
                viewModel.dropFilter()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }
}
