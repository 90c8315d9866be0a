/*
 * Drives a product search screen. Text typed into the search field is written to the view model's
 * query. The view model answers through a mode LiveData, which the fragment renders as one of
 * three layouts: empty, quick-search suggestions, or full results. The keyboard's done action and
 * the "show all" view both request full results and hide the keyboard. Other observers react to
 * vendor, sort and filter state, open a vendor picker or sort dialog, and rerun the search when
 * the filter state asks for it. Text, editor-action and scroll listeners are attached in onResume
 * and removed in onPause, so they only act while the screen is resumed.
 */
package com.welvalin.ui.screen.product.search

import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.welvalin.R
import com.welvalin.databinding.FragmentSearchBinding
import com.welvalin.databinding.ItemQuickSearchCategoryBinding
import com.welvalin.databinding.ItemQuickSearchProductBinding
import com.welvalin.domain.model.ProductSort
import com.welvalin.domain.model.SearchSuggestionProduct
import com.welvalin.domain.model.Vendor
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.CartActionsFragment
import com.welvalin.ui.dialog.ProductSortDialog
import com.welvalin.ui.dialog.vendor.VendorSelectDialog
import com.welvalin.ui.screen.product.detail.ProductDetailArgs
import com.welvalin.ui.screen.product.products.ProductsArgs
import com.welvalin.utils.extensions.getCompatColor
import com.welvalin.utils.extensions.getDp
import com.welvalin.utils.extensions.orFalse
import com.welvalin.utils.extensions.showKeyBoard
import com.welvalin.utils.listeners.SimpleTextWatcher
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFragment : CartActionsFragment<FragmentSearchBinding, SearchViewModel>(
    R.layout.fragment_search,
    true,
) {
    override val binding by viewBinding(FragmentSearchBinding::bind)
    override val viewModel by viewModel<SearchViewModel>()
    override val withBottomNavigation = true

    override val onGoToConfirmAge: ((Int) -> Unit) = {
        navigateSafe(SearchFragmentDirections.toConfirmAge(it))
    }
    override val onGoProductDetail: ((Bundle) -> Unit) = {
        navigateSafe(R.id.searchToProductDetailGraph, it)
    }

    /**
     * Every text change assigns the whole field text to viewModel.query. The lazy delegate keeps
     * one watcher instance, so the removeTextChangedListener call in onPause removes the same
     * object that onResume added.
     */
    private val searchListener by lazy {
        SimpleTextWatcher {
            viewModel.query = it
        }
    }

    /**
     * Tapping a category opens the products list for that category's slug under the "data" key. A
     * null slug is passed on as an empty string.
     */
    private val quickSearchCategoriesAdapter by lazy {
        BaseAdapter<QuickSearchCategory, ItemQuickSearchCategoryBinding>(
            { inflater, parent -> ItemQuickSearchCategoryBinding.inflate(inflater, parent, false) },
            { QuickSearchCategoryHolder(it) },
            onItemClick = { item, _ ->
                val data = Bundle().apply {
                    putParcelable("data", ProductsArgs.ListBySlug(item.slug.orEmpty(), item.name))
                }
                navigateSafe(R.id.searchToProductsGraph, data)
            }
        )
    }

    /**
     * Tapping a suggested product opens its detail screen, passing only the product id under the
     * "data" key.
     */
    private val quickSearchProductsAdapter by lazy {
        BaseAdapter<SearchSuggestionProduct, ItemQuickSearchProductBinding>(
            { inflater, parent -> ItemQuickSearchProductBinding.inflate(inflater, parent, false) },
            { QuickSearchProductHolder(it) },
            onItemClick = { item, _ ->
                val data = Bundle().apply {
                    putParcelable("data", ProductDetailArgs(item.id))
                }
                navigateSafe(R.id.searchToProductDetailGraph, data)
            }
        )
    }

    /**
     * Only IME_ACTION_DONE triggers a search. Returning false leaves the action unconsumed, so the
     * system's default handling for it still runs.
     */
    private val editorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            showSearchedProducts()
        }
        false
    }

    /**
     * These run when the view is set up, before onResume attaches the text watcher. The restored
     * text set in initSearchView therefore does not write back into the query.
     */
    override fun FragmentSearchBinding.initView(view: View, savedInstanceState: Bundle?) {
        initSearchView()
        initChangeVendorLayout()
        initQuickSearchItems()
        initQuickSearchCategories()
        initFilters()
        initSearchItems()
        initNotFoundLayout()
    }

    private fun initSearchView() {
        // Restores the last query after view recreation. The watcher is not attached yet, so the
        // view model is not notified.
        binding.searchView.setText(viewModel.query)

        binding.searchLayout.setEndIconOnClickListener {
            // Clearing the field fires the watcher while the screen is resumed, which sets the
            // query to an empty string.
            binding.searchView.setText("")
        }

        binding.barcodeImageView.setOnClickListener {
            // The camera permission is checked on every tap. Without it, the user is sent to the
            // no-permission screen instead of the scanner.
            if (hasPermission(Manifest.permission.CAMERA)) {
                navigateSafe(SearchFragmentDirections.toScanner())
            } else {
                navigateSafe(SearchFragmentDirections.toNoCameraPermission())
            }
        }
    }

    private fun initChangeVendorLayout() {
        binding.changeVendorView.setOnClickListener {
            // This only requests the list. The picker itself opens from the clientVendors observer
            // once a non-empty list arrives.
            viewModel.getClientVendors()
        }
    }

    private fun initQuickSearchCategories() {
        binding.quickSearchCategoriesView.apply {
            addItemDecoration(QuickSearchCategoryOffsetDecoration())
            adapter = quickSearchCategoriesAdapter
        }
    }

    private fun initFilters() {
        binding.sortLayout.apply {
            filterButton.setOnClickListener {
                navigateSafe(SearchFragmentDirections.toVirtualFilters())
            }
            sortView.setOnClickListener {
                // The dialog preselects the current sort, or POPULAR when none is set yet, and
                // writes the chosen value back to the view model.
                ProductSortDialog.show(childFragmentManager, viewModel.sort.value ?: ProductSort.POPULAR) {
                    viewModel.setSort(it)
                }
            }
        }
    }

    private fun initQuickSearchItems() {
        binding.quickSearchItemsShowAllView.setOnClickListener {
            showSearchedProducts()
        }
        binding.quickSearchItemsView.apply {
            addItemDecoration(
                MaterialDividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                    .also {
                        it.dividerColor = requireContext().getCompatColor(R.color.gray_50_e5e5e5)
                        it.dividerThickness = getDp(1)
                        // No divider is drawn under the final suggestion row.
                        it.isLastItemDecorated = false
                    }
            )
            adapter = quickSearchProductsAdapter
        }
    }

    private fun initSearchItems() {
        binding.searchItemsView.apply {
            // The full results list uses the inherited productsAdapter and
            // productsDividerDecoration, and is filled through submitList in
            // handleSearchResultMode.
            addItemDecoration(productsDividerDecoration)
            adapter = productsAdapter
        }
    }

    private fun initNotFoundLayout() {
        binding.notFoundLayout.apply {
            catalogButton.setOnClickListener { navigateToTabAndClearBackStack(R.id.navCatalogGraph) }
            autoOrderView.setOnClickListener { navigateToAutoOrder() }
            templatesView.setOnClickListener { navigateToTemplates() }
            favoritesView.setOnClickListener { navigateToFavorites() }
        }
    }

    /**
     * Shared by the keyboard done action and the "show all" view. It loads the full result list
     * and then closes the keyboard.
     */
    private fun showSearchedProducts() {
        viewModel.getProducts()
        hideKeyboard()
    }

    /**
     * Hides every result section, leaving only the search field and the vendor views. Modes other
     * than Empty are ignored.
     */
    private fun handleEmptyMode(mode: SearchScreenMode) {
        when (mode) {
            is SearchScreenMode.Empty -> binding.run {
                listHeaderLayout.isGone = true
                quickSearchCategoriesView.isGone = true
                quickSearchItemsHeaderLayout.isGone = true
                quickSearchItemsView.isGone = true
                notFoundScrollView.isGone = true
                searchItemsView.isGone = true
            }
            else -> return
        }
    }

    /**
     * Shows categories and product suggestions, each only when non-empty. For example, 3
     * categories and 0 products shows the category row and hides both headers and the suggestion
     * list. The results list and the not-found layout are always hidden here.
     */
    private fun handleQuickSearchMode(mode: SearchScreenMode) {
        when (mode) {
            is SearchScreenMode.QuickSearch -> {
                quickSearchCategoriesAdapter.items(mode.categories.toMutableList())
                binding.quickSearchCategoriesView.isVisible = mode.categories.isNotEmpty()
                binding.listHeaderLayout.isVisible = mode.products.isNotEmpty()
                binding.quickSearchItemsHeaderLayout.isVisible = mode.products.isNotEmpty()
                binding.itemsHeaderLayout.isGone = true

                quickSearchProductsAdapter.items(mode.products.toMutableList())
                binding.quickSearchItemsView.isGone = mode.products.isEmpty()

                binding.notFoundScrollView.isGone = true
                binding.searchItemsView.isGone = true
            }
            else -> return
        }
    }

    private fun handleSearchResultMode(mode: SearchScreenMode) {
        when (mode) {
            is SearchScreenMode.SearchResult -> {
                quickSearchCategoriesAdapter.items(mode.categories.toMutableList())
                // mode.total is passed twice: once to pick the plural form and once as the number
                // formatted into the text.
                binding.itemsSearchedView.text = resources.getQuantityString(R.plurals.searched_product_count, mode.total, mode.total)
                productsAdapter.submitList(mode.items)

                binding.quickSearchCategoriesView.isVisible = mode.categories.isNotEmpty()

                // isFiltered holds a pair whose first value is the filter-active flag. A null pair
                // counts as not filtered.
                val isFiltered = viewModel.isFiltered.value?.first.orFalse()
                // With 0 items but an active filter, the header and filter bar stay visible next
                // to the not-found layout, so the filter can still be changed. With 0 items and no
                // filter, only the not-found layout shows.
                val showFilters = mode.items.isNotEmpty() || isFiltered
                binding.listHeaderLayout.isVisible = showFilters
                binding.quickSearchItemsHeaderLayout.isGone = true
                binding.itemsHeaderLayout.isVisible = showFilters

                binding.quickSearchItemsView.isGone = true
                binding.notFoundScrollView.isVisible = mode.items.isEmpty()
                binding.searchItemsView.isVisible = mode.items.isNotEmpty()
            }
            else -> return
        }
    }

    /**
     * A null vendor gives the generic hint, hides the assigned-vendor bar and uses the generic
     * not-found texts. A non-null vendor puts its name into the hint, the bar and the not-found
     * message.
     */
    private fun handleCurrentVendor(currentVendor: Vendor?) {
        binding.run {
            searchView.hint = currentVendor?.let { getString(R.string.search_current_vendor_hint, it.name) }
                ?: getString(R.string.search_all_hint)

            assignedVendorLayout.isVisible = currentVendor != null
            assignedVendorView.text = getString(R.string.search_vendor_assigned, currentVendor?.name.orEmpty())

            val notFoundMessage = when {
                currentVendor == null -> getString(R.string.products_try_found_later)
                else -> getString(R.string.products_drop_vendor_filter, currentVendor.name)
            }
            val notFoundTitle = when {
                currentVendor == null -> R.string.products_not_found
                else -> R.string.products_vendor_have_not
            }
            notFoundLayout.textView.text = getString(notFoundTitle)
            notFoundLayout.messageView.text = notFoundMessage
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.mode.observe(viewLifecycleOwner) {
            // Null modes are skipped. Otherwise the vendor texts are refreshed before the
            // mode-specific layout is applied.
            if (it == null) return@observe
            handleCurrentVendor(it.currentVendor)
            when (it) {
                is SearchScreenMode.Empty -> handleEmptyMode(it)
                is SearchScreenMode.QuickSearch -> handleQuickSearchMode(it)
                is SearchScreenMode.SearchResult -> handleSearchResultMode(it)
            }
        }
        // The emitted value is ignored. Every emission focuses the search field and opens the
        // keyboard.
        viewModel.isShowKeyboard.observe(viewLifecycleOwner) {
            binding.searchView.apply {
                requestFocus()
                showKeyBoard()
            }
        }
        viewModel.clientVendors.observe(viewLifecycleOwner) {
            // A null or empty list shows nothing. The picker preselects the vendor of the current
            // mode and passes the selection to setVendor.
            if (!it.isNullOrEmpty()) {
                VendorSelectDialog.show(parentFragmentManager, it, viewModel.mode.value?.currentVendor) { vendor ->
                    viewModel.setVendor(vendor)
                }
            }
        }
        viewModel.sort.observe(viewLifecycleOwner) {
            binding.sortLayout.sortView.text = getString((it ?: ProductSort.POPULAR).nameResId)
        }
        viewModel.isFiltered.observe(viewLifecycleOwner) {
            // The first value switches the filter icon. The second value, when true, reruns the
            // search through getProducts(false).
            val (isFiltered, performSearch) = it
            binding.sortLayout.filterButton.setImageResource(if (isFiltered) R.drawable.ic_filter_active else R.drawable.ic_filter)
            if (performSearch) {
                viewModel.getProducts(false)
            }
        }
    }

    /**
     * Checked and reset on every resume: if it is true and camera permission is now granted, the
     * scanner opens once.
     */
    private var isSettingsShowed = false

    override fun onResume() {
        super.onResume()
        binding.searchView.addTextChangedListener(searchListener)
        binding.searchView.setOnEditorActionListener(editorActionListener)
        binding.searchItemsView.addOnScrollListener(scrollListener)

        // The keyboard is offered automatically only when there is no query to show.
        if (viewModel.query.isEmpty()) {
            viewModel.showKeyBoardWithDelay()
        }

        if (isSettingsShowed && hasPermission(Manifest.permission.CAMERA)) {
            navigateSafe(SearchFragmentDirections.toScanner())
        }
        isSettingsShowed = false
    }

    override fun onPause() {
        super.onPause()
        // Detaching mirrors onResume, so typing and scrolling do not reach the view model while
        // the screen is paused.
        binding.searchView.removeTextChangedListener(searchListener)
        binding.searchView.setOnEditorActionListener(null)
        binding.searchItemsView.removeOnScrollListener(scrollListener)
    }
}
