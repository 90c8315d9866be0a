/*
 * Shows one SFA task action and forwards every user act to the injected presenter, which calls
 * back into the show and set methods here. onViewCreated wires the toolbar, adapters, comment,
 * finish button, location check, visit information and image pager to presenter calls, and
 * attachPresenter then attaches the presenter and asks for the first load. Each load redraws the
 * action by its type: shelf audits list scene group, scene types and target metrics with a
 * shooting button; question actions show their questions; GPS checks show questions plus a photo
 * button. The canEdit flag received with the details gates the action and finish buttons, and a
 * pause followed by a resume triggers a reload.
 */
package com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.view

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
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionGpsCheck
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionsQuestion
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionsShelfAudit
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskAttachment
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskLocationCheck
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskQuestion
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskTargetMetrics
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskTargetMetrics.TelranexSfaMetricType
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.common.messenger.TelranexMessage
import com.telranex.lib3.databinding.AtFragmentSfaTaskActionDetailsBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.messenger.telranexMessenger
import com.telranex.lib3.ui.scene.retailTaskActionDetail.android.adapter.RetailTaskActionTargetMetricAdapterItem
import com.telranex.lib3.ui.scene.retailTaskDetail.android.dto.ImageAttachmentsDataPack
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.SfaTaskActionDetailsContract
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.SfaTaskActionDetailsContract.Destination
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.widget.SfaTaskLocationCheckView
import com.telranex.lib3.ui.scene.sfaTaskDetail.android.adapter.SfaTaskAttachmentAdapterItem
import com.telranex.lib3.ui.scene.sfaTaskDetail.android.widget.SfaTaskImageAttachmentsPagerView
import com.telranex.lib3.ui.toolkit.DefaultImageLoader
import com.telranex.lib3.ui.widget.visit.VisitDurationView
import javax.inject.Inject

class SfaTaskActionDetailsFragment :
    Fragment(R.layout.at_fragment_sfa_task_action_details),
    SfaTaskActionDetailsContract.View,
    BindingView<AtFragmentSfaTaskActionDetailsBinding>,
    OnBackPressedCallback,
    DisposableTrashCan by SimpleDisposableTrashCan(),
    TelranexLibInjectable {

    /**
     * Built lazily from requireView, so it may only be touched while the view exists, from
     * onViewCreated on.
     */
    override val boundView: AtFragmentSfaTaskActionDetailsBinding by ViewBindingLazy(
        AtFragmentSfaTaskActionDetailsBinding::class.java
    ) { requireView() }

    override val messenger: Messenger by telranexMessenger(DefaultImageLoader)

    @Inject
    override lateinit var presenter: SfaTaskActionDetailsContract.Presenter

    @Inject
    override lateinit var router: SfaTaskActionDetailsContract.Router

    @Inject
    lateinit var documentViewer: DocumentViewer

    /**
     * Holds attachments that are not images; image attachments go to the pager instead.
     */
    private val attachmentsAdapter = multiTypeAdapter()
    private val metricsAdapter = multiTypeAdapter()
    /**
     * Last edit permission from the presenter. showAction and enableControls both read it, so it
     * has to be set before the action button is drawn.
     */
    private var canEdit = false
    /**
     * Set in onPause so that onResume can tell a return from another screen apart from the first
     * resume.
     */
    private var isPaused = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(boundView) {
            // The toolbar's back arrow goes through the presenter's pause, just as backPressed
            // does, so the geolocator is stopped before leaving.
            toolbar.showBackButton(R.drawable.at_ic_back_aquamarine_500) { presenter.onTaskActionPause() }
            sfaTaskActionAttachments.setVerticalLinealLayoutAdapter(attachmentsAdapter)
            sfaTaskActionsTargetMetrics.setVerticalLinealLayoutAdapter(metricsAdapter)
            // Hidden from the start; nothing in this fragment shows it again.
            sfaTaskActionImage.gone()
            sfaTaskActionComment.setOnClickListener { presenter.onNavigateTo(Destination.WriteComment) }
            actionFinishStep.setOnClickListener { presenter.onTaskActionClose() }
            locationCheck.registerDataSourceClient {
                if (it == SfaTaskLocationCheckView.Event.CheckLocation) presenter.onRefreshLocation()
            }
            visitInformation.onClick { presenter.onNavigateTo(Destination.Gallery) }
            // Registered on viewLifecycleOwner, so the widget follows the view's lifetime rather
            // than the fragment's.
            viewLifecycleOwner.lifecycle.addObserver(visitInformation)
            taskImageAttachmentPager.subscribeForEvents {
                if (it is SfaTaskImageAttachmentsPagerView.Event.Select) openAttachment(it.model)
            }
        }
        // Only Select events whose model is an attachment open something; every other event is
        // ignored.
        attachmentsAdapter.subscribeForEvents {
            ((it as? AdapterEvent.Select)?.model as? TelranexRetailTaskAttachment)?.let(::openAttachment)
        }
        metricsAdapter.subscribeForEvents {
            // Only a Select event whose model is a target metric gets past this line.
            val metric = (it as? AdapterEvent.Select)?.model as? TelranexRetailTaskTargetMetrics
                ?: return@subscribeForEvents
            // SOS goes through its own presenter call, which builds report filters for the metric.
            // OSA carries the metric id to the SKU report, planogram needs no id, and any other
            // metric type does nothing when tapped.
            when (metric.type) {
                TelranexSfaMetricType.SOS -> presenter.onNavigateToSosWithMetricId(metric.id)
                TelranexSfaMetricType.OSA -> presenter.onNavigateTo(Destination.OsaSku(metric.id))
                TelranexSfaMetricType.PLANOGRAMM -> presenter.onNavigateTo(Destination.Planogram)
                else -> Unit
            }
        }
    }

    override fun attachPresenter() {
        // Attaching comes before the load because the presenter reads its argument during onAttach
        // and the load needs it.
        presenter.onAttach(this, getArgumentsForPresenter())
        presenter.onLoadSfaTaskActionDetails()
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the visit's camera or the gallery, the counters and metrics may have
        // changed.
        if (isPaused) presenter.onReturnFromShooting()
        isPaused = false
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun showSfaTaskActionDetails(
        sfaTaskActionDetails: SfaTaskActionDetailsContract.SfaTaskActionDetails,
        canEdit: Boolean,
    ) {
        // Stored before showAction runs below, because showAction reads it for the button's
        // enabled state.
        this.canEdit = canEdit
        val action = sfaTaskActionDetails.sfaTaskActionData
        with(boundView) {
            sfaTaskActionTitle.text = action.name
            sfaTaskActionDescription.text = action.description
            // Every optional section is hidden and both check widgets are cleared first. This
            // method runs again on each reload, and a section drawn earlier must not stay visible
            // for a type that lacks it.
            sfaTaskActionSceneGroupContainer.gone()
            sfaTaskActionSceneTypesContainer.gone()
            sfaTaskActionsTargetMetricsContainer.gone()
            questionsContainer.gone()
            locationCheck.model = null
            photoCheck.model = null
            this.action.gone()
            when (action) {
                is TelranexRetailTaskActionsShelfAudit -> {
                    action.sceneGroup?.let {
                        sfaTaskActionSceneGroup.text = it.name
                        sfaTaskActionSceneGroupContainer.show()
                    }
                    if (action.sceneTypes.isNotEmpty()) {
                        // One scene type name per line.
                        sfaTaskActionSceneTypes.text = action.sceneTypes.joinToString("\n") { it.name }
                        sfaTaskActionSceneTypesContainer.show()
                    }
                    // Cleared before adding so that a reload does not duplicate metrics; it is
                    // cleared even when the new list is empty.
                    metricsAdapter.clear()
                    if (action.targetMetrics.isNotEmpty()) {
                        metricsAdapter.addItems(action.targetMetrics.map(::RetailTaskActionTargetMetricAdapterItem))
                        sfaTaskActionsTargetMetricsContainer.show()
                    }
                    showAction(R.string.at_go_shooting, Destination.Camera)
                }
                is TelranexRetailTaskActionsQuestion -> showQuestions(action.questions)
                is TelranexRetailTaskActionGpsCheck -> {
                    // A GPS check shows its questions and also a button that opens the stock
                    // camera.
                    showQuestions(action.questions)
                    showAction(R.string.at_sfa_task_take_photo_button, Destination.StockCamera)
                }
            }
            // Visibility follows canEdit. Whether the button is enabled is set separately through
            // setCompleteActionButtonEnabled.
            actionFinishStep.visibility = if (canEdit) View.VISIBLE else View.GONE
        }
    }

    override fun showPhotosCounter(photosCounter: Int?) {
        boundView.visitInformation.updatePhotosCounter(photosCounter)
    }

    override fun showImageAttachments(data: ImageAttachmentsDataPack) {
        boundView.taskImageAttachmentPager.model = data
    }

    override fun showTaskActionDuration(durationInMillis: Long, timeStampInMillis: Long?) {
        // The timestamp is null once the task is finished, as the presenter decides.
        boundView.visitInformation.updateDuration(VisitDurationView.VisitDuration(durationInMillis, timeStampInMillis))
    }

    override fun setPhotoCheckStatus(photoCheckStatus: SfaTaskActionDetailsContract.PhotoCheckStatus) {
        boundView.photoCheck.model = photoCheckStatus
    }

    override fun setCompleteActionButtonEnabled(isEnabled: Boolean) {
        boundView.actionFinishStep.isEnabled = isEnabled
    }

    override fun showReportNotReadyMessage() {
        showNoDataMessage()
    }

    override fun showPlanogramNotReadyMessage() {
        showNoDataMessage()
    }

    override fun changeLocationCheckState(locationCheck: TelranexRetailTaskLocationCheck) {
        // A check whose flow is NONE is set as a null model, the same state each redraw starts
        // from.
        boundView.locationCheck.model = locationCheck.takeIf {
            it.checkFlow != TelranexRetailTaskLocationCheck.LocationFlow.NONE
        }
    }

    override fun showAttachments(attachments: List<TelranexRetailTaskAttachment>) {
        // Cleared first so the list is replaced on each load rather than appended to.
        attachmentsAdapter.clear()
        attachmentsAdapter.addItems(attachments.map(::SfaTaskAttachmentAdapterItem))
    }

    override fun showSfaTaskActionComment(comment: String) {
        boundView.sfaTaskActionComment.model = comment
    }

    override fun backPressed() {
        presenter.onTaskActionPause()
    }

    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
        // Only the action button follows enable requests, whatever controls group is named, and it
        // stays off whenever editing is not allowed.
        boundView.action.isEnabled = enabled && canEdit
    }

    private fun showQuestions(questions: List<TelranexRetailTaskQuestion>) {
        // An empty list leaves the container hidden, as the redraw left it.
        if (questions.isEmpty()) return
        with(boundView.questionsContainer) {
            // The callback hands the presenter the questions view's whole list rather than the one
            // changed question, so the presenter gets every question on each change.
            showQuestions(questions) { presenter.onSaveSfaTaskActionAnswers(this.questions) }
            show()
        }
    }

    /**
     * Used for the shooting and stock photo buttons. A click sends the given destination to the
     * presenter, and the enabled state follows canEdit.
     */
    private fun showAction(textRes: Int, destination: Destination) {
        with(boundView.action) {
            setText(textRes)
            isEnabled = canEdit
            setOnClickListener { presenter.onNavigateTo(destination) }
            show()
        }
    }

    /**
     * Both not-ready cases share this info message; the outcome of showing it is ignored.
     */
    private fun showNoDataMessage() {
        +messenger.message(
            TelranexMessage.Info(getString(R.string.at_no_data_for_report)),
            null,
        ).execute({}, {})
    }

    private fun openAttachment(attachment: TelranexRetailTaskAttachment) {
        // An attachment without a url is silently skipped; any other opens as a remote document.
        val url = attachment.url ?: return
        documentViewer.openDocument(DocumentViewer.Source.Remote(url))
    }
}
