/*
 * Shows the inactive issues from IssuesViewModel in a list, with a fixed empty-state message when
 * there are none. initView builds the adapter, whose item clicks navigate to the issue's details
 * by id, and sets the empty-state texts. observeViewModel then pushes each emitted list into that
 * adapter and switches between the list and the empty layout.
 */
package com.welvalin.ui.screen.cabinet.issues.main

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentIssuesListBinding
import com.welvalin.databinding.ItemIssueBinding
import com.welvalin.domain.model.Issue
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class InactiveIssuesFragment : BaseFragment<FragmentIssuesListBinding, IssuesViewModel>(
    R.layout.fragment_issues_list
) {
    override val viewModel: IssuesViewModel by viewModel()
    override val withBottomNavigation = true
    override val binding by viewBinding(FragmentIssuesListBinding::bind)

    /**
     * Nullable because it is only created in initIssuesView; a list that arrives while it is still
     * null is dropped by the safe call in the observer.
     */
    private var issuesAdapter: BaseAdapter<Issue, ItemIssueBinding>? = null

    override fun FragmentIssuesListBinding.initView(view: View, savedInstanceState: Bundle?) {
        initIssuesView()
        initEmptyLayout()
    }

    private fun initIssuesView() {
        binding.run {
            issuesAdapter = BaseAdapter(
                { l, p -> ItemIssueBinding.inflate(l, p, false) },
                { IssueHolder(it) },
                onItemClick = { item, _ ->
                    navigateSafe(
                        IssuesFragmentDirections.toIssueDetails(item.id)
                    )
                }
            )
            issuesView.adapter = issuesAdapter
        }
    }

    private fun initEmptyLayout() {
        binding.run {
            emptyTitleView.text = getString(R.string.issues_inactive_empty)
            emptyInfoView.text = getString(R.string.issues_inactive_info)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.inactiveIssues.observe(viewLifecycleOwner) {
            issuesAdapter?.items(it)
            binding.run {
                // The list and the empty layout always show opposite states: an empty list hides
                // issuesView and shows emptyLayout, and a list of one or more issues does the
                // reverse.
                issuesView.isVisible = it.isNotEmpty()
                emptyLayout.isGone = it.isNotEmpty()
            }
        }
    }
}
