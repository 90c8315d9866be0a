/*
 * Maps each top-level route to the navigation graph and start destination to load; Main and Visit
 * share one graph and differ only in start destination and bottom menu.
 */
package com.welvalin.ui.root

import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.annotation.NavigationRes
import com.welvalin.R

/** Needed for navigation between different graphs */
sealed class RootRoute(@NavigationRes val graphRes: Int, @IdRes val startDestinationResId: Int) {

    object Login : RootRoute(R.navigation.nav_auth, R.id.navLogin)

    object Main : RootRoute(R.navigation.nav_common, R.id.navMainGraph) {
        @MenuRes
        val menuRes = R.menu.menu_bottom_main
    }

    object Visit : RootRoute(R.navigation.nav_common, R.id.navVisitGraph) {
        @MenuRes
        val menuRes = R.menu.menu_bottom_visit
    }
}
