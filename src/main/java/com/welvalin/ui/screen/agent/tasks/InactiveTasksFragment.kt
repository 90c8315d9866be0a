/*
 * Shows the view model's inactive tasks as a clickable list, or an empty-state layout with
 * inactive-specific texts when there are none. initView creates the adapter and sets the empty
 * texts. observeViewModel then pushes each emission of inactiveTasks into that adapter and toggles
 * visibility. Tapping a row opens task details for that task's id.
 */
package com.welvalin.ui.screen.agent.tasks

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentTasksListBinding
import com.welvalin.databinding.ItemTaskBinding
import com.welvalin.domain.model.AgentTask
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class InactiveTasksFragment : BaseFragment<FragmentTasksListBinding, TasksViewModel>(
    R.layout.fragment_tasks_list
) {

    override val viewModel: TasksViewModel by viewModel()

    override val withBottomNavigation: Boolean = true
    override val binding by viewBinding(FragmentTasksListBinding::bind)

    /**
     * Nullable until initTasksView runs, and the observer uses a safe call, so a list emitted
     * while it is null is not shown.
     */
    private var tasksAdapter: BaseAdapter<AgentTask, ItemTaskBinding>? = null

    override fun FragmentTasksListBinding.initView(view: View, savedInstanceState: Bundle?) {
        initTasksView()
        initEmptyLayout()
    }

    private fun initTasksView() = binding.run {
        tasksAdapter = BaseAdapter(
            inflate = { inflater, parent ->
                ItemTaskBinding.inflate(inflater, parent, false)
            },
            holderFactory = {
                TaskHolder(it)
            },
            onItemClick = { data, _ ->
                navigateSafe(TasksFragmentDirections.toTaskDetails(data.id))
            }
        )
        tasksView.setAdapter(tasksAdapter)
    }

    private fun initEmptyLayout() = binding.run {
        emptyTitleView.text = getString(R.string.tasks_inactive_empty)
        emptyInfoView.text = getString(R.string.tasks_inactive_info)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.inactiveTasks.observe(viewLifecycleOwner) { tasks ->
            tasksAdapter?.items(tasks)

            // The two visibilities are always opposite, so exactly one of the list and the empty
            // layout is shown.
            binding.tasksView.visibility = if (tasks.isEmpty()) View.GONE else View.VISIBLE
            binding.emptyLayout.visibility = if (tasks.isEmpty()) View.VISIBLE else View.GONE
        }
    }

}
