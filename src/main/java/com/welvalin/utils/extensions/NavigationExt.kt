/*
 * Extension functions on NavController for moving between destinations and bottom-navigation tabs.
 * navigateSafe navigates only when the current destination has the requested action and that
 * action's target is found in the current graph. Tab navigation finds a menu item by id and
 * navigates to it as single-top with state restore. The other-tab helpers run in a fixed order:
 * select the tab, pop that tab's nested graph back to its start, then navigate from there. Calls
 * wrapped in runCatching print their exceptions and return a failed Result or false instead of
 * throwing.
 */
package com.welvalin.utils.extensions

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvalin.R
import com.welvalin.ui.root.RootActivity

fun NavController.navigateSafe(
    @IdRes actionIdRes: Int,
    args: Bundle? = null
) {
    // With no current destination the call does nothing; getAction looks for the action on the
    // current destination and then on its parent graphs.
    currentDestination?.let { destination ->
        destination.getAction(actionIdRes)?.let {
            val actionId = it.destinationId.orZero()
            val currentGraph = (destination as? NavGraph) ?: destination.parent
            // A target id of zero, as on a pop-only action, or a target missing from the current
            // graph skips navigation without any error.
            if (actionId != 0 && currentGraph?.findNode(actionId) != null) {
                navigate(actionIdRes, args)
            }
        }
    }
}

/**
 * Uses the same checks as the id-based overload, but navigates with the directions object so its
 * arguments and the given options are applied.
 */
fun NavController.navigateSafe(action: NavDirections, navOptions: NavOptions? = null) {
    currentDestination?.let { destination ->
        destination.getAction(action.actionId)?.let {
            val actionId = it.destinationId.orZero()
            val currentGraph = (destination as? NavGraph) ?: destination.parent
            if (actionId != 0 && currentGraph?.findNode(actionId) != null) {
                navigate(action, navOptions)
            }
        }
    }
}

@SuppressLint("ResourceType")
fun NavController.navigateToGraph(
    @IdRes graphId: Int,
    @IdRes destinationRes: Int? = null,
    args: Bundle? = null,
) = runCatching {
    // The graph that holds the current destination is the one the inflated graph's nodes are
    // merged into.
    val currentGraph = currentDestination?.parent

    val graph = navInflater.inflate(graphId)
    // An unknown destination is silently ignored; no destination means the graph's start
    val destination = destinationRes?.let { graph.findNode(destinationRes) ?: return@runCatching }
        ?: graph.findStartDestination()
    // If the current graph already has a node with the target id, nothing is merged; otherwise all
    // inflated nodes are added so that navigating by id can resolve the destination.
    currentGraph?.nodes?.get(destination.id)
        ?: currentGraph?.addAll(graph)

    navigate(destination.id, args)

}.onFailure {
    it.printStackTrace()
}

fun NavController.navigateToDestinationInOtherTab(
    rootActivity: RootActivity,
    @IdRes menuItemIdRes: Int,
    action: NavDirections
) {
    // Order matters: the tab's stack is popped to its start first, so the action is looked up on
    // the tab's start destination.
    navigateToTabAndClearBackStack(rootActivity, menuItemIdRes)
    navigateSafe(action)
}

fun NavController.navigateToDestinationInOtherTab(
    rootActivity: RootActivity,
    @IdRes menuItemIdRes: Int,
    @IdRes destinationRes: Int,
    args: Bundle? = null
) {
    navigateToTabAndClearBackStack(rootActivity, menuItemIdRes)
    navigateSafe(destinationRes, args)
}

fun NavController.navigateToTabAndClearBackStack(
    rootActivity: RootActivity,
    @IdRes menuItemIdRes: Int
) {
    navigateToTab(rootActivity, menuItemIdRes)
    clearTabBackStack(menuItemIdRes)
}

fun NavController.navigateToTab(
    rootActivity: RootActivity,
    @IdRes menuItemIdRes: Int
): Boolean {
    // The activity layout must contain bottomNavigationView and its menu must contain
    // menuItemIdRes; otherwise !! throws here, outside any runCatching.
    val bottomNavigationView: BottomNavigationView = rootActivity
        .findViewById(R.id.bottomNavigationView)!!
    val item = bottomNavigationView.menu.findItem(menuItemIdRes)!!
    return navigateToTab(item)
}

fun NavController.navigateToTab(
    item: MenuItem,
    onNavigated: (() -> Unit)? = null
): Boolean {
    return runCatching {
        // Single top avoids stacking a second copy of the tab destination, and restore state
        // brings back the stack saved when the tab was left.
        val builder = NavOptions.Builder().setLaunchSingleTop(true)
            .setRestoreState(true)

        // Items whose order carries the secondary category skip the pop; all others pop to the
        // root graph's start destination and save the popped stack for later restore.
        if ((item.order and Menu.CATEGORY_SECONDARY) == 0) {
            builder.setPopUpTo(
                graph.findStartDestination().id,
                inclusive = false,
                saveState = true
            )
        }

        val navOptions = builder.build()
        // Failures inside this block return false without printing; onNavigated runs only after
        // navigate returns normally.
        runCatching {
            navigate(item.itemId, null, navOptions)
            onNavigated?.invoke()
            // Returns true when the item id is the current destination or one of its parent
            // graphs, e.g. a tab graph id whose start destination is now shown.
            currentDestination?.hierarchy?.any {
                it.id == item.itemId
            } == true
        }.getOrDefault(false)
    }.onFailure { it.printStackTrace() }.getOrDefault(false)
}

@SuppressLint("ResourceType")
fun NavController.setGraph(@NavigationRes graphId: Int, @IdRes startDestination: Int) =
    runCatching {
        val graph = navInflater.inflate(graphId)
        // The start destination is replaced before the graph is assigned, because assigning the
        // graph navigates to its start destination.
        graph.setStartDestination(startDestination)
        this.graph = graph
    }.onFailure { it.printStackTrace() }

fun NavController.clearTabBackStack(@IdRes menuItemIdRes: Int) = runCatching {
    // Expects the menu item id to equal the id of a nested graph in the root graph; if it does
    // not, the cast yields null and nothing is popped.
    val tabGraph = graph.findNode(menuItemIdRes) as? NavGraph
    val tabStartId = tabGraph?.startDestinationId
    tabStartId?.let {
        // Pops everything above the tab's start destination and keeps the start destination
        // itself, since inclusive is false.
        popBackStack(it, false)
    }
}.onFailure { it.printStackTrace() }
