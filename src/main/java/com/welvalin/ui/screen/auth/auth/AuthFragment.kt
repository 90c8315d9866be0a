/*
 * Registration screen that keeps each form field in sync with AuthViewModel and reacts to its
 * LiveData. In initView every field is first filled from the view model's stored value, then wired
 * up. Phone and reg id get mask watchers whose callbacks write the formatted text. Name, email and
 * both passwords use plain watchers that are attached only between onResume and onPause. Pressing
 * register calls checkUser, and a userChecked event opens phone confirmation. When the shared view
 * model reports the phone confirmed, registerUser runs and userRegistered opens the success
 * screen, while the hint and error LiveData drive field errors, helper texts and alerts.
 */
package com.welvalin.ui.screen.auth.auth

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentAuthBinding
import com.welvalin.domain.model.StaticPageSlug
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.dialog.NoRegIdDialog
import com.welvalin.ui.screen.web.WebViewArgs
import com.welvalin.utils.extensions.alert
import com.welvalin.utils.extensions.enabled
import com.welvalin.utils.extensions.getCompatColor
import com.welvalin.utils.extensions.handleUrlClick
import com.welvalin.utils.listeners.FormatTextWatcher
import com.welvalin.utils.listeners.SimpleTextWatcher
import com.welvalin.utils.listeners.createMaskFormatWatcher
import com.welvalin.utils.listeners.regIdSlots
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class AuthFragment : BaseFragment<FragmentAuthBinding, AuthViewModel>(R.layout.fragment_auth) {
    override val binding: FragmentAuthBinding by viewBinding(FragmentAuthBinding::bind)
    override val viewModel: AuthViewModel by viewModel()
    override val withBottomNavigation = false

    /**
     * These watchers are created in initView and attached or detached in onResume and onPause, so
     * initView must run before onResume or the lateinit access throws.
     */
    private lateinit var nameListener: SimpleTextWatcher
    private lateinit var phoneListener: MaskFormatWatcher
    private lateinit var regIdListener: MaskFormatWatcher
    private lateinit var passwordListener: SimpleTextWatcher
    private lateinit var repeatPasswordListener: SimpleTextWatcher
    private lateinit var emailListener: SimpleTextWatcher

    override fun FragmentAuthBinding.initView(view: View, savedInstanceState: Bundle?) {
        // инициализируем toolbar
        initToolbar(appbar.toolbar, HomeIcon.BACK, R.string.auth_title)

        // имя
        nameView.setText(viewModel.name)
        // Only created here, not attached, so the setText just above does not write back into the
        // view model.
        nameListener = SimpleTextWatcher { viewModel.name = it }

        // телефон
        phoneView.setText(viewModel.phone)
        // The mask watcher's callback gets the formatted text plus a validity flag, and both go to
        // the view model.
        phoneListener = createMaskFormatWatcher(PredefinedSlots.RUS_PHONE_NUMBER, phoneView)
        phoneListener.setCallback(FormatTextWatcher { text, valid ->
            viewModel.phone = text
            viewModel.phoneValid = valid
        })
        // Focus state is recorded in the view model for each field that has a hint; the fragment
        // itself does nothing else with it.
        phoneView.setOnFocusChangeListener { _, hasFocus ->
            viewModel.phoneFocused = hasFocus
        }

        // рег ид
        regIdMaskView.setOnClickListener {
            // The mask view is an overlay over the empty reg id field; tapping it hides the
            // overlay, moves focus to the real field and opens the keyboard.
            regIdMaskView.visibility = View.GONE
            regIdView.requestFocus()
            showKeyboard()
        }
        regIdView.setText(viewModel.regId)
        regIdListener = createMaskFormatWatcher(regIdSlots, regIdView)
        regIdListener.setCallback(FormatTextWatcher { text, _ ->
            viewModel.regId = text
        })
        // The overlay is shown again only when the field loses focus while the reg id is still
        // empty.
        regIdView.setOnFocusChangeListener { _, hasFocus ->
            regIdMaskView.isVisible = !hasFocus && viewModel.regId.isEmpty()
        }
        // Applies the same rule at start, before any focus change has happened.
        regIdMaskView.isVisible = viewModel.regId.isEmpty()

        // пароль
        val filter = InputFilter { str, _, _, _, _, _ ->
            str.toString().replace(" ", "")
        }
        // The filter strips spaces from inserted text, so pasting "a b" yields "ab"; the same
        // filter is reused for the repeat field.
        passwordView.filters = listOf(filter).toTypedArray()
        passwordView.setText(viewModel.password)
        passwordListener = SimpleTextWatcher { viewModel.password = it }
        passwordView.setOnFocusChangeListener { _, hasFocus ->
            viewModel.passwordFocused = hasFocus
        }

        // повтор пароля
        repeatPasswordView.filters = listOf(filter).toTypedArray()
        repeatPasswordView.setText(viewModel.repeatPassword)
        repeatPasswordListener = SimpleTextWatcher { viewModel.repeatPassword = it }
        repeatPasswordView.setOnFocusChangeListener { _, hasFocus ->
            viewModel.repeatPasswordFocused = hasFocus
        }

        // email
        emailView.setText(viewModel.email)
        emailListener = SimpleTextWatcher { viewModel.email = it }
        emailView.setOnFocusChangeListener { _, hasFocus ->
            viewModel.emailFocused = hasFocus
        }

        // нет email
        noEmailCheck.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The view model is cleared directly as well, so the email is empty even when the
                // email watcher is not attached at that moment.
                emailView.setText("")
                viewModel.email = ""
            }
            // Set after the email is cleared, and also on uncheck, when the email stays empty
            // until the user types again.
            viewModel.noEmail = isChecked
        }

        // согласие
        agreementCheck.setOnCheckedChangeListener { _, isChecked ->
            viewModel.agreement = isChecked
        }

        // зарегистрироваться
        registrationButton.setOnClickListener {
            // The outcome arrives asynchronously through the LiveData observed in
            // observeViewModel, for example userChecked or errorNoRegId.
            viewModel.checkUser()
        }

        // пользовательское соглашение и политика приватности
        policyView.handleUrlClick {
            // The title is chosen by whether the clicked URL contains the user agreement slug; any
            // other link gets the privacy policy title.
            val title = getString(
                if (it.contains(StaticPageSlug.USER_AGREEMENT.value)) {
                    R.string.user_agreement_title
                } else {
                    R.string.feedback_privacy_policy
                }
            )
            navigateSafe(AuthFragmentDirections.toWebView(WebViewArgs(it, title)))
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // пользователь проверен, переход к подтверждению телефона
        viewModel.userChecked.observe(viewLifecycleOwner) {
            // Passes the formatted phone text held by the view model to the confirmation screen.
            navigateSafe(AuthFragmentDirections.toPhoneConfirmation(viewModel.phone))
        }

        // успешная регистрация
        viewModel.userRegistered.observe(viewLifecycleOwner) {
            navigateSafe(AuthFragmentDirections.toAuthSuccess())
        }

        // блокировка кнопки
        viewModel.isButtonEnabled.observe(viewLifecycleOwner) { binding.registrationButton.enabled(it) }

        // блокировка email
        viewModel.isNoEmail.observe(viewLifecycleOwner) { binding.emailView.enabled(!it) }

        // заполнение телефона
        viewModel.phoneHint.observe(viewLifecycleOwner) {
            // Error and helper text are mutually exclusive: true shows the wrong-phone error,
            // false shows the info helper instead.
            binding.phoneLayout.error = if (it) getString(R.string.auth_wrong_phone) else null
            binding.phoneLayout.helperText = if (!it) getString(R.string.auth_phone_info) else null
        }

        // заполнение пароля
        viewModel.passwordHint.observe(viewLifecycleOwner) {
            // The count in the message is fixed here at 5 and is not read from the view model's
            // own validation.
            val symbolsCount = 5
            binding.passwordLayout.error = if (it) getString(
                R.string.auth_wrong_password,
                resources.getQuantityString(R.plurals.symbols, symbolsCount, symbolsCount)
            ) else null
        }

        // повтор пароля
        viewModel.repeatPasswordHint.observe(viewLifecycleOwner) {
            binding.repeatPasswordLayout.error =
                if (it) getString(R.string.auth_passwords_not_match) else null
        }

        // заполнение email
        viewModel.emailHint.observe(viewLifecycleOwner) {
            binding.emailLayout.error = if (it) getString(R.string.auth_wrong_email) else null
            binding.emailLayout.helperText =
                if (!it) getString(R.string.optional_field) else null
        }

        // заполнение рег ид
        viewModel.regIdHint.observe(viewLifecycleOwner) {
            // Besides the error text, the label colour follows the same flag: red on error, grey
            // otherwise.
            binding.regIdLayout.isErrorEnabled = it
            binding.regIdLayout.error = if (it) getString(R.string.auth_reg_id_error) else null
            binding.regIdLabelView.setTextColor(
                requireContext().getCompatColor(
                    if (it) R.color.red_e61818 else R.color.gray_c1c1c1
                )
            )
        }

        // ошибка регистрации по email
        viewModel.errorEmail.observe(viewLifecycleOwner) {
            // Only a true value shows the alert; a false emission is ignored.
            if (it) {
                requireContext().alert(
                    getString(R.string.error_title),
                    getString(R.string.error_register_user_email),
                    null,
                    R.string.button_ok
                )
            }
        }

        // невалидный имейл
        viewModel.errorInvalidEmail.observe(viewLifecycleOwner) {
            if (it) {
                requireContext().alert(
                    getString(R.string.error_title),
                    getString(R.string.error_register_user_invalid_email),
                    null,
                    R.string.button_ok
                )
            }
        }

        // нет регистрационного номера
        viewModel.errorNoRegId.observe(viewLifecycleOwner) {
            // When the dialog's callback runs, it clears the reg id in both the field and the view
            // model and then continues to phone confirmation without it.
            NoRegIdDialog.show(requireActivity().supportFragmentManager) {
                binding.regIdView.setText("")
                viewModel.regId = ""
                navigateSafe(AuthFragmentDirections.toPhoneConfirmation(viewModel.phone))
            }
        }

        // подтверждение телефона
        sharedViewModel.phoneConfirmed.observe(viewLifecycleOwner) {
            // The comparison with true also covers a null value, which does nothing.
            if (it == true) {
                // Registration starts only after the phone is confirmed, and its success comes
                // back through userRegistered.
                viewModel.registerUser()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Attached here rather than in initView, so the initial setText calls do not trigger them.
        binding.nameView.addTextChangedListener(nameListener)
        binding.emailView.addTextChangedListener(emailListener)
        binding.passwordView.addTextChangedListener(passwordListener)
        binding.repeatPasswordView.addTextChangedListener(repeatPasswordListener)
    }

    override fun onPause() {
        super.onPause()

        // Removal must use the same instances added in onResume, otherwise a later resume would
        // attach duplicate watchers.
        binding.nameView.removeTextChangedListener(nameListener)
        binding.emailView.removeTextChangedListener(emailListener)
        binding.passwordView.removeTextChangedListener(passwordListener)
        binding.repeatPasswordView.removeTextChangedListener(repeatPasswordListener)
    }
}
