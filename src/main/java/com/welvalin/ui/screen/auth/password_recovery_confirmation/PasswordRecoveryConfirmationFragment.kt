/*
 * Runs the screen where a user confirms a password reset by entering a received code and a new
 * password twice. The fragment passes each edit and focus change to a view model built from the
 * phone number in the navigation arguments. It then draws the view model's live data back onto the
 * screen: field errors and helper text, an SMS countdown or retry link, the save button's enabled
 * state, and dialogs for success or failure. The text watchers are created in initView but
 * attached only between onResume and onPause, so text set in code during setup is not echoed back
 * to the view model through them.
 */
package com.welvalin.ui.screen.auth.password_recovery_confirmation

import android.os.Bundle
import android.text.InputFilter
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentPasswordRecoveryConfirmationBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.dialog.PasswordRecoveryConfirmationDialog
import com.welvalin.ui.dialog.SuccessDialog
import com.welvalin.utils.extensions.alert
import com.welvalin.utils.extensions.enabled
import com.welvalin.utils.listeners.SimpleTextWatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PasswordRecoveryConfirmationFragment :
    BaseFragment<FragmentPasswordRecoveryConfirmationBinding, PasswordRecoveryConfirmationViewModel>(
        R.layout.fragment_password_recovery_confirmation
    ) {

    private val args: PasswordRecoveryConfirmationFragmentArgs by navArgs()
    override val binding: FragmentPasswordRecoveryConfirmationBinding by viewBinding()
    override val viewModel: PasswordRecoveryConfirmationViewModel by viewModel {
        // The phone number from the navigation arguments goes to the view model's construction, so
        // the arguments must be readable the first time viewModel is accessed.
        parametersOf(args.phone)
    }

    /**
     * These are assigned in initView and used in onResume and onPause, so the view must be
     * initialised before the fragment resumes or access throws.
     */
    private lateinit var codeListener: SimpleTextWatcher
    private lateinit var passwordListener: SimpleTextWatcher
    private lateinit var repeatPasswordListener: SimpleTextWatcher

    override val withBottomNavigation = false

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_question, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_item_question) {
            // Returning true marks the question item as handled; every other item falls through to
            // the base implementation.
            PasswordRecoveryConfirmationDialog.show(activity)
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun FragmentPasswordRecoveryConfirmationBinding.initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val toolbar = appbar.toolbar
        initToolbar(toolbar, HomeIcon.BACK, R.string.password_recovery_confirmation_title)

        codeListener = SimpleTextWatcher {
            viewModel.code = it
        }

        // Passwords may not contain spaces
        val filter = InputFilter { source, _, _, _, _, _ -> source.toString().replace(" ", "") }
        // The filter returns the inserted text with all spaces removed, so pasting "ab c" inserts
        // "abc". Both password fields share the same filter instance.
        newPasswordView.filters = arrayOf(filter)
        // Restores the stored password before the watcher is attached, so this setText does not
        // write back into the view model.
        newPasswordView.setText(viewModel.password)
        passwordListener = SimpleTextWatcher {
            viewModel.password = it
        }
        newPasswordView.setOnFocusChangeListener { _: View, hasFocus: Boolean ->
            viewModel.passwordFocused = hasFocus
        }
        // Shows the password rule with the plural form for 5 symbols; the passwordHint observer
        // rebuilds the same string to move it between helper and error.
        newPasswordLayout.helperText =
            getString(
                R.string.password_recovery_confirmation_wrong_password,
                resources.getQuantityString(R.plurals.symbols, 5, 5)
            )

        repeatPasswordView.filters = arrayOf(filter)
        repeatPasswordView.setText(viewModel.repeatPassword)
        repeatPasswordListener = SimpleTextWatcher {
            viewModel.repeatPassword = it
        }
        repeatPasswordView.setOnFocusChangeListener { _: View, hasFocus: Boolean ->
            viewModel.repeatPasswordFocused = hasFocus
        }

        saveButton.setOnClickListener { viewModel.save() }
        retryView.setOnClickListener { viewModel.retrySms() }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.isSaveSuccess.observe(viewLifecycleOwner, { success ->
            if (success) {
                // Navigation to login happens only inside the callback given to the success
                // dialog, not when the flag first turns true.
                SuccessDialog.show(
                    childFragmentManager,
                    getString(R.string.password_recovery_confirmation_password_success_change)
                ) {
                    navigateSafe(PasswordRecoveryConfirmationFragmentDirections.toLogin())
                }
            }
        })
        viewModel.savingError.observe(viewLifecycleOwner, {
            // A null message becomes an empty string, and the dialog cannot be dismissed without
            // pressing OK.
            requireContext().alert(
                title = getString(R.string.error_title),
                message = it ?: "",
                positiveButtonResId = R.string.button_ok,
                cancelable = false
            )
        })
        viewModel.sendingSmsError.observe(viewLifecycleOwner, {
            requireContext().alert(
                title = getString(R.string.error_title),
                message = it ?: "",
                positive = { findNavController().popBackStack() },
                positiveButtonResId = R.string.button_ok,
                cancelable = false
            )
        })
        viewModel.passwordHint.observe(viewLifecycleOwner, {
            with(binding.newPasswordLayout) {
                val text =
                    getString(
                        R.string.password_recovery_confirmation_wrong_password,
                        resources.getQuantityString(R.plurals.symbols, 5, 5)
                    )
                // Exactly one of error and helperText is non-null: true shows the rule as an
                // error, false returns it to helper text.
                error = text.takeIf { _ -> it }
                helperText = text.takeIf { _ -> !it }
            }
        })
        viewModel.repeatPasswordHint.observe(viewLifecycleOwner, {
            with(binding.repeatPasswordLayout) {
                // A false flag sets error to null, which clears the mismatch message.
                error =
                    getString(R.string.password_recovery_confirmation_passwords_not_match)
                        .takeIf { _ -> it }
            }
        })
        // No timer: hide both; timer running: show countdown; timer finished: offer retry
        viewModel.timer.observe(viewLifecycleOwner, {
            with(binding) {
                if (it == null) {
                    timerLayout.visibility = View.GONE
                    retryView.visibility = View.GONE
                } else if (it > 0) {
                    timerLayout.visibility = View.VISIBLE
                    timerView.text =
                        getString(
                            R.string.password_recovery_confirmation_time,
                            it.toString()
                        )
                    retryView.visibility = View.GONE
                } else {
                    timerLayout.visibility = View.GONE
                    retryView.visibility = View.VISIBLE
                }
            }
        })
        viewModel.isModelValid.observe(viewLifecycleOwner, {
            // Save stays enabled or disabled purely from the view model's validity flag, with no
            // checks in the fragment.
            binding.saveButton.enabled(it)
        })
    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            // Adding the watchers on every resume relies on onPause removing them, otherwise each
            // edit would update the view model more than once.
            codeView.addTextChangedListener(codeListener)
            newPasswordView.addTextChangedListener(passwordListener)
            repeatPasswordView.addTextChangedListener(repeatPasswordListener)
        }
    }

    override fun onPause() {
        super.onPause()
        with(binding) {
            codeView.removeTextChangedListener(codeListener)
            newPasswordView.removeTextChangedListener(passwordListener)
            repeatPasswordView.removeTextChangedListener(repeatPasswordListener)
        }
    }
}
