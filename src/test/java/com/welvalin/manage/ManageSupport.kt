package com.welvalin.manage

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.welvalin.domain.use_case.LoginUseCase
import com.welvalin.launchApp
import com.welvalin.ui.root.RootActivity
import com.welvalin.ui.screen.auth.login.LoginFragment
import com.welvalin.waitFor
import com.welvalin.waitForScreen
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/** The seeded users of the stand-in (stubs/com/welvalin/stub/ddp/seed.json). */
const val CLIENT = "client@welvalin.test"
const val CLIENT_PASSWORD = "client123"
const val AGENT = "agent@welvalin.test"
const val AGENT_PASSWORD = "agent123"

/** Starts the app, logs in through its LoginUseCase and waits for the first screen of the user's route. */
inline fun <reified F : Fragment> logIn(login: String, password: String): RootActivity {
    val activity = launchApp()
    activity.waitForScreen<LoginFragment>()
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
