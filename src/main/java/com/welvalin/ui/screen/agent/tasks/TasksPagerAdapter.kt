/*
 * Supplies the two pager pages. Position 0 builds an ActiveTasksFragment and every other position
 * an InactiveTasksFragment, while FragmentStateAdapter saves and restores each page's state.
 */
package com.welvalin.ui.screen.agent.tasks

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TasksPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    companion object {
        private const val TAB_COUNT = 2
    }

    override fun getItemCount() = TAB_COUNT

    override fun createFragment(position: Int): Fragment =
        if (position == 0) ActiveTasksFragment()
        else InactiveTasksFragment()
}
