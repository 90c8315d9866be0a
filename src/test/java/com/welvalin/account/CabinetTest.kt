/*
 * Drives a logged-in client through logout from the cabinet screen and through the two routes by
 * which MessagingService receives a new push token, checked in Prefs.pushToken. Each test launches
 * the app, logs in with the seeded client's phone through the login form, and waits for
 * MainFragment before acting. Backend runs once for the class, and stopApp after each test resets
 * process-wide state so the next launch starts clean.
 */
package com.welvalin.account

import android.content.Intent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvalin.Backend
import com.welvalin.R
import com.welvalin.data.local.Prefs
import com.welvalin.databinding.FragmentCabinetBinding
import com.welvalin.ddpclient.prefs.DdpPrefs
import com.welvalin.launchApp
import com.welvalin.logIn
import com.welvalin.mobile_services.push.MessagingService
import com.welvalin.stopApp
import com.welvalin.visibleTexts
import com.welvalin.ui.screen.auth.login.LoginFragment
import com.welvalin.ui.screen.cabinet.main.CabinetFragment
import com.welvalin.ui.screen.main.MainFragment
import com.welvalin.waitFor
import com.welvalin.waitForScreen
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Logout from the cabinet, and the push token that the messaging service hands to the server. */
@RunWith(RobolectricTestRunner::class)
class CabinetTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @After
    fun tearDown() {
        stopApp()
    }

    @Test
    fun logoutFromCabinetReturnsToLogin() {
        val activity = launchApp()
        activity.logIn("+7 (900) 000-00-01", "client123")
        activity.waitForScreen<MainFragment>()
        // Setting selectedItemId acts like a tap on the cabinet tab of the bottom navigation.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.navCabinetGraph
        val items = FragmentCabinetBinding.bind(activity.waitForScreen<CabinetFragment>().requireView()).itemsView
        // waitFor returns the item count once the adapter has at least one row; scrolling to count
        // - 1, e.g. 5 rows to position 4, brings the last row into view and so among the
        // RecyclerView's children.
        items.scrollToPosition(waitFor("cabinet menu") { items.adapter?.itemCount?.takeIf { it > 0 } } - 1)
        val exit = activity.getString(R.string.cabinet_exit)
        // Only laid-out rows are children of the RecyclerView, so the exit row is found among them
        // by its text rather than by adapter position; waitFor retries until some row holds that
        // text, and that row is clicked.
        waitFor("exit row") { (0 until items.childCount).map(items::getChildAt).firstOrNull { exit in visibleTexts(it) } }.performClick()

        activity.waitForScreen<LoginFragment>()
        // After logout both the stored DDP token and the stored push token must be cleared.
        assertNull(DdpPrefs(activity).token)
        assertEquals("", GlobalContext.get().get<Prefs>().pushToken)
    }

    @Test
    fun newPushTokenIsSentToServer() {
        val activity = launchApp()
        activity.logIn("+7 (900) 000-00-01", "client123")
        activity.waitForScreen<MainFragment>()
        // The service is built and created by Robolectric and onNewToken is called directly; the
        // assertion right after it expects the token already stored, with no wait.
        Robolectric.buildService(MessagingService::class.java).create().get().onNewToken("push-token-1")
        assertEquals("push-token-1", GlobalContext.get().get<Prefs>().pushToken)
    }

    @Test
    fun newTokenIntentIsSentToServer() {
        val activity = launchApp()
        activity.logIn("+7 (900) 000-00-01", "client123")
        activity.waitForScreen<MainFragment>()
        val intent = Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "push-token-2")
        // Here the token arrives as an Intent with the NEW_TOKEN action and a token extra through
        // startCommand, so the service's own intent handling must reach the same stored value.
        Robolectric.buildService(MessagingService::class.java, intent).create().startCommand(0, 1)
        assertEquals("push-token-2", GlobalContext.get().get<Prefs>().pushToken)
    }
}
