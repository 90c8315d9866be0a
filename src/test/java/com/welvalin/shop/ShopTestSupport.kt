package com.welvalin.shop

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.welvalin.domain.model.Cart
import com.welvalin.domain.model.CartProduct
import com.welvalin.domain.use_case.LoginUseCase
import com.welvalin.launchApp
import com.welvalin.ui.root.RootActivity
import com.welvalin.ui.screen.auth.login.LoginFragment
import com.welvalin.ui.screen.main.MainFragment
import com.welvalin.waitFor
import com.welvalin.waitForScreen
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Shadows.shadowOf

/** Starts the app, logs the seeded client in through LoginUseCase and waits for the home screen. */
fun loginClient(): RootActivity {
    val activity = launchApp()
    activity.waitForScreen<LoginFragment>()
    runBlocking { koin<LoginUseCase>()("client@welvalin.test", "client123").first() }
    activity.waitForScreen<MainFragment>()
    return activity
}

inline fun <reified T : Any> koin(vararg params: Any?): T = GlobalContext.get().get { parametersOf(*params) }

/** Observes [this] (so mediators run) and waits until its value passes [test]. */
fun <T : Any> LiveData<out T?>.await(what: String, test: (T) -> Boolean = { true }): T {
    observeForever(Observer<Any?> { })
    return waitFor(what) { value?.takeIf(test) }
}

/** Asserts that [actual] comes to equal [expected] while the main looper runs. */
fun <T> assertSoon(expected: T, timeoutMs: Long = 10_000, actual: () -> T) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (actual() != expected && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
    assertEquals(expected, actual())
}

/** The products of every vendor's cars in a cart. */
fun List<Cart>?.cartProducts(): List<CartProduct> = orEmpty().flatMap { it.vendors }.flatMap { it.cars }.flatMap { it.products }
