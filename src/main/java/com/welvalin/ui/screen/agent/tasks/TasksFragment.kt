/*
 * Shows a toolbar with a back icon and a two-tab pager of task lists. initView sets up the toolbar
 * first, then builds the pager. The pager's adapter creates one page per tab, and
 * TabLayoutMediator links the tab strip to the pager and names each tab.
 */
package com.welvalin.ui.screen.agent.tasks

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.welvalin.R
import com.welvalin.databinding.FragmentTasksBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import org.koin.androidx.viewmodel.ext.android.viewModel

class TasksFragment : BaseFragment<FragmentTasksBinding, TasksViewModel>(R.layout.fragment_tasks) {
    override val binding: FragmentTasksBinding by viewBinding(FragmentTasksBinding::bind)
    override val viewModel: TasksViewModel by viewModel()

    override val withBottomNavigation: Boolean = true

    override fun FragmentTasksBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(appbar.toolbar, HomeIcon.BACK, R.string.tasks_title)
        initTasksPager()
    }

    private var tasksAdapter: TasksPagerAdapter? = null
    private fun initTasksPager() {
        with(binding) {
            // The pages are held by childFragmentManager, so they are nested under this fragment
            // rather than the activity.
            tasksAdapter = TasksPagerAdapter(childFragmentManager, lifecycle)
            tasksPager.adapter = tasksAdapter
            // The label order must match TasksPagerAdapter: index 0 is ActiveTasksFragment, and
            // any other index gets the inactive label. Without attach() no tabs are created.
            TabLayoutMediator(tasksTabLayout, tasksPager) { tab, index ->
                tab.text = getString(if (index == 0)  R.string.tasks_active else R.string.tasks_inactive)
            }.attach()
        }
    }
}
