package com.welvalin

import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.FileProvider
import androidx.work.impl.WorkManagerImpl
import com.telranex.lib3.api.Telranex
import com.telranex.stub.rest.RestServer
import com.welvalin.databinding.FragmentLoginBinding
import com.welvalin.domain.use_case.LoginUseCase
import com.welvalin.stub.camera.StandInCameraConfig
import com.welvalin.stub.ddp.DdpServer
import com.welvalin.ui.dialog.onboarding.OnboardingDialog
import com.welvalin.ui.root.RootActivity
import com.welvalin.ui.screen.auth.login.LoginFragment
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/**
 * Starts the backend stand-ins on free local ports, the app's (DDP) and the SDK's (REST), and
 * points the app's DDP address and the SDK's start endpoints at them.
 */
object Backend {
    private var server: DdpServer? = null
    var rest: RestServer? = null
        private set

    fun start() {
        stop()
        val port = DdpServer().also { server = it }.start(0)
        System.setProperty("welvalin.ddp.url", "ws://127.0.0.1:$port/websocket")
        System.setProperty("welvalin.image.url", "http://127.0.0.1:$port")
        val restPort = RestServer().also { rest = it }.start(0)
        for (name in listOf("global", "ru", "dev_global", "dev_ru")) {
            System.setProperty("telranex.at_base_endpoint_$name", "http://127.0.0.1:$restPort/")
        }
    }

    fun stop() {
        server?.stop()
        server = null
        rest?.stop()
        rest = null
    }

    /** What the stand-in prints: it has no SMS gateway and prints each SMS code on the console. */
    private val console = ByteArrayOutputStream().also { copy ->
        val out = System.out
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) { out.write(b); synchronized(copy) { copy.write(b) } }
            override fun write(b: ByteArray, off: Int, len: Int) { out.write(b, off, len); synchronized(copy) { copy.write(b, off, len) } }
        }, true))
    }

    /** The last SMS code the stand-in sent to [phoneDigits] (e.g. 79000000001). */
    fun smsCode(phoneDigits: String): String = waitFor("SMS code to $phoneDigits") {
        Regex("SMS to \\+$phoneDigits: .* code (\\d+)").findAll(synchronized(console) { console.toString() })
            .lastOrNull()?.groupValues?.get(1)
    }
}

/** Runs the main looper until [condition] holds, failing after [timeoutMs]. */
fun <T : Any> waitFor(what: String, timeoutMs: Long = 15_000, condition: () -> T?): T {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < deadline) {
        // The paused looper's clock only moves when told: it keeps pace here, so delays on Main run
        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
        condition()?.let { return it }
        Thread.sleep(20)
    }
    fail("timed out waiting for $what")
    throw IllegalStateException()
}

/**
 * Ends the test's App: Koin, WorkManager, which App.onCreate initializes once a process and
 * which would refuse the next test's App, the SDK's graphs, which Telranex.initialize keeps
 * once a process and would keep bound to this test's Application, and the folders FileProvider
 * keeps for the process, this test's data folder.
 */
fun stopApp() {
    stopKoin()
    WorkManagerImpl.setDelegate(null)
    ReflectionHelpers.setStaticField(Telranex::class.java, "component", null)
    ReflectionHelpers.getStaticField<MutableMap<*, *>>(Telranex::class.java, "portalComponents").clear()
    ReflectionHelpers.getStaticField<MutableMap<*, *>>(FileProvider::class.java, "sCache").clear()
}

/** Gives CameraX the camera stand-in; CameraX takes a configuration once a process, so a later call keeps the first. */
fun useStandInCamera() {
    runCatching { ProcessCameraProvider.configureInstance(StandInCameraConfig.config()) }
}

fun launchApp(): RootActivity = Robolectric.buildActivity(RootActivity::class.java).setup().get()

/**
 * Saves the activity's state and starts a new activity from it, as Android 7 to 8.1 restore an app
 * whose process was ended while it stood in the background: the state is saved before onStop.
 */
fun RootActivity.restoreInNewActivity(): RootActivity {
    val state = Bundle()
    ReflectionHelpers.getField<ActivityController<RootActivity>>(shadowOf(this), "controller")
        .pause().saveInstanceState(state).stop().destroy()
    return Robolectric.buildActivity(RootActivity::class.java).setup(state).get()
}

/** The dialog fragments of the activity, its screens' included. */
fun RootActivity.dialogs(): List<DialogFragment> {
    fun under(fragment: Fragment): List<DialogFragment> =
        listOfNotNull(fragment as? DialogFragment) + fragment.childFragmentManager.fragments.flatMap(::under)
    return supportFragmentManager.fragments.flatMap(::under)
}

inline fun <reified D : DialogFragment> RootActivity.waitForDialog(): D =
    waitFor(D::class.java.simpleName) { dialogs().filterIsInstance<D>().firstOrNull() }

inline fun <reified D : DialogFragment> RootActivity.waitForDialogClosed() {
    waitFor("${D::class.java.simpleName} closed") { dialogs().none { it is D }.takeIf { it } }
}

/** Waits for dialog [D], restores the app in a new activity and waits there for [D] to be gone. */
inline fun <reified D : DialogFragment> RootActivity.restoreInNewActivityWithoutDialog(): RootActivity {
    waitForDialog<D>()
    return restoreInNewActivity().also { it.waitForDialogClosed<D>() }
}

/** Logs in on the login screen as the user types it: a phone "+7 (900) 000-00-01" or an e-mail. */
fun RootActivity.logIn(login: String, password: String) {
    val screen = FragmentLoginBinding.bind(waitForScreen<LoginFragment>().requireView())
    if ('@' in login) screen.tabLayout.getTabAt(1)!!.select()
    shadowOf(Looper.getMainLooper()).idle()
    screen.loginEditText.setText(login)
    screen.passwordEditText.setText(password)
    waitFor("login button enabled") { screen.loginButton.isEnabled.takeIf { it } }
    screen.loginButton.performClick()
}

/** A finger down and up at the centre of [view], which lies wholly inside the window, as the window dispatches it. */
fun RootActivity.touch(view: View) {
    val root = window.decorView
    val (x, y) = IntArray(2).also(view::getLocationInWindow)
    val bounds = Rect(x, y, x + view.width, y + view.height)
    assertTrue("$bounds in the window", !bounds.isEmpty && Rect(0, 0, root.width, root.height).contains(bounds))
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, action, bounds.exactCenterX(), bounds.exactCenterY(), 0))
    }
}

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

/** The seeded users of the stand-in (stubs/com/welvalin/stub/ddp/seed.json). */
const val CLIENT = "client@welvalin.test"
const val CLIENT_PASSWORD = "client123"
const val AGENT = "agent@welvalin.test"
const val AGENT_PASSWORD = "agent123"

/** Starts the app, logs in through its LoginUseCase and waits for the first screen of the user's route. */
inline fun <reified F : Fragment> logIn(login: String, password: String): RootActivity {
    val activity = launchApp()
    activity.waitForScreen<LoginFragment>()
    // A first start shows the onboarding over the login screen; the user closes it first.
    activity.waitForDialog<OnboardingDialog>().dismiss()
    runBlocking { koin<LoginUseCase>()(login, password).first() }
    activity.waitForScreen<F>()
    return activity
}

inline fun <reified T : Any> koin(vararg params: Any?): T = GlobalContext.get().get { parametersOf(*params) }

/** Observes [this] (so mapped and mediator values are computed) and waits until its value passes [test]. */
fun <T : Any> LiveData<out T?>.await(what: String, test: (T) -> Boolean = { true }): T {
    observeForever(Observer<Any?> { })
    return waitFor(what) { value?.takeIf(test) }
}
