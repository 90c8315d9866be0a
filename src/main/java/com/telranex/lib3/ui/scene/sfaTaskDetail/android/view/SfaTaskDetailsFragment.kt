/*
 * Shows an SFA task's details and forwards user input to an injected presenter. Assigning state
 * redraws the action list, the start/finish control, the comment and the uncompleted marker in one
 * pass. The presenter pushes title, attachments, image pager and messages through the show
 * methods. onViewCreated wires the adapters and listeners into the bound views, attachPresenter
 * hands this view and the fragment arguments to the presenter, and each onResume asks it to reload
 * details and refresh location. boundView relies on requireView, so state and the show methods
 * only work while the view exists.
 */
package com.telranex.lib3.ui.scene.sfaTaskDetail.android.view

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
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskWithStore
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.common.messenger.TelranexMessage
import com.telranex.lib3.databinding.AtFragmentSfaTaskDetailsBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.messenger.telranexMessenger
import com.telranex.lib3.ui.scene.retailTaskDetail.android.dto.ImageAttachmentsDataPack
import com.telranex.lib3.ui.scene.sfaTaskDetail.SfaTaskDetailsContract
import com.telranex.lib3.ui.scene.sfaTaskDetail.SfaTaskDetailsContract.ViewState
import com.telranex.lib3.ui.scene.sfaTaskDetail.android.adapter.SfaTaskActionAdapterItem
import com.telranex.lib3.ui.scene.sfaTaskDetail.android.adapter.SfaTaskAttachmentAdapterItem
import com.telranex.lib3.ui.scene.sfaTaskDetail.android.widget.SfaTaskImageAttachmentsPagerView
import com.telranex.lib3.ui.toolkit.DefaultImageLoader
import com.telranex.lib3.ui.widget.retailTask.TaskStateActionView
import javax.inject.Inject

class SfaTaskDetailsFragment :
    Fragment(R.layout.at_fragment_sfa_task_details),
    SfaTaskDetailsContract.View,
    BindingView<AtFragmentSfaTaskDetailsBinding>,
    DisposableTrashCan by SimpleDisposableTrashCan(),
    TelranexLibInjectable {

    override val boundView: AtFragmentSfaTaskDetailsBinding by ViewBindingLazy(
        AtFragmentSfaTaskDetailsBinding::class.java
    ) { requireView() }

    override val messenger: Messenger by telranexMessenger(DefaultImageLoader)

    @Inject
    override lateinit var presenter: SfaTaskDetailsContract.Presenter

    @Inject
    override lateinit var router: SfaTaskDetailsContract.Router

    @Inject
    lateinit var documentViewer: DocumentViewer

    private val actionsAdapter = multiTypeAdapter()
    private val attachmentsAdapter = multiTypeAdapter()

    /**
     * The initial Loading value is set without running the setter, so nothing is drawn until the
     * first assignment.
     */
    override var state: ViewState = ViewState.Loading
        set(value) {
            field = value
            // Loading and Empty show no actions, while every other state carries its own list.
            val actions = when (value) {
                ViewState.Loading, ViewState.Empty -> emptyList()
                is ViewState.NotStarted -> value.actions
                is ViewState.InProgress -> value.actions
                is ViewState.Completed -> value.actions
            }
            // The list is cleared before it is refilled, so assigning state again does not
            // duplicate rows.
            actionsAdapter.clear()
            // Only ActionItem.Action entries become rows; any other entries in the list are left
            // out.
            actionsAdapter.addItems(
                actions.filterIsInstance<SfaTaskDetailsContract.ActionItem.Action>().map(::SfaTaskActionAdapterItem)
            )
            // Start and finish are offered only when the task is not assigned to another user. In
            // that case, and for Completed and Empty, the model is null.
            boundView.actionTask.model = when (value) {
                ViewState.Loading -> TaskStateActionView.State.Waiting(getString(R.string.at_retail_task_checking))
                is ViewState.NotStarted -> TaskStateActionView.State.Ready(getString(R.string.at_retail_task_start))
                    .takeIf { !value.isAssignedToAnother }
                is ViewState.InProgress -> TaskStateActionView.State.InProgress(
                    getString(R.string.at_retail_task_finish),
                    value.startTime,
                ).takeIf { !value.isAssignedToAnother }
                is ViewState.Completed, ViewState.Empty -> null
            }
            // Only InProgress and Completed carry a comment; for any other state orEmpty replaces
            // the null before it is shown.
            val comment = when (value) {
                is ViewState.InProgress -> value.comment
                is ViewState.Completed -> value.comment
                else -> null
            }
            showSfaTaskComment(comment.orEmpty())
            // The uncompleted view appears only for an in-progress task that is assigned to
            // someone else.
            boundView.uncompleted.isVisible = value is ViewState.InProgress && value.isAssignedToAnother
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(boundView) {
            toolbar.showBackButton(R.drawable.at_ic_back_aquamarine_500)
            sfaTaskActions.setVerticalLinealLayoutAdapter(actionsAdapter)
            sfaTaskAttachments.setVerticalLinealLayoutAdapter(attachmentsAdapter)
            sfaTaskComment.setOnClickListener {
                presenter.onNavigateTo(SfaTaskDetailsContract.DestinationTarget.WriteComment)
            }
            // Start and complete events from the task control become the matching SfaTask commands
            // for the presenter.
            actionTask.registerDataSourceClient {
                when (it) {
                    TaskStateActionView.Event.StartTaskAction -> presenter.onSfaTask(SfaTaskDetailsContract.SfaTask.Start)
                    TaskStateActionView.Event.CompleteTaskAction -> presenter.onSfaTask(SfaTaskDetailsContract.SfaTask.Complete)
                }
            }
            // Only Select events from the image pager open an attachment.
            taskAttachmentsPager.subscribeForEvents {
                if (it is SfaTaskImageAttachmentsPagerView.Event.Select) presenter.onOpenAttachment(it.model)
            }
            // actionTask observes the view's lifecycle rather than the fragment's, so it follows
            // each view creation and destruction.
            viewLifecycleOwner.lifecycle.addObserver(actionTask)
        }
        actionsAdapter.subscribeForEvents {
            // Non-Select events and models that are not actions are ignored. A selected action
            // navigates to its details together with its current state.
            val item = (it as? AdapterEvent.Select)?.model as? SfaTaskDetailsContract.ActionItem.Action
                ?: return@subscribeForEvents
            presenter.onNavigateTo(SfaTaskDetailsContract.DestinationTarget.ActionDetails(item.action, item.state))
        }
        attachmentsAdapter.subscribeForEvents {
            ((it as? AdapterEvent.Select)?.model as? TelranexRetailTaskAttachment)?.let(presenter::onOpenAttachment)
        }
    }

    override fun attachPresenter() {
        presenter.onAttach(this, getArgumentsForPresenter())
    }

    /**
     * Details and location are requested on every resume, not only on first display.
     */
    override fun onResume() {
        super.onResume()
        presenter.onLoadSfaTaskDetails()
        presenter.onRefreshLocation()
    }

    override fun showSfaTaskDetails(details: TelranexRetailTaskWithStore) {
        boundView.sfaTaskTitle.text = details.retailTask.name
        boundView.sfaTaskDescription.text = details.retailTask.description
    }

    override fun showAttachments(attachments: List<TelranexRetailTaskAttachment>) {
        attachmentsAdapter.clear()
        attachmentsAdapter.addItems(attachments.map(::SfaTaskAttachmentAdapterItem))
    }

    override fun openAttachment(attachment: TelranexRetailTaskAttachment) {
        // An attachment without a url is ignored; any other opens as a remote document.
        val url = attachment.url ?: return
        documentViewer.openDocument(DocumentViewer.Source.Remote(url))
    }

    override fun showSfaTaskComment(message: String) {
        boundView.sfaTaskComment.model = message
    }

    /**
     * Both completion callbacks are empty, so the failure message is shown and nothing follows it.
     */
    override fun showUnableStartTaskMessage(message: CharSequence) {
        +messenger.message(TelranexMessage.Failure(message), null).execute({}, {})
    }

    override fun showImageAttachments(attachmentsDataPack: ImageAttachmentsDataPack) {
        boundView.taskAttachmentsPager.model = attachmentsDataPack
    }

    /**
     * This sets the waiting model directly, bypassing state, so the next state assignment replaces
     * it.
     */
    override fun showCheckingSfaTaskStatus() {
        boundView.actionTask.model = TaskStateActionView.State.Waiting(getString(R.string.at_retail_task_checking))
    }

    /**
     * Only actionTask is toggled, whichever controls group is passed.
     */
    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
        boundView.actionTask.isEnabled = enabled
    }
}
