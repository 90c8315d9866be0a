/*
 * Shows one template's rows in a list with the vendor name, and lets the user put the whole
 * template into the cart after confirming. The template from the navigation arguments goes to the
 * view model as a Koin parameter. initView takes the toolbar title from that view model and wires
 * the list and the cart button. observeViewModel then feeds the rows and the vendor name into the
 * adapter and a text view. Tapping a row opens product detail with that row's product.
 */
package com.welvalin.ui.screen.template.detail

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.welvalin.R
import com.welvalin.databinding.FragmentTemplateDetailBinding
import com.welvalin.databinding.ItemProductTemplateRowBinding
import com.welvalin.domain.model.TemplateRow
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.screen.product.detail.ProductDetailArgs
import com.welvalin.utils.extensions.alert

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TemplateDetailFragment : BaseFragment<FragmentTemplateDetailBinding, TemplateDetailViewModel>(R.layout.fragment_template_detail) {

    override val withBottomNavigation = true

    /**
     * Navigation arguments are read lazily, here first when the view model is created.
     */
    private val args: TemplateDetailFragmentArgs by navArgs()

    /**
     * Lazy, so one adapter serves this fragment instance; the click position is ignored because
     * only the row's product is forwarded under the "data" key.
     */
    private val rowsAdapter by lazy {
        BaseAdapter<TemplateRow, ItemProductTemplateRowBinding>(
            inflate = { inflater, parent -> ItemProductTemplateRowBinding.inflate(inflater, parent, false) },
            holderFactory = { binding -> TemplateDetailHolder(binding) },
            onItemClick = { row, _ -> navigateSafe(R.id.templateDetailToProductDetailGraph, bundleOf("data" to ProductDetailArgs(row.product))) }
        )
    }

    /**
     * parametersOf passes args.template to the view model factory, which is where
     * viewModel.template (used for the toolbar title) comes from.
     */
    override val viewModel by viewModel<TemplateDetailViewModel> { parametersOf(args.template) }

    override val binding by viewBinding(FragmentTemplateDetailBinding::bind)

    override fun FragmentTemplateDetailBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(appbar.toolbar, HomeIcon.BACK, viewModel.template.name)
        templatesView.adapter = rowsAdapter
        toCartButton.setOnClickListener {
            // toCartAction runs only on the positive button; the empty negative handler just
            // closes the alert.
            requireContext().alert(
                getString(R.string.alert),
                getString(R.string.template_detail_to_cart_confirm),
                positive = { viewModel.toCartAction() },
                negative = {}
            )
        }
    }

    override fun observeViewModel() {
        // Keeps whatever observers the base fragment registers.
        super.observeViewModel()
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and never touch
        // a stale binding.
        viewModel.rows.observe(viewLifecycleOwner) { rows -> rowsAdapter.items(rows) }
        viewModel.vendorName.observe(viewLifecycleOwner) { text -> binding.vendorView.text = text }
    }

}
