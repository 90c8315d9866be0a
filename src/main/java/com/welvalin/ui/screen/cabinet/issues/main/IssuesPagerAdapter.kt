/*
 * Supplies the issues pager with its two page fragments. FragmentStateAdapter asks createFragment
 * for a page when needed and uses getItemCount to know how many pages exist.
 */
package com.welvalin.ui.screen.cabinet.issues.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class IssuesPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle)
    : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * With a count of 2, position 1 falls to the else branch and yields InactiveIssuesFragment.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ActiveIssuesFragment()
            else -> InactiveIssuesFragment()
        }
    }

    override fun getItemCount(): Int {
        return TAB_COUNT
    }

    companion object {
        private const val TAB_COUNT = 2
    }
}
