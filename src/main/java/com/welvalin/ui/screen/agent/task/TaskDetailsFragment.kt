/*
 * Shows one agent task's details and lets the user mark it done or open its product list. The task
 * id from the navigation arguments is handed to the view model as a Koin parameter. The fragment
 * observes the view model's task and redraws the title, deadline, done-state icon, content and
 * products button on each emission.
 */
package com.welvalin.ui.screen.agent.task

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.welvalin.R
import com.welvalin.databinding.FragmentTaskDetailsBinding
import com.welvalin.domain.model.AgentTask
import com.welvalin.domain.model.AgentTaskState
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.toText

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TaskDetailsFragment :
    BaseFragment<FragmentTaskDetailsBinding, TaskDetailsViewModel>(R.layout.fragment_task_details) {
    // Properties

    private val args: TaskDetailsFragmentArgs by navArgs()

    override val binding: FragmentTaskDetailsBinding by viewBinding(FragmentTaskDetailsBinding::bind)

    /**
     * Resolved lazily on first access, so the task id from navigation args is read only when the
     * view model is first needed.
     */
    override val viewModel: TaskDetailsViewModel by viewModel {
        parametersOf(args.taskId)
    }

    override val withBottomNavigation: Boolean = true

    @SuppressLint("SetTextI18n")
    override fun FragmentTaskDetailsBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(
            appbar.toolbar,
            homeIcon = HomeIcon.BACK,
            titleRes = R.string.task_details_title
        )

        initStateView()
        initProductsView()
    }

    private fun initStateView() {
        binding.stateView.setOnClickListener {
            // The icon does not change here; it is redrawn only when the task LiveData emits the
            // updated state.
            viewModel.setTaskDone()
        }
    }

    private fun initProductsView() {
        binding.productsView.setOnClickListener {
            navigateSafe(
                TaskDetailsFragmentDirections.toTaskProducts(
                    args.taskId
                )
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleTask(task: AgentTask?) = with(binding) {
        // A null task leaves the screen through popBackStack instead of showing empty fields.
        if (task == null) {
            findNavController().popBackStack()
            return@with
        }

        titleView.text = task.title

        // When the task has no deadline, null is passed as the format argument.
        dateLimitView.text = root.context.getString(
            R.string.task_details_limit,
            task.deadLine?.toText(DateFormats.SIMPLE)
        )

        val iconRes =
            if (task.state == AgentTaskState.DONE) {
                R.drawable.ic_checkbox_selected_24x24
            } else {
                R.drawable.ic_checkbox_unselected_24x24
            }

        // The icon goes in the start slot; the zeros leave the other three sides without a
        // drawable.
        stateView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)

        contentView.text = task.content

        // A task with no product ids hides the products button, so the products screen can only be
        // opened for tasks that list at least one product.
        productsView.isVisible = task.productIds.isNotEmpty()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and resume for a
        // recreated view.
        viewModel.task.observe(viewLifecycleOwner) { handleTask(it) }
    }
}
