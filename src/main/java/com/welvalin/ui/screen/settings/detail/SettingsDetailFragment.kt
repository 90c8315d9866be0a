/*
 * Shows the signed-in user's settings: name, phone, age and email come from the view model's user
 * LiveData, and the catalog-interface label from its catalogInterface LiveData. initView wires the
 * clicks to navigation, the view model or dialogs, and observeViewModel redraws the views whenever
 * either LiveData emits. Edits made here, such as age or catalog interface, go to the view model
 * and return through those same observers.
 */
package com.welvalin.ui.screen.settings.detail

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentSettingsDetailBinding
import com.welvalin.domain.model.CatalogInterface
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.dialog.DialogAge
import com.welvalin.utils.extensions.alert
import com.welvalin.utils.listeners.formatPhone
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsDetailFragment : BaseFragment<FragmentSettingsDetailBinding, SettingsDetailViewModel>(R.layout.fragment_settings_detail) {

    override val binding: FragmentSettingsDetailBinding by viewBinding(FragmentSettingsDetailBinding::bind)

    override val viewModel: SettingsDetailViewModel by viewModel()

    override val withBottomNavigation: Boolean = true

    override fun FragmentSettingsDetailBinding.initView(view: View, savedInstanceState: Bundle?) {
        val toolbar = appbar.toolbar
        initToolbar(toolbar, HomeIcon.BACK, R.string.settings_detail_title)

        editButton.setOnClickListener { navigateSafe(SettingsDetailFragmentDirections.toSettingsEdit()) }

        specifyEmailView.setOnClickListener { navigateSafe(SettingsDetailFragmentDirections.toSettingsEdit()) }

        changePasswordButton.setOnClickListener { navigateSafe(SettingsDetailFragmentDirections.toSettingsChangePassword()) }

        notificationsButton.setOnClickListener { navigateSafe(SettingsDetailFragmentDirections.toNotificationsSettings()) }

        // The click only tells the view model; the button text is updated later by the
        // catalogInterface observer.
        changeCatalogInterfaceView.setOnClickListener{
            viewModel.changeCatalogInterface()
        }

        deleteAccountButton.setOnClickListener {
            // The first lambda, labelled with true_value, calls viewModel.logout(); the second,
            // labelled with false_value, is empty.
            requireContext().alert(
                getString(R.string.settings_detail_delete_account),
                getString(R.string.settings_detail_delete_account_info),
                { viewModel.logout() },
                R.string.true_value,
                {},
                R.string.false_value
            )
        }
    }

    override fun observeViewModel() {
        // The super call keeps the observers that the base class registers.
        super.observeViewModel()

        viewModel.catalogInterface.observe(viewLifecycleOwner){catalogInterface->
            // The button offers switching to the interface that is not currently active
            val newCatalogInterface=if (catalogInterface == CatalogInterface.WELVALIN) CatalogInterface.HORECA else CatalogInterface.WELVALIN
            binding.changeCatalogInterfaceView.text=getString(R.string.settings_detail_change_catalog_interface,getString(newCatalogInterface.nameResId))
        }
        viewModel.user.observe(viewLifecycleOwner) { user ->
            user ?: return@observe
            binding.nameView.text = user.name
            binding.phoneView.text = user.phone.formatPhone()
            binding.ageView.text=getString(currentAge(user.age))
            // The listener is set again on each emission, so the dialog opens with the latest age
            // and passes the chosen age to saveUserAge.
            binding.ageLayout.setOnClickListener { DialogAge.show(parentFragmentManager, user.age) { viewModel.saveUserAge(it) } }

            // An empty email shows the specify prompt and hides the mark and email views; a
            // non-empty email does the reverse.
            val hasEmail = user.email.isNotEmpty()
            binding.specifyEmailView.visibility = if (hasEmail) View.GONE else View.VISIBLE
            binding.emailMarkView.visibility = if (hasEmail) View.VISIBLE else View.GONE
            binding.emailView.visibility = if (hasEmail) View.VISIBLE else View.GONE
            binding.emailView.text = user.email
        }
    }
    /**
     * Only exact matches pick a label: 18 or 21 get their own strings, while any other age, such
     * as 0 or 19, gets settings_detail_not_add.
     */
    private fun currentAge(age:Int):Int{
        return when(age){
            18->R.string.settings_detail_more_then_18
            21->R.string.settings_detail_more_then_21
            else->R.string.settings_detail_not_add
        }
    }
}
