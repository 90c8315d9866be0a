/*
 * Shows the product catalog as a list of categories with nested subcategories and routes taps
 * either to a product list, to the actions graph, or to a dialog of deeper subcategories. The
 * adapter is built from the view model's selected category id and writes changes back into it, so
 * the selection is held by the view model. When a client is selected, the title area becomes a
 * vendor picker: a tap fetches the client's vendors, their emission opens a dialog, and the chosen
 * vendor is stored and the catalog resubscribed by its slug.
 */
package com.welvalin.ui.screen.product.catalog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentCatalogBinding
import com.welvalin.domain.model.Category
import com.welvalin.domain.model.VirtualCategory
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.dialog.under_categories.UnderCategoriesDialog
import com.welvalin.ui.dialog.vendor.VendorSelectDialog
import com.welvalin.ui.screen.product.catalog.adapter.CatalogItem
import com.welvalin.ui.screen.product.catalog.adapter.CatalogItemsAdapter
import com.welvalin.ui.screen.product.catalog.adapter.CatalogItemsDividerDecoration
import com.welvalin.ui.screen.product.catalog.adapter.SubCatalogItem
import com.welvalin.ui.screen.product.products.ProductsArgs
import com.welvalin.utils.extensions.loadImage
import org.koin.androidx.viewmodel.ext.android.viewModel

class CatalogFragment : BaseFragment<FragmentCatalogBinding, CatalogViewModel>(R.layout.fragment_catalog) {

    override val binding: FragmentCatalogBinding by viewBinding(FragmentCatalogBinding::bind)
    override val viewModel: CatalogViewModel by viewModel()

    override val withBottomNavigation: Boolean = true

    /**
     * Created lazily, so one adapter instance serves the fragment and is reattached to each new
     * view; the last callback stores the selected category id back in the view model.
     */
    private val catalogItemsAdapter: CatalogItemsAdapter by lazy {
        CatalogItemsAdapter(
            viewModel.selectedCategoryId,
            { onCatalogItemClick(it) },
            { onSubCatalogItemClick(it) },
            { viewModel.selectedCategoryId = it }
        )
    }

    override fun FragmentCatalogBinding.initView(view: View, savedInstanceState: Bundle?) {
        // Hides the vendor controls before any vendor emission arrives; the currentVendor observer
        // repeats this for the no-client case.
        if (viewModel.selectedClient == null) {
            dropDownMenuView.isVisible = false
            iconVendorView.isVisible = false
            catalogTitleView.text = getString(R.string.menu_catalog)
        }
        catalogItemsView.addItemDecoration(CatalogItemsDividerDecoration(requireContext()))
        catalogItemsView.adapter = catalogItemsAdapter
    }

    override fun onDestroyView() {
        // The lazy adapter outlives the view, so it is detached here so that it stops referencing
        // the destroyed RecyclerView.
        binding.catalogItemsView.adapter = null
        super.onDestroyView()
    }

    private fun onCatalogItemClick(catalogItem: CatalogItem) {
        // The ACTION check must come first, because the next branch would also match an ACTION
        // item and open a product list instead.
        if (catalogItem is CatalogItem.Virtual && catalogItem.category == VirtualCategory.ACTION)
            navigateSafe(CatalogFragmentDirections.catalogToActionsGraph())
        else if (catalogItem is CatalogItem.Virtual)
            openVirtualCategory(catalogItem.category)
        else if (catalogItem is CatalogItem.Regular)
            openRegularCategory(catalogItem.category)
    }

    private fun onSubCatalogItemClick(subCatalogItem: SubCatalogItem) {
        // A leaf subcategory opens its products directly; one with children opens a dialog of
        // those children, and picking one opens that child's products.
        if (subCatalogItem is SubCatalogItem.Regular && subCatalogItem.category.children.isEmpty())
            openRegularCategory(subCatalogItem.category)
        else if (subCatalogItem is SubCatalogItem.Regular && subCatalogItem.category.children.isNotEmpty())
            UnderCategoriesDialog.show(
                requireActivity().supportFragmentManager,
                subCatalogItem.category.name,
                subCatalogItem.category.children
            ) {
                openRegularCategory(it)
            }
    }

    private fun openVirtualCategory(virtualCategory: VirtualCategory) {
        val bundle = Bundle()
        // Virtual and regular categories use the same "data" key and destination and differ only
        // in the ProductsArgs subtype.
        bundle.putParcelable("data", ProductsArgs.ListVirtual(virtualCategory))
        navigateSafe(R.id.catalogToProductsGraph, bundle)
    }

    private fun openRegularCategory(category: Category) {
        val bundle = Bundle()
        bundle.putParcelable("data", ProductsArgs.ListDefault(category))
        navigateSafe(R.id.catalogToProductsGraph, bundle)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            currentVendor.observe(viewLifecycleOwner) {
                binding.catalogTitleView.text =
                    if (selectedClient == null) {
                        binding.dropDownMenuView.isVisible = false
                        binding.clearChoiceView.isVisible = false
                        getString(R.string.menu_catalog)
                    } else {
                        // Reassigned on every vendor emission; the tap only requests vendors, and
                        // the dialog opens when clientVendors emits.
                        binding.choiceLayout.setOnClickListener { getClientVendors() }

                        // A vendor whose name is null or empty counts as no choice, so a null
                        // vendor shows catalog_title with the icon and clear button hidden.
                        if (!it?.name.isNullOrEmpty()) {
                            binding.iconVendorView.loadImage(it?.logo)
                            binding.iconVendorView.isVisible = true
                            binding.clearChoiceView.isVisible = true
                            binding.clearChoiceView.setOnClickListener {
                                // Clearing resets the vendor and resubscribes with a null slug, so
                                // the catalog is no longer filtered by vendor.
                                setVendor(null)
                                subscribeCatalog(null)
                            }
                            it?.name
                        } else {
                            binding.clearChoiceView.isVisible = false
                            binding.iconVendorView.isVisible = false
                            getString(R.string.catalog_title)
                        }
                    }
            }
            clientVendors.observe(viewLifecycleOwner) {
                // Each clientVendors emission opens a new dialog, with the current vendor passed
                // as the preselected one.
                VendorSelectDialog.show(
                    parentFragmentManager,
                    it,
                    currentVendor.value
                ) { vendor ->
                    this@CatalogFragment.viewModel.setVendor(vendor)
                    subscribeCatalog(vendor?.slug)
                }
            }
            catalogItems.observe(viewLifecycleOwner) {
                catalogItemsAdapter.submitList(it)
            }
        }
    }
}
