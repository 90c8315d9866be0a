/*
 * Shows one task of a visit, with its title, description, score, KPI rows, attachments and
 * questions, and passes every user action to the injected presenter. attachPresenter hands the
 * presenter its arguments and starts a load. The presenter then calls back showTaskDetails, which
 * caches the answers and questions. Later calls such as showRequiredQuestions and backPressed rely
 * on that cache. Tapping a KPI, an attachment or the action button leads either to a presenter
 * navigation or to the document viewer. Messages are shown through the messenger.
 */
package com.telranex.lib3.ui.scene.taskdetails.android.view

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
import com.telranex.common.router.stack.OnBackPressedCallback
import com.telranex.common.rx.DisposableTrashCan
import com.telranex.common.rx.SimpleDisposableTrashCan
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.task.TelranexTaskAnswers
import com.telranex.lib3.api.data.model.task.TelranexTaskAttachment
import com.telranex.lib3.api.data.model.task.TelranexTaskKpi
import com.telranex.lib3.api.data.model.task.TelranexTaskQuestion
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.common.messenger.TelranexMessage
import com.telranex.lib3.databinding.AtFragmentTaskDetailsBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.messenger.telranexMessenger
import com.telranex.lib3.ui.scene.report.children.osa.android.score.ScoreHandler
import com.telranex.lib3.ui.scene.taskdetails.TaskDetailsContract
import com.telranex.lib3.ui.scene.taskdetails.android.adapter.TaskAttachmentAdapterItem
import com.telranex.lib3.ui.scene.taskdetails.android.adapter.TaskKpiAdapterItem
import com.telranex.lib3.ui.scene.taskdetails.android.dto.TaskQuestionMultiSelect
import com.telranex.lib3.ui.scene.taskdetails.android.dto.TaskQuestionSelect
import com.telranex.lib3.ui.scene.taskdetails.android.dto.TaskQuestionText
import com.telranex.lib3.ui.toolkit.DefaultImageLoader
import javax.inject.Inject

class TaskDetailsFragment :
    Fragment(R.layout.at_fragment_task_details),
    TaskDetailsContract.View,
    BindingView<AtFragmentTaskDetailsBinding>,
    OnBackPressedCallback,
    DisposableTrashCan by SimpleDisposableTrashCan(),
    TelranexLibInjectable {

    /**
     * The binding is looked up from requireView(), so it can only be read while the fragment has a
     * view; onViewCreated is the earliest place it is touched.
     */
    override val boundView: AtFragmentTaskDetailsBinding by ViewBindingLazy(
        AtFragmentTaskDetailsBinding::class.java
    ) { requireView() }

    override val messenger: Messenger by telranexMessenger(DefaultImageLoader)

    @Inject
    override lateinit var presenter: TaskDetailsContract.Presenter

    @Inject
    override lateinit var router: TaskDetailsContract.Router

    @Inject
    lateinit var documentViewer: DocumentViewer

    @Inject
    lateinit var scoreHandler: ScoreHandler

    /**
     * Both adapters live as long as the fragment and are reused for every load, which is why
     * showTaskDetails clears them before adding rows.
     */
    private val kpisAdapter = multiTypeAdapter()
    private val attachmentsAdapter = multiTypeAdapter()
    /**
     * Stays null until the first showTaskDetails. backPressed uses it to choose between
     * onTryToLeave and onDone, and showRequiredQuestions does nothing while it is null.
     */
    private var answers: TelranexTaskAnswers? = null
    /**
     * Holds the same list as the last details.taskData.questions, so the isShowRequired flags set
     * in showRequiredQuestions are written onto those question objects.
     */
    private var questions: List<TelranexTaskQuestion> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        boundView.toolbar.showBackButton(R.drawable.at_ic_back_aquamarine_500) { backPressed() }
        boundView.kpis.setVerticalLinealLayoutAdapter(kpisAdapter)
        boundView.attachments.setVerticalLinealLayoutAdapter(attachmentsAdapter)
        // The presenter prepares the shoot before the camera opens and switches this button off
        // through enableControls while it waits.
        boundView.action.setOnClickListener { presenter.onNavigateTo(TaskDetailsContract.Destination.Camera) }
        // Only Select events whose model is a TelranexTaskKpi react; every other event from the
        // KPI rows is ignored.
        kpisAdapter.subscribeForEvents {
            ((it as? AdapterEvent.Select)?.model as? TelranexTaskKpi)?.let(::openKpi)
        }
        // An attachment is opened from its url as a remote document; events of other kinds or
        // models are dropped.
        attachmentsAdapter.subscribeForEvents {
            ((it as? AdapterEvent.Select)?.model as? TelranexTaskAttachment)?.let { attachment ->
                documentViewer.openDocument(DocumentViewer.Source.Remote(attachment.url))
            }
        }
    }

    /**
     * onAttach must come first because the load reads the task and visit ids that the presenter
     * parses from the arguments there.
     */
    override fun attachPresenter() {
        presenter.onAttach(this, getArgumentsForPresenter())
        presenter.onLoadTaskDetails(TaskDetailsContract.LoadTaskDetailsSource.SYNC_CATALOGS)
    }

    override fun showTaskDetails(details: TaskDetailsContract.TaskDetails) {
        // Cached so that a later back press and the required-question highlight can rebuild the
        // rows with the same answers object.
        answers = details.answers
        questions = details.taskData.questions
        with(boundView) {
            taskTitle.text = details.taskData.taskTemplate.name
            taskDescription.text = details.taskData.taskTemplate.text
            // A null or blank template text hides the description instead of leaving an empty
            // line.
            taskDescription.isVisible = !details.taskData.taskTemplate.text.isNullOrBlank()
            // The handler may return null for the score value, and then the score view is hidden.
            val score = scoreHandler.handle(details.score.scoreValue)
            totalScore.text = score
            totalScore.isVisible = score != null
            // Clearing first makes a repeated call, such as a reload after new widgets arrive,
            // replace the KPI rows rather than append to them.
            kpisAdapter.clear()
            kpisAdapter.addItems(details.taskData.kpis.map(::TaskKpiAdapterItem))
            kpisContainer.isVisible = details.taskData.kpis.isNotEmpty()
            attachmentsAdapter.clear()
            attachmentsAdapter.addItems(details.taskData.attachments.map(::TaskAttachmentAdapterItem))
            // Each question becomes a DTO chosen by its type. Every DTO and every save get the
            // same details.answers object, so each answer event saves that object as it stands
            // then.
            questionsContainer.showQuestions(
                details.taskData.questions.map {
                    when (it.type) {
                        TelranexTaskQuestion.Type.TEXT -> TaskQuestionText(it, details.answers)
                        TelranexTaskQuestion.Type.SELECT -> TaskQuestionSelect(it, details.answers)
                        TelranexTaskQuestion.Type.MULTI_SELECT -> TaskQuestionMultiSelect(it, details.answers)
                    }
                }
            ) { presenter.onSaveTaskAnswers(details.answers) }
        }
    }

    override fun navigateBack() {
        router.navigateBack()
    }

    override fun showStoreNameHeader(title: String) {
        boundView.toolbar.title = title
    }

    override fun showRequiredAnswersMessage() {
        +messenger.message(TelranexMessage.Info(getString(R.string.at_required_answers_in_task_info_message), getString(R.string.at_required_answers_in_task_info_title)), null).execute({}, {})
    }

    override fun showRequiredQuestions(questionsIndexes: List<Int>) {
        // Without loaded details there are no answers to build rows from, so the call is ignored.
        val answers = answers ?: return
        // Every question is reassigned, so earlier highlights are cleared. For example, with
        // questions 1, 2 and 3 and indexes [2], only question 2 ends up with isShowRequired true.
        questions.forEach { it.isShowRequired = it.questionIndex in questionsIndexes }
        // The rows are rebuilt from scratch so the new flags show; answer events still save the
        // cached answers.
        boundView.questionsContainer.showQuestions(
            questions.map {
                when (it.type) {
                    TelranexTaskQuestion.Type.TEXT -> TaskQuestionText(it, answers)
                    TelranexTaskQuestion.Type.SELECT -> TaskQuestionSelect(it, answers)
                    TelranexTaskQuestion.Type.MULTI_SELECT -> TaskQuestionMultiSelect(it, answers)
                }
            }
        ) { presenter.onSaveTaskAnswers(answers) }
    }

    override fun showReportNotReadyMessage() {
        +messenger.message(TelranexMessage.Info(getString(R.string.at_no_data_for_report)), null).execute({}, {})
    }

    override fun backPressed() {
        // When details are loaded, the presenter checks the required answers before leaving;
        // before the first load it goes straight to onDone.
        answers?.let(presenter::onTryToLeave) ?: presenter.onDone()
    }

    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
        // Only the action button is switched, whatever controls group is passed.
        boundView.action.isEnabled = enabled
    }

    /**
     * A KPI opens the report of its metric.
     */
    private fun openKpi(kpi: TelranexTaskKpi) {
        // The type is lowercased and tested by substring in this order, so the first match wins.
        // For "OSA_FACING", "osa_facing" has no "plan" or "oos" but has "facing", so it opens
        // OsaFacing; this works only while "facing" is tested before "osa". An SOS KPI with a
        // metricPk opens the SOS report for that id, one without it opens the plain SOS report,
        // and a type that matches nothing does nothing.
        val type = kpi.metricType.lowercase()
        when {
            "plan" in type -> presenter.onNavigateTo(TaskDetailsContract.Destination.Planogram)
            "oos" in type -> presenter.onNavigateTo(TaskDetailsContract.Destination.Oos)
            "facing" in type -> presenter.onNavigateTo(TaskDetailsContract.Destination.OsaFacing)
            "osa" in type -> presenter.onNavigateTo(TaskDetailsContract.Destination.OsaSku)
            "sos" in type -> kpi.metricPk?.let { presenter.onNavigateToSosWithMetricId(it.toString()) }
                ?: presenter.onNavigateTo(TaskDetailsContract.Destination.Sos)
            "price" in type -> presenter.onNavigateTo(TaskDetailsContract.Destination.PriceExecution)
            "brand" in type -> presenter.onNavigateTo(TaskDetailsContract.Destination.BrandBlock)
        }
    }
}
