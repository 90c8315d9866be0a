/*
 * Shows one retail task action: its title and description, sections that depend on the action
 * type, file and image attachments, and one action button. attachPresenter attaches the presenter
 * with the fragment's arguments and asks it to load. The presenter then calls the show methods,
 * and may call them again on reload, so each one resets what it fills. Clicks on the action
 * button, the toolbar back arrow, system back and picked answers go to the presenter, and
 * attachments open in the document viewer; the presenter reaches the router through the injected
 * property.
 */
package com.telranex.lib3.ui.scene.retailTaskActionDetail.android.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.multiTypeAdapter
import com.telranex.common.documents.DocumentViewer
import com.telranex.common.extensions.android.ui.view.setVerticalLinealLayoutAdapter
import com.telranex.common.extensions.android.ui.view.showBackButton
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.gone
import com.telranex.common.general.ui.view.show
import com.telranex.common.mvp.ControlsGroup
import com.telranex.common.mvp.data.getArgumentsForPresenter
import com.telranex.common.router.stack.OnBackPressedCallback
import com.telranex.common.rx.DisposableTrashCan
import com.telranex.common.rx.SimpleDisposableTrashCan
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionsQuestion
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionsShelfAudit
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskAttachment
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.common.messenger.TelranexMessage
import com.telranex.lib3.databinding.AtFragmentRetailTaskActionDetailsBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.messenger.telranexMessenger
import com.telranex.lib3.ui.scene.retailTaskActionDetail.RetailTaskActionDetailsContract
import com.telranex.lib3.ui.scene.retailTaskActionDetail.android.adapter.RetailTaskActionAttachmentAdapterItem
import com.telranex.lib3.ui.scene.retailTaskActionDetail.android.adapter.RetailTaskActionTargetMetricAdapterItem
import com.telranex.lib3.ui.scene.retailTaskDetail.android.dto.ImageAttachmentsDataPack
import com.telranex.lib3.ui.scene.retailTaskDetail.android.widget.TaskImageAttachmentsPagerView
import com.telranex.lib3.ui.toolkit.DefaultImageLoader
import javax.inject.Inject

class RetailTaskActionDetailsFragment :
    Fragment(R.layout.at_fragment_retail_task_action_details),
    RetailTaskActionDetailsContract.View,
    BindingView<AtFragmentRetailTaskActionDetailsBinding>,
    OnBackPressedCallback,
    DisposableTrashCan by SimpleDisposableTrashCan(),
    TelranexLibInjectable {

    /**
     * Bound through requireView, so it can only be read while the fragment has a view.
     */
    override val boundView: AtFragmentRetailTaskActionDetailsBinding by ViewBindingLazy(
        AtFragmentRetailTaskActionDetailsBinding::class.java
    ) { requireView() }

    override val messenger: Messenger by telranexMessenger(DefaultImageLoader)

    @Inject
    override lateinit var presenter: RetailTaskActionDetailsContract.Presenter

    @Inject
    override lateinit var router: RetailTaskActionDetailsContract.Router

    @Inject
    lateinit var documentViewer: DocumentViewer

    /**
     * Created once per fragment and wired to their lists in onViewCreated; the show methods clear
     * them before adding, so a reload does not duplicate rows.
     */
    private val attachmentsAdapter = multiTypeAdapter()
    private val metricsAdapter = multiTypeAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        boundView.toolbar.showBackButton(R.drawable.at_ic_back_aquamarine_500) { presenter.onTaskClose() }
        boundView.retailTaskActionAttachments.setVerticalLinealLayoutAdapter(attachmentsAdapter)
        boundView.retailTaskActionsTargetMetrics.setVerticalLinealLayoutAdapter(metricsAdapter)
        // Only Select events that carry an attachment open it; every other adapter event is
        // ignored.
        attachmentsAdapter.subscribeForEvents {
            ((it as? AdapterEvent.Select)?.model as? TelranexRetailTaskAttachment)?.let(::openAttachment)
        }
        boundView.taskImageAttachmentPager.subscribeForEvents {
            if (it is TaskImageAttachmentsPagerView.Event.Select) openAttachment(it.model)
        }
    }

    override fun attachPresenter() {
        // onAttach must come first, since the presenter reads its argument there and the load
        // needs it.
        presenter.onAttach(this, getArgumentsForPresenter())
        presenter.onLoadRetailTaskActionDetails()
    }

    override fun showRetailTaskActionDetails(
        details: RetailTaskActionDetailsContract.RetailTaskActionDetails,
        isEditable: Boolean,
    ) {
        val action = details.retailTaskActionData
        with(boundView) {
            retailTaskActionTitle.text = action.name
            retailTaskActionDescription.text = action.description
            // Every optional section is hidden first and shown again only if the action has data
            // for it, so binding again leaves nothing of an earlier state.
            retailTaskActionSceneGroupContainer.gone()
            retailTaskActionSceneTypesContainer.gone()
            retailTaskActionsTargetMetricsContainer.gone()
            questionsContainer.gone()
            // Shelf audits get scene info, metrics and a shooting button; question actions get the
            // question list and a Done button; any other kind gets only Done.
            when (action) {
                is TelranexRetailTaskActionsShelfAudit -> {
                    action.sceneGroup?.let {
                        retailTaskActionSceneGroup.text = it.name
                        retailTaskActionSceneGroupContainer.show()
                    }
                    if (action.sceneTypes.isNotEmpty()) {
                        // Scene type names are listed one per line.
                        retailTaskActionSceneTypes.text = action.sceneTypes.joinToString("\n") { it.name }
                        retailTaskActionSceneTypesContainer.show()
                    }
                    metricsAdapter.clear()
                    if (action.targetMetrics.isNotEmpty()) {
                        metricsAdapter.addItems(action.targetMetrics.map(::RetailTaskActionTargetMetricAdapterItem))
                        retailTaskActionsTargetMetricsContainer.show()
                    }
                    // Inside with(boundView), the local action hides the binding's action button,
                    // so the button is reached as this.action.
                    this.action.setText(R.string.at_go_shooting)
                    // Shooting is offered only when the presenter marks the action editable.
                    this.action.isEnabled = isEditable
                    this.action.setOnClickListener {
                        presenter.onNavigateTo(RetailTaskActionDetailsContract.Destination.Camera)
                    }
                }
                is TelranexRetailTaskActionsQuestion -> {
                    // Each question model is marked editable or not before the list is built,
                    // because the item view reads that flag when it binds.
                    action.questions.forEach { it.isEditable = isEditable }
                    // A pick hands the question's selected answers, id and type to the presenter
                    // to be saved.
                    questionsContainer.showQuestions(action.questions) { question ->
                        presenter.onSaveRetailTaskActionAnswers(question.selectedAnswers, question.id, question.type)
                    }
                    questionsContainer.show()
                    this.action.setText(R.string.at_done)
                    // Done stays usable for read-only questions, since it only closes the screen.
                    this.action.isEnabled = true
                    this.action.setOnClickListener { presenter.onTaskClose() }
                }
                else -> {
                    // Other action types can only close the screen.
                    this.action.setText(R.string.at_done)
                    this.action.setOnClickListener { presenter.onTaskClose() }
                }
            }
        }
    }

    override fun showAttachments(attachments: List<TelranexRetailTaskAttachment>) {
        attachmentsAdapter.clear()
        attachmentsAdapter.addItems(attachments.map(::RetailTaskActionAttachmentAdapterItem))
    }

    override fun showImageAttachments(attachmentsDataPack: ImageAttachmentsDataPack) {
        boundView.taskImageAttachmentPager.model = attachmentsDataPack
    }

    /**
     * Shows an info message that there is no report data yet; the message's outcome is ignored.
     */
    override fun showPlanogramNotReadyMessage() {
        +messenger.message(
            TelranexMessage.Info(getString(R.string.at_no_data_for_report)),
            null,
        ).execute({}, {})
    }

    /**
     * System back closes through the presenter, like the toolbar arrow.
     */
    override fun backPressed() {
        presenter.onTaskClose()
    }

    /**
     * Every control group maps to the one action button.
     */
    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
        boundView.action.isEnabled = enabled
    }

    private fun openAttachment(attachment: TelranexRetailTaskAttachment) {
        // An attachment without a url is not opened, and nothing is shown to the user.
        val url = attachment.url ?: return
        documentViewer.openDocument(DocumentViewer.Source.Remote(url))
    }
}
