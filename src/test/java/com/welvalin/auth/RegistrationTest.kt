/*
 * Tests registration under Robolectric, with the Backend started once for the whole class, so its
 * state carries from one test to the next. The two UI tests launch the app, move from the login
 * screen to the auth form, fill it, and press the registration button. They then enter the SMS
 * code that Backend reports for the phone, and wait for the main screen and for the new user in
 * ConfStateInteractor. The third test checks the form's rule for the button, then sets
 * AuthViewModel fields itself and calls its checks directly. Each test uses a different phone
 * ending so that no two tests register the same number.
 */
package com.welvalin.auth

import androidx.navigation.fragment.findNavController
import com.welvalin.Backend
import com.welvalin.databinding.DialogNoRegIdBinding
import com.welvalin.databinding.FragmentAuthBinding
import com.welvalin.databinding.FragmentPhoneConfirmationBinding
import com.welvalin.domain.interactor.ConfStateInteractor
import com.welvalin.launchApp
import com.welvalin.stopApp
import com.welvalin.ui.dialog.NoRegIdDialog
import com.welvalin.ui.root.RootActivity
import com.welvalin.ui.screen.auth.auth.AuthFragment
import com.welvalin.ui.screen.auth.auth.AuthViewModel
import com.welvalin.ui.screen.auth.login.LoginFragment
import com.welvalin.ui.screen.auth.login.LoginFragmentDirections
import com.welvalin.ui.screen.auth.phone_confirmation.PhoneConfirmationFragment
import com.welvalin.ui.screen.main.MainFragment
import com.welvalin.waitFor
import com.welvalin.waitForScreen
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Register: the form, its server checks, the SMS confirmation of the phone, then the new user is logged in. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    /**
     * Starting and stopping the Backend once per class means every test sees what earlier tests
     * registered, which is why each test picks its own phone.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @After
    fun tearDown() {
        // Runs after each test so that the next launchApp begins from a fresh app.
        stopApp()
    }

    /**
     * The binding is made on the AuthFragment's own view only once that fragment is the shown
     * screen, so fill can reach its fields.
     */
    private fun RootActivity.openRegistration(): FragmentAuthBinding {
        waitForScreen<LoginFragment>().findNavController().navigate(LoginFragmentDirections.toAuth())
        return FragmentAuthBinding.bind(waitForScreen<AuthFragment>().requireView())
    }

    private fun FragmentAuthBinding.fill(phone: String, regId: String) {
        nameView.setText("Анна Новикова")
        phoneView.setText(phone)
        emailView.setText("anna${phone.takeLast(2)}@welvalin.test")
        passwordView.setText("secret1")
        repeatPasswordView.setText("secret1")
        regIdView.setText(regId)
        agreementCheck.isChecked = true
        // takeIf turns false into null, so the wait ends only when the button is enabled.
        waitFor("registration button enabled") { registrationButton.isEnabled.takeIf { it } }
    }

    /** Types the SMS code the stand-in sent, then waits for the registered user's session. */
    private fun RootActivity.confirmPhoneAndWaitForMain(phoneDigits: String) {
        // phoneDigits is the bare number, for example "79000000031", rather than the formatted
        // text that was typed in the form.
        val confirmation = FragmentPhoneConfirmationBinding.bind(waitForScreen<PhoneConfirmationFragment>().requireView())
        // The code comes from Backend for that same number, so the helper works for any phone that
        // fill typed.
        confirmation.codeView.setText(Backend.smsCode(phoneDigits))
        waitForScreen<MainFragment>()
        // The user holder is read from Koin after the main screen appears, and its value is then
        // polled because the session may arrive later.
        val user = GlobalContext.get().get<ConfStateInteractor>().user
        // Only the last ten digits are compared: "79000000031" gives "9000000031", which matches a
        // stored phone whatever its leading digits.
        waitFor("new user") { user.value?.takeIf { it.phone.endsWith(phoneDigits.takeLast(10)) } }
        // Checks the name that fill typed into the form.
        assertEquals("Анна Новикова", user.value!!.name)
    }

    @Test
    fun registersWithConfirmedPhoneAndLogsIn() {
        val activity = launchApp()
        val form = activity.openRegistration()
        form.fill("+7 (900) 000-00-31", "WEL-2025-0001")
        form.registrationButton.performClick()
        activity.confirmPhoneAndWaitForMain("79000000031")
    }

    @Test
    fun registersWithoutRegistrationCodeAfterTheDialog() {
        val activity = launchApp()
        val form = activity.openRegistration()
        // With the registration code left empty, pressing the button shows NoRegIdDialog instead
        // of going straight to confirmation.
        form.fill("+7 (900) 000-00-32", "")
        form.registrationButton.performClick()
        val dialog = waitFor("no registration code dialog") {
            // The dialog is looked up by its class name as tag, and the wait ends once its view
            // exists.
            activity.supportFragmentManager.findFragmentByTag(NoRegIdDialog::class.java.name)?.view
        }
        DialogNoRegIdBinding.bind(dialog).noRegIdContinueButton.performClick()
        activity.confirmPhoneAndWaitForMain("79000000032")
    }

    @Test
    fun registrationFormRulesAndServerChecks() {
        val activity = launchApp()
        val form = activity.openRegistration()
        form.fill("+7 (900) 000-00-33", "WEL-2025-0001")
        // A repeat password that differs from the password must leave the button disabled.
        form.repeatPasswordView.setText("secret2")
        waitFor("idle") { true }
        assertFalse("passwords differ", form.registrationButton.isEnabled)

        // From here on, the form is bypassed: the view model's fields are set directly and its
        // checks are called one by one.
        val vm = GlobalContext.get().get<AuthViewModel>()
        // This phone is already registered on the server, as the assertion on the phone-taken
        // message below shows.
        vm.name = "Анна"; vm.phone = "+7 (900) 000-00-01"; vm.phoneValid = true
        vm.password = "secret1"; vm.repeatPassword = "secret1"; vm.agreement = true
        // An address with no domain makes checkUser publish errorInvalidEmail.
        vm.email = "anna@"
        vm.checkUser()
        waitFor("invalid e-mail") { vm.errorInvalidEmail.value }
        vm.email = "anna@welvalin.test"
        vm.regId = "WEL-2025-0001"
        // Once the e-mail is valid, the server's phone-taken message arrives in error.
        vm.checkUser()
        waitFor("phone taken") { vm.error.value }
        assertEquals("Пользователь с таким телефоном уже зарегистрирован", vm.error.value)

        vm.phone = "+7 (900) 000-00-34"
        // A fresh phone with a code in a different pattern makes registerUser set regIdHint to
        // true.
        vm.regId = "ABC-1234-5678"
        vm.registerUser()
        waitFor("wrong registration code") { vm.regIdHint.value?.takeIf { it } }
    }
}
