package com.welvalin.shop

import android.os.Looper
import com.welvalin.CLIENT
import com.welvalin.CLIENT_PASSWORD
import com.welvalin.domain.model.Cart
import com.welvalin.domain.model.CartProduct
import com.welvalin.domain.use_case.LoginUseCase
import com.welvalin.logIn
import com.welvalin.ui.root.RootActivity
import com.welvalin.ui.screen.main.MainFragment
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** Starts the app, logs the seeded client in through LoginUseCase and waits for the home screen. */
fun loginClient(): RootActivity = logIn<MainFragment>(CLIENT, CLIENT_PASSWORD)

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
