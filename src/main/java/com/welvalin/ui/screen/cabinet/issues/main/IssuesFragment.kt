/*
 * Shows an issues screen with a back-arrow toolbar and a ViewPager2 whose two pages come from
 * IssuesPagerAdapter, each labelled by a tab. initView sets up the toolbar, then builds the pager.
 * The adapter must be set on the pager before TabLayoutMediator.attach runs, because attach reads
 * the pager's adapter to create the tabs.
 */
package com.welvalin.ui.screen.cabinet.issues.main

import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.tabs.TabLayoutMediator
import com.welvalin.R
import com.welvalin.databinding.FragmentIssuesBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon

import org.koin.androidx.viewmodel.ext.android.viewModel

class IssuesFragment : BaseFragment<FragmentIssuesBinding, IssuesViewModel>(R.layout.fragment_issues) {

    override val binding by viewBinding(FragmentIssuesBinding::bind)

    override val viewModel: IssuesViewModel by viewModel()

    override val withBottomNavigation = true

    private var issuesAdapter: IssuesPagerAdapter? = null

    override fun FragmentIssuesBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(appbar.toolbar, HomeIcon.BACK, R.string.issues_title)
        initIssuesPager()
    }

    private fun initIssuesPager() {
        binding.apply {
            // Using childFragmentManager nests the page fragments inside this fragment, so they
            // are managed together with it.
            issuesAdapter = IssuesPagerAdapter(childFragmentManager, lifecycle)
            issuesPager.adapter = issuesAdapter
            // First tab lists active issues, the second one inactive issues
            TabLayoutMediator(issuesTabLayout, issuesPager) { tab, position ->
                tab.text = when (position) {
                    // Position 0 matches ActiveIssuesFragment in the adapter; every other position
                    // gets the inactive label, mirroring the adapter's else branch.
                    0 -> getString(R.string.issues_active)
                    else -> getString(R.string.issues_inactive)
                }
            }.attach()
        }
    }
}
