/*
 * Drives the change-password screen: the two password fields feed their text and focus state into
 * the view model, which answers with LiveData for button state, field errors and success. Text
 * watchers are attached in onResume and detached in onPause, so typing reaches the view model only
 * while the screen is resumed. Pressing the button asks the view model to save. When
 * isPasswordChanged turns true, the progress indicator is hidden and the app moves to a success
 * screen carrying the success message.
 */
package com.welvalin.ui.screen.settings.change_password

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentSettingsChangePasswordBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.utils.extensions.orFalse
import com.welvalin.utils.extensions.enabled
import com.welvalin.utils.listeners.SimpleTextWatcher
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsChangePasswordFragment :
    BaseFragment<FragmentSettingsChangePasswordBinding, SettingsChangePasswordViewModel>(R.layout.fragment_settings_change_password) {

    override val withBottomNavigation: Boolean = true

    override val binding by viewBinding(FragmentSettingsChangePasswordBinding::bind)

    override val viewModel by viewModel<SettingsChangePasswordViewModel>()

    /**
     * The lazy delegate keeps one watcher instance, so onPause removes exactly the object that
     * onResume added.
     */
    private val newPasswordListener by lazy {
        SimpleTextWatcher { viewModel.newPassword = it }
    }
    private val repeatNewPasswordListener by lazy {
        SimpleTextWatcher { viewModel.repeatNewPassword = it }
    }

    override fun FragmentSettingsChangePasswordBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(appbar.toolbar, HomeIcon.BACK, R.string.settings_change_password_title)

        newPasswordView.setOnFocusChangeListener { _, focused ->
            viewModel.newPasswordFocused = focused
        }
        // The length rule is shown as helper text from the start; 5 fills the format argument of
        // the string.
        newPasswordLayout.helperText = SpannableString(resources.getString(R.string.settings_change_password_wrong_count_of_symbols, 5))

        repeatNewPasswordView.setOnFocusChangeListener { _, focused ->
            viewModel.repeatNewPasswordFocused = focused
        }

        changePasswordButton.setOnClickListener {
            viewModel.saveUserSettings()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.isPasswordChanged.observe(viewLifecycleOwner) {
            if (it.orFalse()) {
                hideProgress()
                navigateSafe(
                    SettingsChangePasswordFragmentDirections.toSuccessAction(
                        "",
                        getString(R.string.settings_change_password_success),
                        ""
                    )
                )
            }
        }
        viewModel.isButtonEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.changePasswordButton.enabled(enabled)
        }
        viewModel.newPasswordHint.observe(viewLifecycleOwner) { show ->
            with(binding.newPasswordLayout) {
                val hint = SpannableString(resources.getString(R.string.settings_change_password_wrong_count_of_symbols, 5))
                // Error and helper text are exclusive and share one message: when show is true,
                // the text appears as an error and the helper text is cleared; when it is false,
                // the error is cleared and the text returns as a plain hint.
                error = if (show) hint else null
                helperText = if (!show) hint else null
            }
        }
        viewModel.repeatNewPasswordHint.observe(viewLifecycleOwner) { show ->
            with(binding.repeatNewPasswordLayout) {
                // The qualified receiver takes the fragment's resources, because inside with() an
                // unqualified resources would resolve to the layout's own.
                error = if (show) SpannableString(this@SettingsChangePasswordFragment.resources.getString(R.string.settings_change_password_not_match)) else null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removals in onPause, so that returning to the screen never stacks
        // duplicate watchers on a field.
        binding.newPasswordView.addTextChangedListener(newPasswordListener)
        binding.repeatNewPasswordView.addTextChangedListener(repeatNewPasswordListener)
    }

    override fun onPause() {
        super.onPause()
        binding.newPasswordView.removeTextChangedListener(newPasswordListener)
        binding.repeatNewPasswordView.removeTextChangedListener(repeatNewPasswordListener)
    }

}
