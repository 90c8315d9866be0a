/*
 * Checks that profile and notification settings reach the server and come back through
 * ConfStateInteractor's user, and that a password change ends the session and the new password
 * then works. The first test drives view models from Koin and polls the user LiveData for the
 * changed fields; the second drives the real screens, navigating with generated directions from
 * the cabinet to the change-password form. Both log in through the login form first and wait for
 * the role's first screen: MainFragment for the client, VisitFragment for the agent.
 */
package com.welvalin.account

import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvalin.Backend
import com.welvalin.R
import com.welvalin.databinding.FragmentSettingsChangePasswordBinding
import com.welvalin.databinding.FragmentSuccessActionBinding
import com.welvalin.domain.interactor.ConfStateInteractor
import com.welvalin.launchApp
import com.welvalin.logIn
import com.welvalin.stopApp
import com.welvalin.ui.screen.agent.visit.VisitFragment
import com.welvalin.ui.screen.auth.login.LoginFragment
import com.welvalin.ui.screen.cabinet.main.CabinetFragment
import com.welvalin.ui.screen.cabinet.main.CabinetFragmentDirections
import com.welvalin.ui.screen.main.MainFragment
import com.welvalin.ui.screen.settings.change_password.SettingsChangePasswordFragment
import com.welvalin.ui.screen.settings.detail.SettingsDetailFragment
import com.welvalin.ui.screen.settings.detail.SettingsDetailFragmentDirections
import com.welvalin.ui.screen.settings.edit.SettingsEditViewModel
import com.welvalin.ui.screen.settings.notifications.NotificationsSettingsViewModel
import com.welvalin.ui.screen.success_action.SuccessActionFragment
import com.welvalin.waitFor
import com.welvalin.waitForScreen
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Settings: the profile and notification settings saved on the server; a new password. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @After
    fun tearDown() {
        stopApp()
    }

    @Test
    fun savesProfileAndNotificationSettings() {
        val activity = launchApp()
        activity.logIn("+7 (900) 000-00-01", "client123")
        activity.waitForScreen<MainFragment>()
        val user = GlobalContext.get().get<ConfStateInteractor>().user
        // Waits until the interactor holds a user, so the later checks on name and notifications
        // look at a loaded user and not at null.
        waitFor("user") { user.value }

        val edit = GlobalContext.get().get<SettingsEditViewModel>()
        edit.name = "Иван Сидоров"
        // phoneValid is set by hand and the phone is left as loaded, so only the name differs in
        // the save.
        edit.phoneValid = true
        edit.saveUserSettings()
        // isChanged ends the wait only once true; the new name is then read back from the
        // interactor's user, which shows the change coming back rather than the local field.
        waitFor("saved") { edit.isChanged.value?.takeIf { it } }
        waitFor("new name") { user.value?.takeIf { it.name == "Иван Сидоров" } }

        // Push off and e-mail on are checked together in one condition on the user's
        // notifications, so the wait ends only when both flags match.
        GlobalContext.get().get<NotificationsSettingsViewModel>().setNotificationSettings(isPushEnabled = false, isEmailEnabled = true)
        waitFor("push notifications off") { user.value?.notifications?.takeIf { !it.push && it.email } }
    }

    @Test
    fun changedPasswordLogsOutAndOpensWithTheNewOne() {
        val activity = launchApp()
        activity.logIn("agent@welvalin.test", "agent123")
        activity.waitForScreen<VisitFragment>()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.navCabinetGraph
        // Each direction is generated for the screen it starts from, so it is navigated from that
        // screen's controller once that screen shows.
        activity.waitForScreen<CabinetFragment>().findNavController().navigate(CabinetFragmentDirections.cabinetToSettingsDetailGraph())
        activity.waitForScreen<SettingsDetailFragment>().findNavController().navigate(SettingsDetailFragmentDirections.toSettingsChangePassword())
        val form = FragmentSettingsChangePasswordBinding.bind(activity.waitForScreen<SettingsChangePasswordFragment>().requireView())
        form.newPasswordView.setText("agent789")
        form.repeatNewPasswordView.setText("agent789")
        // The wait follows both setText calls, so the form sees the matching pair before the
        // click.
        waitFor("button enabled") { form.changePasswordButton.isEnabled.takeIf { it } }
        form.changePasswordButton.performClick()

        // After the success screen's button the test expects the login screen, and logging in
        // there with the new password must reach the agent's VisitFragment.
        FragmentSuccessActionBinding.bind(activity.waitForScreen<SuccessActionFragment>().requireView()).actionButton.performClick()
        activity.waitForScreen<LoginFragment>()
        activity.logIn("agent@welvalin.test", "agent789")
        activity.waitForScreen<VisitFragment>()
    }
}
