/*
 * Runs password recovery against the local server: the first test walks the screens from the login
 * form to the confirmation form and logs in with the new password; the second drives
 * PasswordRecoveryConfirmationViewModel directly. Backend copies everything printed to System.out,
 * and smsCode picks the last code printed for a phone, so a code can be read only after the server
 * has sent it. The view model is built from Koin with the phone as its parameter, and the second
 * test expects creating it to send the SMS.
 */
package com.welvalin.auth

import com.welvalin.Backend
import com.welvalin.databinding.DialogSuccessBinding
import com.welvalin.databinding.FragmentLoginBinding
import com.welvalin.databinding.FragmentPasswordRecoveryBinding
import com.welvalin.databinding.FragmentPasswordRecoveryConfirmationBinding
import com.welvalin.launchApp
import com.welvalin.logIn
import com.welvalin.stopApp
import com.welvalin.ui.dialog.SuccessDialog
import com.welvalin.ui.screen.agent.visit.VisitFragment
import com.welvalin.ui.screen.auth.login.LoginFragment
import com.welvalin.ui.screen.auth.password_recovery.PasswordRecoveryFragment
import com.welvalin.ui.screen.auth.password_recovery_confirmation.PasswordRecoveryConfirmationFragment
import com.welvalin.ui.screen.auth.password_recovery_confirmation.PasswordRecoveryConfirmationViewModel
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
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** Recover password: an SMS code to the phone, a new password, then log in with it. */
@RunWith(RobolectricTestRunner::class)
class PasswordRecoveryTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @After
    fun tearDown() {
        stopApp()
    }

    @Test
    fun recoversPasswordBySmsAndLogsInWithTheNewOne() {
        val activity = launchApp()
        val login = FragmentLoginBinding.bind(activity.waitForScreen<LoginFragment>().requireView())
        // The phone is typed only on the login form, and the recovery flow is expected to carry it
        // on to the SMS send.
        login.loginEditText.setText("+7 (900) 000-00-02")
        login.forgotPasswordView.performClick()
        val recovery = FragmentPasswordRecoveryBinding.bind(activity.waitForScreen<PasswordRecoveryFragment>().requireView())
        waitFor("send button enabled") { recovery.sendSMSButton.isEnabled.takeIf { it } }
        recovery.sendSMSButton.performClick()

        val confirmation = FragmentPasswordRecoveryConfirmationBinding.bind(
            activity.waitForScreen<PasswordRecoveryConfirmationFragment>().requireView()
        )
        // smsCode takes the digits without '+' or formatting, as the server prints the number, and
        // waits up to 15 s for a matching line.
        confirmation.codeView.setText(Backend.smsCode("79000000002"))
        confirmation.newPasswordView.setText("agent456")
        confirmation.repeatPasswordView.setText("agent456")
        waitFor("save button enabled") { confirmation.saveButton.isEnabled.takeIf { it } }
        confirmation.saveButton.performClick()
        // The success dialog is found by its class-name tag among the confirmation screen's child
        // fragments, and the wait lasts until its view exists, which the binding needs.
        val dialog = waitFor("success dialog") {
            activity.waitForScreen<PasswordRecoveryConfirmationFragment>().childFragmentManager
                .findFragmentByTag(SuccessDialog::class.java.name)?.view
        }
        DialogSuccessBinding.bind(dialog).doneButton.performClick()

        // The phone used here belongs to the seeded agent, so the new password leads to
        // VisitFragment.
        activity.logIn("+7 (900) 000-00-02", "agent456")
        activity.waitForScreen<VisitFragment>()
    }

    @Test
    fun recoveryRulesAndServerErrors() {
        launchApp().waitForScreen<LoginFragment>()
        fun viewModel(phone: String) = GlobalContext.get().get<PasswordRecoveryConfirmationViewModel> { parametersOf(phone) }

        val unknown = viewModel("+7 (900) 999-99-99")
        waitFor("unknown phone") { unknown.sendingSmsError.value }
        assertEquals("Пользователь с таким телефоном не найден", unknown.sendingSmsError.value)

        val client = viewModel("+7 (900) 000-00-01")
        // Waiting for this phone's SMS code makes sure the send started by creating the view model
        // has happened before the fields change.
        Backend.smsCode("79000000001")
        client.code = "12"; client.password = "newpass"; client.repeatPassword = "newpass"
        waitFor("idle") { true }
        // A two-digit code fails validation even though both passwords match.
        assertEquals("short code", false, client.isModelValid.value)
        // With a four-digit code, a repeat that differs from the password in one character keeps
        // the model invalid.
        client.code = "0000"; client.repeatPassword = "newpasz"
        waitFor("idle") { true }
        assertEquals("passwords differ", false, client.isModelValid.value)
        client.repeatPassword = "newpass"
        waitFor("model valid") { client.isModelValid.value?.takeIf { it } }

        // Picks a four-digit code that differs from the last one sent: if that was 0000 it uses
        // 0001, otherwise 0000, so saving must fail on the code.
        client.code = if (Backend.smsCode("79000000001") == "0000") "0001" else "0000"
        client.save()
        waitFor("wrong code") { client.savingError.value }
        assertEquals("Неверный код из SMS", client.savingError.value)
        // isSaveSuccess may still be null after the failure, and null counts as false.
        assertFalse(client.isSaveSuccess.value ?: false)
    }
}
