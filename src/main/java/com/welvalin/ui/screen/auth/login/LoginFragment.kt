/*
 * Runs a login screen where the user signs in with either a phone number or a plain login, chosen
 * by two tabs. The view model's isPhoneMode drives the screen: handleMode reselects the tab,
 * changes the hint and input type, and picks which text watcher writes into viewModel.login. The
 * tab listener and the text watchers are attached in onResume and removed in onPause, so edits
 * reach the view model only while the fragment is resumed. Values from loginError are shown on the
 * matching input field or in an alert.
 */
package com.welvalin.ui.screen.auth.login

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.welvalin.R
import com.welvalin.databinding.FragmentLoginBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.dialog.onboarding.OnboardingDialog
import com.welvalin.ui.screen.auth.login.LoginViewModel.LoginError
import com.welvalin.utils.extensions.alert
import com.welvalin.utils.extensions.enabled
import com.welvalin.utils.extensions.handleUrlClick
import com.welvalin.utils.extensions.orFalse
import com.welvalin.utils.listeners.FormatTextWatcher
import com.welvalin.utils.listeners.SimpleTextWatcher
import com.welvalin.utils.listeners.phoneNumberRusFull
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class LoginFragment : BaseFragment<FragmentLoginBinding, LoginViewModel>(R.layout.fragment_login) {

    override val withBottomNavigation: Boolean = false

    override val binding: FragmentLoginBinding by viewBinding(FragmentLoginBinding::bind)

    override val viewModel: LoginViewModel by viewModel()

    /**
     * Position 0 means phone mode and any other position means login mode; setMode then updates
     * isPhoneMode, which handleMode observes.
     */
    private val onTabSelectedListener: TabLayout.OnTabSelectedListener by lazy {
        object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.setMode(tab.position == 0)
            }

            override fun onTabReselected(tab: TabLayout.Tab) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
        }
    }

    /**
     * Built once, on first use, so the mask is seeded with whatever viewModel.login held at that
     * moment. Each formatted change is written back to viewModel.login as the formatted string.
     */
    private val phoneWatcher: MaskFormatWatcher by lazy {
        val mask = MaskImpl.createTerminated(phoneNumberRusFull)
        mask.insertFront(viewModel.login)
        mask.setHideHardcodedHead(true)
        mask.isShowingEmptySlots = false
        MaskFormatWatcher(
            mask
        ).apply {
            setCallback(FormatTextWatcher { newString, _ -> viewModel.login = newString })
        }
    }

    /**
     * Used in login mode; copies the raw text into viewModel.login on every change, with no
     * formatting.
     */
    private val loginWatcher: SimpleTextWatcher by lazy {
        SimpleTextWatcher { viewModel.login = it }
    }

    private val passwordListener: SimpleTextWatcher by lazy { SimpleTextWatcher { viewModel.password = it } }

    /**
     * Index 0 is the phone tab and index 1 the login tab, which matches the position check in
     * onTabSelected.
     */
    private val tabTextIds: List<Int> = listOf(R.string.login_phone, R.string.login_login)

    override fun FragmentLoginBinding.initView(view: View, savedInstanceState: Bundle?) {
        showOnboarding()
        initToolbar(appbar.toolbar, titleRes = R.string.login_title)
        initLoginEditText()
        initPasswordEditText()
        initButtons()
    }

    private fun initLoginEditText() = with(binding) {
        loginEditText.setText(viewModel.login)
        loginEditText.requestKeyboard()
    }

    private fun initPasswordEditText() = with(binding) {
        // Spaces are not allowed in the password
        passwordEditText.filters = arrayOf(
            InputFilter { source, _, _, _, _, _ ->
                source.toString().replace(" ", "")
            }
        )
        // The filter is set before setText, so the stored password also passes through it.
        passwordEditText.setText(viewModel.password)
    }

    private fun initButtons() = with(binding) {
        forgotPasswordView.setOnClickListener {
            // Password recovery receives the current login only in phone mode; in login mode, or
            // while isPhoneMode has no value, it receives an empty string.
            navigateSafe(
                LoginFragmentDirections.toPasswordRecovery(
                    if (viewModel.isPhoneMode.value.orFalse()) {
                        viewModel.login
                    } else {
                        ""
                    }
                )
            )
        }
        loginButton.setOnClickListener {
            // The event records the active tab before the login attempt starts.
            analyticsManager.sendEvent(
                "auth_click_enter",
                Bundle().apply {
                    putString(
                        "tab_name",
                        if (viewModel.isPhoneMode.value.orFalse()) {
                            "phone"
                        } else {
                            "login"
                        }
                    )
                }
            )
            viewModel.loginAction()
        }
        authView.handleUrlClick(false) {
            navigateSafe(LoginFragmentDirections.toAuth())
        }
    }

    private fun showOnboarding() {
        // The dialog appears only when isFirstStart is true; its callback requests the keyboard
        // for the login field and calls switchFirstStart.
        if (!viewModel.isFirstStart()) return
        OnboardingDialog.show(requireActivity().supportFragmentManager) {
            binding.loginEditText.requestKeyboard()
            viewModel.switchFirstStart()
        }
    }

    private fun selectTab(isPhoneMode: Boolean) = with(binding) {
        // With both tabs present, only the selection moves. Otherwise the tabs are rebuilt, and
        // the tab that matches the mode is added already selected.
        if (tabLayout.tabCount == 2) {
            tabLayout.getTabAt(if (isPhoneMode) 0 else 1)?.select()
        } else {
            tabLayout.removeAllTabs()
            tabTextIds.forEachIndexed { index, tabText ->
                tabLayout.addTab(
                    tabLayout.newTab().setText(tabText),
                    index,
                    (index == 0 && isPhoneMode) || (index == 1 && !isPhoneMode)
                )
            }
            // Removing before adding keeps the listener registered once, since onResume adds it as
            // well.
            tabLayout.removeOnTabSelectedListener(onTabSelectedListener)
            tabLayout.addOnTabSelectedListener(onTabSelectedListener)
        }
    }

    private fun handleMode(isPhoneMode: Boolean?) = with(binding) {
        // A null value means no mode has been set yet, so the screen is left unchanged.
        if (isPhoneMode == null) return@with
        analyticsManager.sendEvent(
            "screen_view",
            Bundle().apply {
                putString(
                    "tab_name",
                    if (viewModel.isPhoneMode.value.orFalse()) {
                        "phone"
                    } else {
                        "login"
                    }
                )
                putString("screen", "auth")
            }
        )
        selectTab(isPhoneMode)
        loginInputLayout.setHint(if (isPhoneMode) R.string.login_phone_number else R.string.login_login)
        loginEditText.inputType = if (isPhoneMode) InputType.TYPE_CLASS_PHONE else InputType.TYPE_CLASS_TEXT
        // setText runs while the previous mode's watcher is still attached, and the new mode's
        // watcher is attached only afterwards.
        loginEditText.setText(viewModel.login)
        // Places the cursor after the last character of the restored login.
        loginEditText.setSelection(viewModel.login.length)
        addLoginWatcher(isPhoneMode)
        loginEditText.requestKeyboard()
    }

    private fun handleLoginError(loginError: LoginError?) = with(binding) {
        // USER_NOT_FOUND marks the login field and INCORRECT_PASSWORD marks the password field,
        // each clearing the other field. TOO_MANY_REQUESTS shows an alert and leaves field errors
        // untouched. Null or any other value clears both.
        when (loginError) {
            LoginError.USER_NOT_FOUND -> {
                loginInputLayout.error = getString(loginError.messageRes)
                passwordInputLayout.error = null
            }
            LoginError.TOO_MANY_REQUESTS -> {
                requireContext().alert(
                    title = getString(R.string.error_title),
                    message = getString(loginError.messageRes),
                    positiveButtonResId = R.string.button_understand,
                    positive = { })
            }
            LoginError.INCORRECT_PASSWORD -> {
                loginInputLayout.error = null
                passwordInputLayout.error = getString(loginError.messageRes)
            }
            else -> {
                loginInputLayout.error = null
                passwordInputLayout.error = null
            }
        }
    }

    override fun observeViewModel() = with(viewModel) {
        super.observeViewModel()
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        isPhoneMode.observe(viewLifecycleOwner, ::handleMode)
        isButtonEnabled.observe(viewLifecycleOwner) { binding.loginButton.enabled(it) }
        loginError.observe(viewLifecycleOwner, ::handleLoginError)
    }

    private fun removeLoginWatcher() = with(binding.loginEditText) {
        removeTextChangedListener(phoneWatcher)
        removeTextChangedListener(loginWatcher)
    }

    /**
     * The default reads the current mode and treats a missing value as login mode. Both watchers
     * are removed first, so at most one of them is ever attached.
     */
    private fun addLoginWatcher(isPhoneMode: Boolean = viewModel.isPhoneMode.value.orFalse()) {
        removeLoginWatcher()
        val watcher = if (isPhoneMode) phoneWatcher else loginWatcher
        binding.loginEditText.addTextChangedListener(watcher)
    }

    override fun onResume() = with(binding) {
        super.onResume()
        tabLayout.addOnTabSelectedListener(onTabSelectedListener)
        addLoginWatcher()
        passwordEditText.addTextChangedListener(passwordListener)
    }

    /**
     * Mirrors onResume, so that resuming again does not stack duplicate listeners.
     */
    override fun onPause() = with(binding) {
        super.onPause()
        tabLayout.removeOnTabSelectedListener(onTabSelectedListener)
        removeLoginWatcher()
        passwordEditText.removeTextChangedListener(passwordListener)
    }

}
