/*
 * Supplies ViewPager2 pages, and the page count is exactly tabCount.
 */
package com.welvalin.ui.screen.client.select

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ClientsPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val tabCount: Int
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // With one tab, every position gets ClientsAllFragment. With two, position 0 shows today's
        // clients and position 1 shows all clients.
        if (tabCount == 1) return ClientsAllFragment()
        return if (position == 0) ClientsTodayFragment() else ClientsAllFragment()
    }

    override fun getItemCount() = tabCount

}
