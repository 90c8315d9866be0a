/*
 * Boots the app under Robolectric with native graphics against the local DDP and REST servers that
 * Backend starts once for the class, checks the first screen and renders it to a PNG. The test
 * waits for the login fragment, then for the DdpClient's connection flow to give an Unlogged
 * session, and checks that the SDK holds no auth state before it reads the screen's texts. stopApp
 * after each test clears Koin, WorkManager and the SDK's static graphs, so a later test in the
 * same process can start a fresh App.
 */
package com.welvalin

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.telranex.lib3.api.Telranex
import com.welvalin.ddpclient.DdpClient
import com.welvalin.ddpclient.model.DdpConnection
import com.welvalin.ui.screen.auth.login.LoginFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start, as the README runs it: App.onCreate, RootActivity and the first screen, the
 * login screen for a user not logged in, with its DdpClient connected to the backend stand-in.
 * Writes target/start/screen.png and prints the texts on the screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    companion object {
        /**
         * Backend.start first stops any servers left over and sets system properties with the new
         * ports, so these properties exist before any test launches the app.
         */
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @After
    fun tearDown() {
        stopApp()
    }

    @Test
    fun startShowsLoginScreenConnectedToBackend() {
        val activity = launchApp()
        val login = activity.waitForScreen<LoginFragment>()
        val ddpClient = GlobalContext.get().get<DdpClient>()
        // first() takes the connection's current or next value inside runBlocking; the safe cast
        // gives null for any other state, and waitFor keeps looping until it is Unlogged.
        waitFor("DDP session") { runBlocking { ddpClient.connection.first() } as? DdpConnection.Unlogged }
        assertNull(Telranex.client.environment().authState)

        val root: View = activity.window.decorView
        val texts = visibleTexts(root)
        // The message is the whole list of visible texts, so a failing run shows what the screen
        // held.
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.login_do)))
        File("target/start").mkdirs()
        // The bitmap takes the decor view's laid-out size, and drawing the root into it captures
        // the whole window.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${login.javaClass.simpleName}\n" + texts.joinToString("\n") { "  $it" })
    }
}
