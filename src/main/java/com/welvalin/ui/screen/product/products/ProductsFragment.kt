/*
 * Shows a product list whose setup depends on the navigation arguments, which are handed to
 * ProductsViewModel when it is created. initView picks the toolbar title, the filter button and
 * the optional action button from the argument variant, then wires refresh, filter, sort and the
 * empty-state buttons. observeViewModel fills the toolbar, the adapter, the note banner and the
 * filter icon from the view model's LiveData streams. The scroll listener is attached only while
 * the fragment is resumed.
 */
package com.welvalin.ui.screen.product.products

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentProductsBinding
import com.welvalin.domain.model.ProductSort
import com.welvalin.domain.model.VirtualCategory
import com.welvalin.ui.base.CartActionsFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.dialog.AddToCartDialog
import com.welvalin.ui.dialog.NoteDialog
import com.welvalin.ui.dialog.ProductSortDialog
import com.welvalin.ui.dialog.under_categories.UnderCategoriesDialog
import com.welvalin.ui.screen.product.filters.FiltersArgs
import com.welvalin.utils.extensions.orFalse
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProductsFragment :
    CartActionsFragment<FragmentProductsBinding, ProductsViewModel>(
        R.layout.fragment_products,
        true,
    ) {
    /**
     * Read lazily, so the arguments are parsed the first time viewModel or the filter button needs
     * them.
     */
    private val fragmentArgs by navArgs<ProductsFragmentArgs>()
    override val viewModel by viewModel<ProductsViewModel> {
        // The argument variant goes to the view model's constructor through Koin, and initView
        // later reads it back as viewModel.args.
        parametersOf(fragmentArgs.data)
    }
    override val binding by viewBinding(FragmentProductsBinding::bind)
    override val withBottomNavigation = true
    override val onGoToConfirmAge: (Int) -> Unit = {
        navigateSafe(ProductsFragmentDirections.toConfirmAge(it))
    }
    override val onGoProductDetail: (Bundle) -> Unit = {
        navigateSafe(R.id.productsToProductDetailGraph, it)
    }

    override fun FragmentProductsBinding.initView(view: View, savedInstanceState: Bundle?) {
        // Each argument variant sets its own toolbar, filter visibility and action button before
        // the shared list wiring below.
        when (viewModel.args) {
            is ProductsArgs.ListDefault -> {
                sortLayout.filterButton.isVisible = true
                initToolbar(toolbar, HomeIcon.BACK, "")
            }

            is ProductsArgs.ListBySlug -> {
                sortLayout.filterButton.isVisible = false
                toolbarTitleView.isVisible = false
                initToolbar(toolbar,
                    HomeIcon.BACK,
                    (viewModel.args as? ProductsArgs.ListBySlug)?.categoryName.orEmpty()
                )
                // For "favorites" and any slug other than "recent", the action button keeps its
                // visibility from the layout. Only "recent" turns it into an auto-order
                // add-to-cart action.
                when (viewModel.args.slug) {
                    "favorites" -> {
                        // nothing
                    }

                    "recent" -> {
                        actionButton.apply {
                            setText(R.string.auto_order_start_to_cart)
                            isVisible = true
                        }
                        actionDividerView.isVisible = true
                        actionButton.setOnClickListener {
                            AddToCartDialog(
                                requireContext(),
                                getString(R.string.add_to_card_dialog_title)
                            ) { typeData ->
                                viewModel.addToCartAutoOrder(typeData)
                            }.show()
                        }
                    }
                }
            }

            is ProductsArgs.ListVirtual -> {
                val virtualCategory = (viewModel.args as ProductsArgs.ListVirtual).virtualCategory
                toolbarTitleView.isVisible = false
                initToolbar(toolbar, HomeIcon.BACK, getString(virtualCategory.nameRes))
                // Only PLAKAT gets an order-all action. Every other virtual category hides both
                // the button and its divider.
                when (virtualCategory) {
                    VirtualCategory.PLAKAT -> {
                        actionButton.apply {
                            setText(R.string.products_order_all_plakat)
                            isVisible = true
                        }
                        actionDividerView.isVisible = true
                        actionButton.setOnClickListener {
                            AddToCartDialog(
                                requireContext(),
                                getString(virtualCategory.nameRes)
                            ) { typeData ->
                                viewModel.orderAllPlakat(typeData)
                            }.show()
                        }
                    }

                    else -> {
                        actionButton.isVisible = false
                        actionDividerView.isVisible = false
                    }
                }
            }
        }
        productsItemsView.addItemDecoration(productsDividerDecoration)
        productsItemsView.adapter = productsAdapter
        // The spinner is cleared right after the request starts, so it never waits for the reload
        // to finish.
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.getProducts(false)
            swipeRefreshLayout.isRefreshing = false
        }

        // Virtual lists open their own filter screen with no arguments. Every other list opens the
        // general filters scoped to the category currently shown.
        sortLayout.filterButton.setOnClickListener {
            navigateSafe(
                when {
                    fragmentArgs.data is ProductsArgs.ListVirtual -> {
                        ProductsFragmentDirections.toVirtualFilters()
                    }
                    else -> {
                        ProductsFragmentDirections.toFilters(FiltersArgs(viewModel.category.value))
                    }
                }
            )
        }
        sortLayout.sortView.setOnClickListener {
            ProductSortDialog.show(
                childFragmentManager,
                viewModel.sort.value ?: ProductSort.POPULAR
            ) {
                // The list is emptied only when the chosen sort differs from the current one. This
                // keeps rows in the old order from showing while the re-sorted data loads. setSort
                // is still called in both cases.
                if (viewModel.sort.value != it) productsAdapter.submitList(listOf())
                viewModel.setSort(it)
            }
        }
        initNotFoundLayout()
    }

    /**
     * The message is chosen by priority: a selected vendor wins over the favorites slug. For
     * example, a vendor named "Acme" on the favorites list shows the vendor-drop message, not the
     * empty-favorites one.
     */
    private fun initNotFoundLayout() = with(binding.notFoundLayout) {
        val selectedVendor = viewModel.selectedVendor?.name
        messageView.text = when {
            !selectedVendor.isNullOrEmpty() -> {
                getString(R.string.products_drop_vendor_filter, selectedVendor)
            }

            viewModel.args.slug == "favorites" -> {
                getString(R.string.products_favorites_empty_category)
            }

            else -> {
                getString(R.string.products_try_found_later)
            }
        }
        catalogButton.text = when {
            !selectedVendor.isNullOrEmpty() -> {
                getString(R.string.products_empty_catalog_by_vendor, selectedVendor)
            }

            else -> {
                getString(R.string.products_catalog)
            }
        }
        catalogButton.setOnClickListener {
            navigateToTabAndClearBackStack(R.id.navCatalogGraph)
        }
        autoOrderView.setOnClickListener {
            navigateToAutoOrder()
        }
        templatesView.setOnClickListener {
            navigateToTemplates()
        }
        favoritesView.setOnClickListener {
            navigateToFavorites()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A null category hides the title. A category with children gets a down arrow, and
        // drawable id 0 removes any arrow left from a previous category.
        viewModel.category.observe(viewLifecycleOwner) { category ->
            with(binding) {
                toolbarTitleView.isVisible = category != null
                val hasChildren = !category?.children.isNullOrEmpty()
                val icon = if (hasChildren) R.drawable.ic_down else 0
                toolbarTitleView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    icon,
                    0
                )
                toolbarTitleView.text = category?.name.orEmpty()
                toolbarTitleView.setOnClickListener {
                    // The discount category and categories without children open no sub-category picker
                    if (category?.id == VirtualCategory.DISCOUNT.id || !hasChildren) return@setOnClickListener
                    UnderCategoriesDialog.show(
                        childFragmentManager,
                        category?.name.orEmpty(),
                        category?.children.orEmpty()
                    ) {
                        // The title is set at once so it reflects the pick before the category
                        // LiveData emits again.
                        viewModel.setNewCategory(it)
                        toolbarTitleView.text = it.name
                    }
                }
            }
        }

        // Null results are skipped, so a cleared value does not trigger navigation.
        viewModel.succeedToCartAdding.observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe
            navigateSafe(ProductsFragmentDirections.toOrderAutoSuccess(result))
        }

        // The banner is only ever made visible here. A later note replaces the text and the dialog
        // content.
        viewModel.note.observe(viewLifecycleOwner) { note ->
            binding.noteInfoView.text = note
            binding.noteInfoLayout.isVisible = true
            binding.noteMoreInfoView.setOnClickListener {
                NoteDialog.show(parentFragmentManager, note)
            }
        }

        // catalogProducts and discountedProducts feed the same adapter, and isDiscountedList
        // decides which one is used. A null list is ignored, while an empty list shows the
        // not-found view.
        viewModel.catalogProducts.observe(viewLifecycleOwner) { products ->
            if (viewModel.args.isDiscountedList.orFalse()) return@observe
            products ?: return@observe
            binding.notFoundScrollView.isVisible = products.isEmpty()
            productsAdapter.submitList(products)
        }

        // This mirrors the catalog observer with the condition reversed, so only one stream ever
        // reaches the adapter.
        viewModel.discountedProducts.observe(viewLifecycleOwner) { products ->
            if (!viewModel.args.isDiscountedList.orFalse()) return@observe
            products ?: return@observe
            binding.notFoundScrollView.isVisible = products.isEmpty()
            productsAdapter.submitList(products)
        }

        // A null sort is shown as POPULAR, the same default the sort dialog starts from.
        viewModel.sort.observe(viewLifecycleOwner) { sort ->
            binding.sortLayout.sortView.text = getString((sort ?: ProductSort.POPULAR).nameResId)
        }

        // The pair carries whether filters are active and whether they just changed. The icon
        // always follows the first value, but products are reloaded only when the second is true,
        // so re-observing after a configuration change does not refetch.
        viewModel.isFiltered.observe(viewLifecycleOwner) { result ->
            val (isFiltered, isChanged) = result
            binding.sortLayout.filterButton.setImageResource(
                if (isFiltered) R.drawable.ic_filter_active else R.drawable.ic_filter
            )
            if (isChanged) {
                viewModel.getProducts(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Adding the listener here and removing it in onPause keeps a single registration while
        // the screen is in the foreground. Without this, each return to the screen would stack
        // another listener.
        binding.productsItemsView.addOnScrollListener(scrollListener)
    }

    override fun onPause() {
        super.onPause()
        binding.productsItemsView.removeOnScrollListener(scrollListener)
    }
}
