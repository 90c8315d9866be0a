/*
 * Lists the active issues, shows an empty-state layout when there are none, and opens issue
 * details on tap. initView builds the adapter and the empty texts, then observeViewModel feeds
 * each activeIssues update into the adapter and toggles visibility.
 */
package com.welvalin.ui.screen.cabinet.issues.main

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentIssuesListBinding
import com.welvalin.databinding.ItemIssueBinding
import com.welvalin.domain.model.Issue
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActiveIssuesFragment
    : BaseFragment<FragmentIssuesListBinding, IssuesViewModel>(R.layout.fragment_issues_list) {

    override val withBottomNavigation: Boolean = true

    override val binding: FragmentIssuesListBinding by viewBinding(FragmentIssuesListBinding::bind)

    override val viewModel: IssuesViewModel by viewModel()

    // Stays null until initIssuesView runs; while null, updates still toggle visibility but leave
    // the list unfilled.
    private var issuesAdapter: BaseAdapter<Issue, ItemIssueBinding>? = null

    override fun FragmentIssuesListBinding.initView(view: View, savedInstanceState: Bundle?) {
        initIssuesView()
        initEmptyLayout()
    }

    private fun initIssuesView() {
        // A tap passes only the issue id to the details route, which the details screen uses to
        // look the issue up again.
        issuesAdapter = BaseAdapter(
            inflate = { inflater, parent -> ItemIssueBinding.inflate(inflater, parent, false) },
            holderFactory = { IssueHolder(it) },
            onItemClick = { item, _ -> navigateSafe(IssuesFragmentDirections.toIssueDetails(item.id)) }
        )
        binding.issuesView.adapter = issuesAdapter
    }

    private fun initEmptyLayout() {
        binding.apply {
            // The empty layout is shared, so its texts are set here for the active-issues case.
            emptyTitleView.text = getString(R.string.issues_active_empty)
            emptyInfoView.text = getString(R.string.issues_active_info)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.activeIssues.observe(viewLifecycleOwner) { issues ->
            issuesAdapter?.items(issues)
            // Exactly one of list or empty layout is visible; an empty list shows the empty
            // layout.
            binding.issuesView.isVisible = issues.isNotEmpty()
            binding.emptyLayout.isVisible = issues.isEmpty()
        }
    }
}
