/*
 * Shows the products of one task in a vertical list. The task id comes from the navigation
 * arguments and is passed to the view model when it is created. initView sets up the toolbar and
 * the list, and observeViewModel sends the view model's product list to the adapter inherited from
 * the base class. The scroll listener is attached only while the fragment is resumed, and the base
 * class gets callbacks for navigating to age confirmation and to product details.
 */
package com.welvalin.ui.screen.agent.products

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.welvalin.R
import com.welvalin.databinding.FragmentTaskProductsBinding
import com.welvalin.ui.base.CartActionsFragment
import com.welvalin.ui.base.HomeIcon

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TaskProductsFragment : CartActionsFragment<FragmentTaskProductsBinding, TaskProductsViewModel>(
    layoutId = R.layout.fragment_task_products, isVerticalOrientation = true
)
{
    override val withBottomNavigation: Boolean = false
    private val args: TaskProductsFragmentArgs by navArgs()
    override val binding by viewBinding(FragmentTaskProductsBinding::bind)
    /**
     * The view model is created on first access, so args.taskId is read then rather than at
     * construction.
     */
    override val viewModel: TaskProductsViewModel by viewModel {
        parametersOf(args.taskId)
    }
    override fun FragmentTaskProductsBinding.initView(view: View, savedInstanceState: Bundle?) {
        appbar.toolbar.apply {
            initToolbar(this, homeIcon = HomeIcon.CLOSE, titleRes = R.string.task_products_title)
        }

        productItemsView.addItemDecoration(productsDividerDecoration)
        productItemsView.adapter = productsAdapter
    }

    override val onGoToConfirmAge: (Int) -> Unit = { index ->
        val action = TaskProductsFragmentDirections.toConfirmAge(index)
        navigateSafe(action)
    }
    override val onGoProductDetail: (Bundle) -> Unit = {
        navigateSafe(R.id.taskProductsToProductDetailGraph, it)
    }
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.taskProducts.observe(viewLifecycleOwner) {
            // A null list is submitted as an empty one, so the list is cleared instead of keeping
            // old items.
            productsAdapter.submitList(it ?: listOf())
        }
    }

    override fun onResume() {
        super.onResume()
        // This is paired with the removal in onPause, so the same listener is never added twice
        // across pause and resume cycles.
        binding.productItemsView.addOnScrollListener(scrollListener)
    }

    override fun onPause() {
        super.onPause()
        binding.productItemsView.removeOnScrollListener(scrollListener)
    }

}
