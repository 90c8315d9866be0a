/*
 * Builds the auto-order start screen: a toolbar with a back icon and title, and a create button
 * that opens the products navigation graph. The button's enabled state follows the view model's
 * vendor, so it is usable only after a non-null vendor has been emitted.
 */
package com.welvalin.ui.screen.auto_order.start

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentAutoOrderStartBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.screen.product.products.ProductsArgs
import com.welvalin.utils.extensions.enabled
import org.koin.androidx.viewmodel.ext.android.viewModel

class AutoOrderStartFragment :
    BaseFragment<FragmentAutoOrderStartBinding, AutoOrderStartViewModel>(R.layout.fragment_auto_order_start) {

    override val binding: FragmentAutoOrderStartBinding by viewBinding(FragmentAutoOrderStartBinding::bind)
    override val viewModel: AutoOrderStartViewModel by viewModel()
    override val withBottomNavigation: Boolean = true

    override fun FragmentAutoOrderStartBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(appbar.toolbar, HomeIcon.BACK, R.string.auto_order_start_title)
        createButton.setOnClickListener {
            val bundle = Bundle()
            // The bundle carries a ProductsArgs.ListBySlug under the "data" key, with slug
            // "recent" and this screen's title string.
            bundle.putParcelable("data", ProductsArgs.ListBySlug("recent", getString(R.string.auto_order_start_title)))
            navigateSafe(R.id.autoOrderToProductsGraph, bundle)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A null vendor, such as before any emission or after an empty vendor list, disables the
        // button.
        viewModel.vendor.observe(viewLifecycleOwner) {
            binding.createButton.enabled(it != null)
        }
    }
}
