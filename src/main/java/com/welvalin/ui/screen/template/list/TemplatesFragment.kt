/*
 * Shows the saved templates in a list, each paired with an optional vendor, and sends row actions
 * to the view model. Edit rows open a rename dialog, delete rows ask for confirmation first, and
 * any other click opens the template detail screen. The view model's templates, editSuccess and
 * deleteSuccess live data drive the list contents, the empty-state layout and the result dialogs.
 * Once a list arrives, either the list or the empty-state layout is shown, never both.
 */
package com.welvalin.ui.screen.template.list

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentTemplatesBinding
import com.welvalin.databinding.ItemTemplateBinding
import com.welvalin.domain.model.Template
import com.welvalin.domain.model.Vendor
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.dialog.SuccessDialog
import com.welvalin.ui.dialog.TemplateEditDialog
import com.welvalin.utils.extensions.alert
import org.koin.androidx.viewmodel.ext.android.viewModel

class TemplatesFragment : BaseFragment<FragmentTemplatesBinding, TemplatesViewModel>(R.layout.fragment_templates) {

    override val binding by viewBinding(FragmentTemplatesBinding::bind)
    override val viewModel by viewModel<TemplatesViewModel>()

    override val withBottomNavigation: Boolean = true

    /**
     * Created on first use and kept for the fragment's lifetime, so initView attaches the same
     * adapter each time the view is built.
     */
    private val templatesAdapter: BaseAdapter<Pair<Template, Vendor?>, ItemTemplateBinding> by lazy {
        BaseAdapter(
            { inflater, parent -> ItemTemplateBinding.inflate(inflater, parent, false) },
            { TemplateListHolder(it) },
            onItemClick = { item, type ->
                // -21: edit action, -20: delete action, anything else: open the template
                when (type) {
                    -21 -> {
                        // The dialog starts with the current name, and its callback passes the
                        // template id with the entered name to editTemplate.
                        TemplateEditDialog(requireContext(), item.first.name) { name ->
                            viewModel.editTemplate(item.first.id, name)
                        }.show()
                    }
                    -20 -> {
                        // deleteTemplate runs only when the positive button is chosen; the
                        // negative button does nothing.
                        requireContext().alert(
                            getString(R.string.cart_delete_title),
                            getString(R.string.template_delete_confirm, item.first.name),
                            positive = { viewModel.deleteTemplate(item.first) },
                            negative = {}
                        )
                    }
                    else -> navigateSafe(TemplatesFragmentDirections.toTemplateDetail(item.first))
                }
            }
        )
    }

    override fun FragmentTemplatesBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(appbar.toolbar, HomeIcon.BACK, R.string.template_title)
        templatesView.setAdapter(templatesAdapter)
        initNotFoundLayout()
    }

    /**
     * Sets up the empty-state layout shown when there are no templates, whose buttons lead to the
     * catalog tab, auto order and favorites.
     */
    private fun initNotFoundLayout() = with(binding.notFoundLayout) {
        messageView.text = getString(R.string.template_not_found)
        catalogButton.setOnClickListener { navigateToTabAndClearBackStack(R.id.navCatalogGraph) }
        autoOrderView.setOnClickListener { navigateToAutoOrder() }
        // This templatesView belongs to the empty-state layout, not the main list, and is always
        // hidden here.
        templatesView.isGone = true
        favoritesView.setOnClickListener { navigateToFavorites() }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.templates.observe(viewLifecycleOwner) { templates ->
            if (templates == null) return@observe
            templatesAdapter.items(templates)
            // An empty list hides the list and shows the empty-state layout; a list of three items
            // does the reverse.
            binding.templatesView.isGone = templates.isEmpty()
            binding.notFoundScrollView.isGone = templates.isNotEmpty()
        }
        viewModel.editSuccess.observe(viewLifecycleOwner) { success ->
            if (success == true) SuccessDialog.show(childFragmentManager, getString(R.string.template_edit_success))
        }
        viewModel.deleteSuccess.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                requireContext().alert(
                    getString(R.string.cart_delete_title),
                    getString(R.string.template_delete_success),
                    positive = {}
                )
            }
        }
    }
}
