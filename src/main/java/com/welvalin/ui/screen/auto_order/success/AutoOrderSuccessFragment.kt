/*
 * Shows the confirmation screen after an order is placed. A navigation argument decides which
 * title it shows. Each of its two buttons removes this screen from the back stack and then
 * switches to a bottom tab, either the catalog or the cart. The screen hides the bottom
 * navigation, and its view model holds no state.
 */
package com.welvalin.ui.screen.auto_order.success

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentAutoOrderSuccessBinding
import com.welvalin.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AutoOrderSuccessFragment : BaseFragment<FragmentAutoOrderSuccessBinding, AutoOrderSuccessViewModel>(R.layout.fragment_auto_order_success) {

    override val binding: FragmentAutoOrderSuccessBinding by viewBinding(FragmentAutoOrderSuccessBinding::bind)
    private val args by navArgs<AutoOrderSuccessFragmentArgs>()

    override val viewModel: AutoOrderSuccessViewModel by viewModel()
    override val withBottomNavigation: Boolean = false

    override fun FragmentAutoOrderSuccessBinding.initView(view: View, savedInstanceState: Bundle?) {

        // When isAutoOrder is true the screen shows the auto-order title; when it is false it
        // shows the simple title.
        orderAutoTitleView.text = getString(
            if (args.isAutoOrder) R.string.order_auto_success_title
            else R.string.order_auto_success_title_simple
        )

        orderAutoNextButton.setOnClickListener {
            // Popping before the tab switch removes this screen from the current stack, so it is
            // not left below the chosen tab.
            findNavController().popBackStack()
            navigateToTab(R.id.navCatalogGraph)
        }

        orderAutoToCartButton.setOnClickListener {
            findNavController().popBackStack()
            navigateToTab(R.id.navCartGraph)
        }
    }
}
