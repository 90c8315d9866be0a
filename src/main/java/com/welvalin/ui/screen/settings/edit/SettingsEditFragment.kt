/*
 * Lets the user edit their name, phone and email, and save them through SettingsEditViewModel.
 * Each edit and focus change is written straight into view-model properties. The fragment observes
 * four view-model LiveData values to enable the save button, show field errors, and react to a
 * successful save. Name and email are pushed to the view model only while their watchers are
 * attached, between onResume and onPause.
 */
package com.welvalin.ui.screen.settings.edit

import android.os.Bundle
import android.text.SpannableString
import android.view.View

import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.welvalin.R
import com.welvalin.databinding.FragmentSettingsEditBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.dialog.SuccessDialog
import com.welvalin.utils.extensions.enabled
import com.welvalin.utils.listeners.FormatTextWatcher
import com.welvalin.utils.listeners.createMaskFormatWatcher
import com.welvalin.utils.listeners.SimpleTextWatcher

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.tinkoff.decoro.slots.PredefinedSlots

class SettingsEditFragment : BaseFragment<FragmentSettingsEditBinding, SettingsEditViewModel>(R.layout.fragment_settings_edit) {

    override val binding by viewBinding(FragmentSettingsEditBinding::bind)
    override val viewModel by viewModel<SettingsEditViewModel>()

    override val withBottomNavigation = true

    /**
     * Kept as single lazy instances so the exact watcher added in onResume can later be removed in
     * onPause; a new instance would not be found by removeTextChangedListener.
     */
    private val nameListener by lazy { SimpleTextWatcher { viewModel.name = it } }
    private val emailListener by lazy { SimpleTextWatcher { viewModel.email = it } }

    override fun FragmentSettingsEditBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(appbar.toolbar, HomeIcon.BACK, R.string.settings_edit_title)
        nameView.setText(viewModel.name)

        // Phone input is masked; the callback reports the formatted value and whether it is complete
        createMaskFormatWatcher(PredefinedSlots.RUS_PHONE_NUMBER, phoneView).setCallback(FormatTextWatcher { phone, valid ->
            viewModel.phone = phone
            viewModel.phoneValid = valid
        })
        phoneView.setOnFocusChangeListener { _, hasFocus -> viewModel.phoneFocused = hasFocus }
        // The mask watcher is attached before the stored phone is set, so that text passes through
        // the mask and its callback writes the phone value and validity back.
        phoneView.setText(viewModel.phone)

        emailView.setOnFocusChangeListener { _, hasFocus -> viewModel.emailFocused = hasFocus }
        emailView.setText(viewModel.email)

        saveButton.setOnClickListener {
            viewModel.saveUserSettings()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.isChanged.observe(viewLifecycleOwner) {
            // Only a true value shows the dialog; the lambda passed to it pops this screen off the
            // back stack.
            if (it) SuccessDialog.show(childFragmentManager, resources.getString(R.string.settings_edit_success)) { findNavController().popBackStack() }
        }

        viewModel.isButtonEnabled.observe(viewLifecycleOwner) {
            binding.saveButton.enabled(it)
        }

        viewModel.phoneHint.observe(viewLifecycleOwner) {
            // A true flag shows the wrong-phone message on the field, and false clears any error
            // by setting it to null.
            binding.phoneLayout.error = if (it) SpannableString(resources.getString(R.string.auth_wrong_phone)) else null
        }

        viewModel.emailHint.observe(viewLifecycleOwner) {
            binding.emailLayout.error = if (it) SpannableString(resources.getString(R.string.auth_wrong_email)) else null
        }
    }

    override fun onResume() {
        super.onResume()
        // Text set earlier in initView is not routed through these watchers; only typing while the
        // screen is resumed updates the view model.
        binding.nameView.addTextChangedListener(nameListener)
        binding.emailView.addTextChangedListener(emailListener)
    }

    override fun onPause() {
        super.onPause()
        binding.nameView.removeTextChangedListener(nameListener)
        binding.emailView.removeTextChangedListener(emailListener)
    }
}
