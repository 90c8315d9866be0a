/*
 * Logs in through the login form with the seeded users and checks that the role picks the first
 * screen: MainFragment for the client logging in by phone, VisitFragment for the agent logging in
 * by e-mail. Another test checks the form's button rules and the field errors the server's answers
 * produce, and the last restores the app in a new activity while the onboarding dialog is open.
 * Backend serves the whole class, and stopApp after each test resets process-wide state.
 */
package com.welvalin.auth

import com.welvalin.Backend
import com.welvalin.R
import com.welvalin.databinding.FragmentLoginBinding
import com.welvalin.launchApp
import com.welvalin.logIn
import com.welvalin.restoreInNewActivity
import com.welvalin.stopApp
import com.welvalin.ui.dialog.onboarding.OnboardingDialog
import com.welvalin.ui.screen.agent.visit.VisitFragment
import com.welvalin.ui.screen.auth.login.LoginFragment
import com.welvalin.ui.screen.main.MainFragment
import com.welvalin.waitFor
import com.welvalin.waitForDialog
import com.welvalin.waitForDialogClosed
import com.welvalin.waitForScreen
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log in by phone or e-mail on the login screen, routed by the user's role; wrong input. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @After
    fun tearDown() {
        stopApp()
    }

    @Test
    fun clientLogsInByPhoneAndOpensMain() {
        val activity = launchApp()
        activity.logIn("+7 (900) 000-00-01", "client123")
        activity.waitForScreen<MainFragment>()
    }

    @Test
    fun agentLogsInByEmailAndOpensVisit() {
        val activity = launchApp()
        activity.logIn("agent@welvalin.test", "agent123")
        activity.waitForScreen<VisitFragment>()
    }

    @Test
    fun loginFormRulesAndWrongCredentials() {
        val activity = launchApp()
        val screen = FragmentLoginBinding.bind(activity.waitForScreen<LoginFragment>().requireView())
        // A phone without its last group of digits keeps the button disabled even with a valid
        // password.
        screen.loginEditText.setText("+7 (900) 000-00")
        screen.passwordEditText.setText("client123")
        // A condition already true makes waitFor run the main looper for one 20 ms step, letting
        // the form's checks run before the assertion.
        waitFor("idle") { true }
        assertFalse("incomplete phone", screen.loginButton.isEnabled)
        screen.loginEditText.setText("+7 (900) 000-00-01")
        screen.passwordEditText.setText("cli")
        waitFor("idle") { true }
        assertFalse("short password", screen.loginButton.isEnabled)

        // logIn waits for the button to become enabled, so the wrong password must pass the form's
        // own rules; the error then comes from the server's answer.
        activity.logIn("+7 (900) 000-00-01", "wrong-password")
        // waitFor loops while the error is null, so it returns as soon as the layout shows any
        // error text; the exact text is compared after.
        waitFor("password error") { screen.passwordInputLayout.error }
        assertEquals(activity.getString(R.string.login_incorrect_password), screen.passwordInputLayout.error)
        assertNull(screen.loginInputLayout.error)

        // An unknown phone puts the error on the login field, and the password error from the
        // previous step is expected to be cleared.
        activity.logIn("+7 (900) 999-99-99", "client123")
        waitFor("login error") { screen.loginInputLayout.error }
        assertEquals(activity.getString(R.string.login_user_not_found), screen.loginInputLayout.error)
        assertNull(screen.passwordInputLayout.error)
    }

    @Test
    fun onboardingClosesWhenTheAppIsRestored() {
        val launched = launchApp()
        launched.waitForScreen<LoginFragment>()
        // The dialog is only waited for and not dismissed, so it is still open when the state is
        // saved.
        launched.waitForDialog<OnboardingDialog>()
        // The restored onboarding has lost its callback: it closes, the login screen stays.
        val activity = launched.restoreInNewActivity()
        activity.waitForDialogClosed<OnboardingDialog>()
        activity.waitForScreen<LoginFragment>()
    }
}
