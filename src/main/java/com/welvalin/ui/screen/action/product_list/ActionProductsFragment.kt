/*
 * Shows the items of the Action passed in the navigation arguments as a vertical list with cart
 * actions, under a toolbar titled with the action's name. The action argument becomes the view
 * model's constructor parameter, and the view model's actionProducts live data feeds
 * productsAdapter. Scrolling is tracked only between onResume and onPause, and product taps open
 * the product detail graph or age confirmation.
 */
package com.welvalin.ui.screen.action.product_list

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentActionProductsBinding
import com.welvalin.ui.base.CartActionsFragment
import com.welvalin.ui.base.HomeIcon
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ActionProductsFragment :
    CartActionsFragment<FragmentActionProductsBinding, ActionProductsViewModel>(
        R.layout.fragment_action_products,
        isVerticalOrientation = true,
    ) {

    override val withBottomNavigation = true
    override val binding by viewBinding(FragmentActionProductsBinding::bind)
    private val args: ActionProductsFragmentArgs by navArgs()
    /**
     * Koin hands args.action to the ActionProductsViewModel constructor, so the navigation
     * arguments must already be present when viewModel is first read.
     */
    override val viewModel: ActionProductsViewModel by viewModel { parametersOf(args.action) }

    override fun FragmentActionProductsBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(appbar.toolbar, HomeIcon.BACK, viewModel.action.name)

        productItemsView.addItemDecoration(productsDividerDecoration)
        productItemsView.adapter = productsAdapter
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.actionProducts.observe(viewLifecycleOwner) {
            // A null value is submitted as an empty list, so the list then shows no items.
            productsAdapter.submitList(it ?: emptyList())
        }
    }

    override fun onResume() {
        super.onResume()

        // Adding here and removing in onPause keeps one registration per resume; without the
        // removal, each resume would add scrollListener again.
        binding.productItemsView.addOnScrollListener(scrollListener)
    }

    override fun onPause() {
        super.onPause()

        binding.productItemsView.removeOnScrollListener(scrollListener)
    }

    override val onGoProductDetail: (Bundle) -> Unit = {
        navigateSafe(R.id.actionProductsToProductDetailGraph, it)
    }
    /**
     * Only the product id is carried to the age confirmation destination.
     */
    override val onGoToConfirmAge: (Int) -> Unit = { productId ->
        navigateSafe(ActionProductsFragmentDirections.toConfirmAge(productId))
    }
}
