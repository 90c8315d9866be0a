/*
 * Fragment that shows one retail task's details and acts as the MVP view for the injected
 * presenter. onViewCreated wires the three lists, the comment field, the start/finish button and
 * the image pager to presenter calls. The presenter pushes its results back through the state
 * property and the show methods. The state setter rebuilds both the action and iteration lists and
 * the button on every assignment. onResume asks the presenter to reload details and location each
 * time the screen returns to front.
 */
package com.telranex.lib3.ui.scene.retailTaskDetail.android.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.multiTypeAdapter
import com.telranex.common.documents.DocumentViewer
import com.telranex.common.extensions.android.ui.view.setVerticalLinealLayoutAdapter
import com.telranex.common.extensions.android.ui.view.showBackButton
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.mvp.ControlsGroup
import com.telranex.common.mvp.data.getArgumentsForPresenter
import com.telranex.common.rx.DisposableTrashCan
import com.telranex.common.rx.SimpleDisposableTrashCan
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskAttachment
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskIteration
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskWithStore
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.common.messenger.TelranexMessage
import com.telranex.lib3.databinding.AtFragmentRetailTaskDetailsBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.messenger.telranexMessenger
import com.telranex.lib3.ui.scene.retailTaskDetail.RetailTaskDetailsContract
import com.telranex.lib3.ui.scene.retailTaskDetail.RetailTaskDetailsContract.ViewState
import com.telranex.lib3.ui.scene.retailTaskDetail.android.adapter.RetailTaskActionAdapterItem
import com.telranex.lib3.ui.scene.retailTaskDetail.android.adapter.RetailTaskAttachmentAdapterItem
import com.telranex.lib3.ui.scene.retailTaskDetail.android.adapter.RetailTaskIterationAdapterItem
import com.telranex.lib3.ui.scene.retailTaskDetail.android.dto.ImageAttachmentsDataPack
import com.telranex.lib3.ui.scene.retailTaskDetail.android.widget.TaskImageAttachmentsPagerView
import com.telranex.lib3.ui.toolkit.DefaultImageLoader
import com.telranex.lib3.ui.widget.retailTask.TaskStateActionView
import javax.inject.Inject

class RetailTaskDetailsFragment :
    Fragment(R.layout.at_fragment_retail_task_details),
    RetailTaskDetailsContract.View,
    BindingView<AtFragmentRetailTaskDetailsBinding>,
    DisposableTrashCan by SimpleDisposableTrashCan(),
    TelranexLibInjectable {

    /**
     * The binding is resolved from requireView, so it is usable only between view creation and
     * view destruction.
     */
    override val boundView: AtFragmentRetailTaskDetailsBinding by ViewBindingLazy(
        AtFragmentRetailTaskDetailsBinding::class.java
    ) { requireView() }

    override val messenger: Messenger by telranexMessenger(DefaultImageLoader)

    @Inject
    override lateinit var presenter: RetailTaskDetailsContract.Presenter

    @Inject
    override lateinit var router: RetailTaskDetailsContract.Router

    @Inject
    lateinit var documentViewer: DocumentViewer

    /**
     * The adapters belong to the fragment rather than its view, so a recreated view reattaches the
     * same adapters.
     */
    private val actionsAdapter = multiTypeAdapter()
    private val attachmentsAdapter = multiTypeAdapter()
    private val iterationsAdapter = multiTypeAdapter()

    /**
     * Every assignment clears and refills both lists, even when the new state equals the old one.
     */
    override var state: ViewState = ViewState.Loading
        set(value) {
            field = value
            // Loading and Empty show no rows. NotStarted shows actions but no iterations, and the
            // other states show both.
            val (actions, iterations) = when (value) {
                ViewState.Loading, ViewState.Empty -> emptyList<RetailTaskDetailsContract.ActionItem>() to emptyList()
                is ViewState.NotStarted -> value.actions to emptyList()
                is ViewState.InProgress -> value.actions to value.iterations
                is ViewState.Completed -> value.actions to value.iterations
                is ViewState.CanDoIteration -> value.actions to value.iterations
            }
            showActions(actions)
            showIterations(iterations)
            // takeIf yields null when the task is assigned to someone else, so such users get no
            // start or finish action. Completed and Empty also set a null model.
            boundView.actionTask.model = when (value) {
                // In progress, the last iteration's start time goes to the button with the finish
                // label; it is null when there are no iterations.
                ViewState.Loading -> TaskStateActionView.State.Waiting(getString(R.string.at_retail_task_checking))
                is ViewState.NotStarted -> TaskStateActionView.State.Ready(getString(R.string.at_retail_task_start))
                    .takeIf { !value.isAssignedToAnother }
                is ViewState.CanDoIteration -> TaskStateActionView.State.Ready(getString(R.string.at_retail_task_start_with_iteration))
                    .takeIf { !value.isAssignedToAnother }
                is ViewState.InProgress -> TaskStateActionView.State.InProgress(
                    getString(R.string.at_retail_task_finish),
                    value.iterations.lastOrNull()?.startTime,
                ).takeIf { !value.isAssignedToAnother }
                is ViewState.Completed, ViewState.Empty -> null
            }
            // The uncompleted notice appears only for a task in progress that is assigned to
            // another user.
            boundView.uncompleted.isVisible = value is ViewState.InProgress && value.isAssignedToAnother
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(boundView) {
            toolbar.showBackButton(R.drawable.at_ic_back_aquamarine_500)
            retailTaskActions.setVerticalLinealLayoutAdapter(actionsAdapter)
            retailTaskAttachments.setVerticalLinealLayoutAdapter(attachmentsAdapter)
            retailTaskIterations.setVerticalLinealLayoutAdapter(iterationsAdapter)
            retailTaskComment.setOnClickListener {
                presenter.onNavigateTo(RetailTaskDetailsContract.DestinationTarget.WriteComment)
            }
            // The button's two events map one-to-one onto starting or completing an iteration.
            actionTask.registerDataSourceClient {
                when (it) {
                    TaskStateActionView.Event.StartTaskAction ->
                        presenter.onRetailTaskIteration(RetailTaskDetailsContract.RetailTaskIteration.Start)
                    TaskStateActionView.Event.CompleteTaskAction ->
                        presenter.onRetailTaskIteration(RetailTaskDetailsContract.RetailTaskIteration.Complete)
                }
            }
            // Selecting an image in the pager opens it the same way as tapping an attachment in
            // the list.
            taskAttachmentsPager.subscribeForEvents {
                if (it is TaskImageAttachmentsPagerView.Event.Select) presenter.onOpenAttachment(it.model)
            }
            // The button observes the view's lifecycle, not the fragment's, so it stops with the
            // view.
            viewLifecycleOwner.lifecycle.addObserver(actionTask)
        }
        // Only Select events on Action items navigate, carrying the action and its status. Any
        // other event or item type is ignored.
        actionsAdapter.subscribeForEvents {
            val item = (it as? AdapterEvent.Select)?.model as? RetailTaskDetailsContract.ActionItem.Action
                ?: return@subscribeForEvents
            presenter.onNavigateTo(RetailTaskDetailsContract.DestinationTarget.ActionDetails(item.action, item.status))
        }
        attachmentsAdapter.subscribeForEvents {
            ((it as? AdapterEvent.Select)?.model as? TelranexRetailTaskAttachment)?.let(presenter::onOpenAttachment)
        }
    }

    override fun attachPresenter() {
        // The presenter receives this view together with the arguments the fragment was started
        // with.
        presenter.onAttach(this, getArgumentsForPresenter())
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the screen after returning from an action or comment
        // screen.
        presenter.onLoadRetailTaskDetails()
        presenter.onRefreshLocation()
    }

    override fun showRetailTaskDetails(details: TelranexRetailTaskWithStore) {
        boundView.retailTaskTitle.text = details.retailTask.name
        boundView.retailTaskDescription.text = details.retailTask.description
    }

    override fun showAttachments(attachments: List<TelranexRetailTaskAttachment>) {
        attachmentsAdapter.clear()
        attachmentsAdapter.addItems(attachments.map(::RetailTaskAttachmentAdapterItem))
    }

    override fun showImageAttachments(attachmentsDataPack: ImageAttachmentsDataPack) {
        boundView.taskAttachmentsPager.model = attachmentsDataPack
    }

    override fun showRetailTaskComment(message: String) {
        boundView.retailTaskComment.model = message
    }

    override fun showUnableStartTaskMessage(message: CharSequence) {
        +messenger.message(TelranexMessage.Failure(message), null).execute({}, {})
    }

    override fun showCheckingRetailTaskStatus() {
        boundView.actionTask.model = TaskStateActionView.State.Waiting(getString(R.string.at_retail_task_checking))
    }

    /**
     * The controls group is ignored; only the start/finish button is enabled or disabled.
     */
    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
        boundView.actionTask.isEnabled = enabled
    }

    /**
     * Only Action entries become rows; any other ActionItem kind in the list is dropped.
     */
    private fun showActions(actions: List<RetailTaskDetailsContract.ActionItem>) {
        actionsAdapter.clear()
        actionsAdapter.addItems(
            actions.filterIsInstance<RetailTaskDetailsContract.ActionItem.Action>().map(::RetailTaskActionAdapterItem)
        )
    }

    private fun showIterations(iterations: List<TelranexRetailTaskIteration>) {
        iterationsAdapter.clear()
        iterationsAdapter.addItems(iterations.map(::RetailTaskIterationAdapterItem))
        // The container around the data is hidden when there are no iterations.
        boundView.retailTaskDataContainer.isVisible = iterations.isNotEmpty()
    }

    override fun openAttachment(attachment: TelranexRetailTaskAttachment) {
        // An attachment without a URL is ignored and nothing opens.
        val url = attachment.url ?: return
        documentViewer.openDocument(DocumentViewer.Source.Remote(url))
    }
}
