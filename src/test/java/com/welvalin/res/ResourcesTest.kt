/*
 * Catches broken resources under Robolectric by inflating every layout of the app and of the SDK
 * through its generated view binding class, and by inflating every navigation graph and loading
 * each fragment class it names. Both tests run one check per resource inside runCatching and
 * collect one message per failure, so a run reports all broken resources at once in the assertion
 * message instead of stopping at the first. The host is a plain FragmentActivity in a bare
 * Application, themed with the app theme.
 */
package com.welvalin.res

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.telranex.lib3.domain.icon.DefaultApplicationSourcesProvider
import com.welvalin.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Every layout inflates through its committed binding class, and every navigation graph loads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {

    /**
     * Built afresh for each test, since JUnit makes a new instance per test method; layoutFailures
     * wraps this activity in the theme it is given.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        .apply { setTheme(R.style.Theme_Welvalin) }

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        // The SDK's views read the host's sources, which Telranex.initialize sets up first.
        DefaultApplicationSourcesProvider.init(activity.application)
        // App layouts use the app theme and one binding package; the SDK's layouts get the SDK
        // theme and are looked up in each of its binding packages in turn.
        val failures = layoutFailures(R.layout::class.java, listOf("com.welvalin.databinding"), R.style.Theme_Welvalin) +
            layoutFailures(
                com.telranex.lib3.R.layout::class.java,
                listOf(
                    "com.telranex.lib3.databinding", "com.telranex.common.router.databinding",
                    "com.telranex.lib3.camera.x.databinding", "com.telranex.lib3.feature.stockcamera.databinding",
                    "com.telranex.lib3.messenger.databinding",
                ),
                com.telranex.lib3.styling.R.style.TelranexLightTheme,
            )
        // No failures are expected; the message lists every failing layout with its cause.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }

    /** Inflates each layout through its binding class (the two-argument inflate of a merge layout), or plainly. */
    private fun layoutFailures(layouts: Class<*>, bindingPackages: List<String>, theme: Int): List<String> {
        // A ContextThemeWrapper over the activity lets themed attributes resolve with the owning
        // module's theme.
        val inflater = LayoutInflater.from(ContextThemeWrapper(activity, theme))
        return layouts.fields.mapNotNull { field ->
            val name = field.name
            // Layout name to binding class name: fragment_cart_items becomes
            // FragmentCartItemsBinding.
            val simpleName = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            runCatching {
                val parent = FrameLayout(inflater.context)
                // The first package in which that class loads wins; if none has it, the layout has
                // no binding and is inflated plainly into the parent.
                val binding = bindingPackages.firstNotNullOfOrNull { runCatching { Class.forName("$it.$simpleName") }.getOrNull() }
                // A merge layout's binding has only the two-argument inflate, which attaches to
                // the parent, so it needs one; other bindings use the three-argument form, here
                // not attached.
                val merge = binding?.methods?.any { it.name == "inflate" && it.parameterCount == 2 } == true
                when {
                    binding == null -> inflater.inflate(field.getInt(null), parent, true)
                    merge -> binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, parent)
                    else -> binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                        .invoke(null, inflater, parent, false)
                }
            }.exceptionOrNull()?.let { "$name: ${(it.cause ?: it)}" }
        }
    }

    @Test
    fun everyNavigationGraphLoads() {
        // One navigator per destination kind the graphs may use; a graph with any other kind fails
        // to inflate and is reported.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(ActivityNavigator(activity))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        val failures = R.navigation::class.java.fields.mapNotNull { field ->
            runCatching {
                val graph = NavInflater(activity, provider).inflate(field.getInt(null))
                // Loading each fragment and dialog class catches a className that names no class.
                destinations(graph).forEach { destination ->
                    when (destination) {
                        is FragmentNavigator.Destination -> Class.forName(destination.className)
                        is DialogFragmentNavigator.Destination -> Class.forName(destination.className)
                    }
                }
                // A graph whose start destination is not among its nodes is reported too.
                check(graph.findNode(graph.startDestinationId) != null) { "no start destination" }
            }.exceptionOrNull()?.let { "${field.name}: $it" }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }

    /**
     * Flattens nested graphs, keeping each nested graph itself as a destination after its
     * children.
     */
    private fun destinations(graph: NavGraph): List<NavDestination> =
        graph.flatMap { if (it is NavGraph) destinations(it) + it else listOf(it) }
}
