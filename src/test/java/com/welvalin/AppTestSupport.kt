package com.welvalin

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.welvalin.stub.ddp.DdpServer
import com.welvalin.ui.root.RootActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the backend stand-in on a free local port and points the app's DDP address at it. */
object Backend {
    private var server: DdpServer? = null

    fun start() {
        server?.stop()
        val port = DdpServer().also { server = it }.start(0)
        System.setProperty("welvalin.ddp.url", "ws://127.0.0.1:$port/websocket")
    }

    fun stop() {
        server?.stop()
        server = null
    }
}

/** Runs the main looper until [condition] holds, failing after [timeoutMs]. */
fun <T : Any> waitFor(what: String, timeoutMs: Long = 15_000, condition: () -> T?): T {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()?.let { return it }
        Thread.sleep(20)
    }
    fail("timed out waiting for $what")
    throw IllegalStateException()
}

fun launchApp(): RootActivity = Robolectric.buildActivity(RootActivity::class.java).setup().get()

/** The fragment the nav host shows now. */
fun RootActivity.currentScreen(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.containerView) as? NavHostFragment)
        ?.childFragmentManager?.primaryNavigationFragment

inline fun <reified F : Fragment> RootActivity.waitForScreen(): F =
    waitFor(F::class.java.simpleName) { currentScreen() as? F }

/** The texts of the visible text views under [view], in layout order. */
fun visibleTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}
