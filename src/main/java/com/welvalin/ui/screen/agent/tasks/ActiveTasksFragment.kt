/*
 * Shows the active agent tasks in a list, or an empty-state layout when there are none. The list
 * and the empty layout are set up once in initView, and after that the activeTasks LiveData from
 * TasksViewModel drives both the adapter items and which view is visible.
 */
package com.welvalin.ui.screen.agent.tasks

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentTasksListBinding
import com.welvalin.databinding.ItemTaskBinding
import com.welvalin.domain.model.AgentTask
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActiveTasksFragment: BaseFragment<FragmentTasksListBinding, TasksViewModel>(
    layoutResId = R.layout.fragment_tasks_list
) {
    override val binding by viewBinding(FragmentTasksListBinding::bind)
    override val viewModel by viewModel<TasksViewModel>()
    override val withBottomNavigation: Boolean = true

    /**
     * Nullable because it is only created in initTasksView, so the observer reaches it through a
     * safe call.
     */
    private var tasksAdapter: BaseAdapter<AgentTask, ItemTaskBinding>? = null

    override fun FragmentTasksListBinding.initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        initTasksView()
        initEmptyLayout()
    }

    private fun initTasksView() = with(binding) {
        // Clicking an item navigates to the details screen with only the task id, and the new
        // adapter is attached to tasksView here.
        tasksAdapter = BaseAdapter(
            inflate = { inflater, parent -> ItemTaskBinding.inflate(inflater, parent, false) },
            holderFactory = ::TaskHolder,
            onItemClick = { task, _ ->
                navigateSafe(TasksFragmentDirections.toTaskDetails(task.id))
            }
        ).also { tasksView.adapter = it }
    }

    /**
     * The shared empty layout gets texts for the active-tasks case here.
     */
    private fun initEmptyLayout() = with(binding) {
        emptyTitleView.text = getString(R.string.tasks_active_empty)
        emptyInfoView.text = getString(R.string.tasks_active_info)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        viewModel.activeTasks.observe(viewLifecycleOwner) { tasks ->
            tasksAdapter?.items(tasks)

            // Exactly one of the two views is visible: an empty list hides tasksView and shows
            // emptyLayout.
            binding.apply {
                tasksView.isVisible = tasks.isNotEmpty()
                emptyLayout.isVisible = tasks.isEmpty()
            }
        }
    }
}
