/*
 * Lists the task's questions in one vertical adapter, with a points line above them. Each question
 * DTO gets the row item for its kind. showQuestions can be called many times and replaces the
 * rows, the answer listener and the points total each time. The whole view is hidden when it gets
 * no questions.
 */
package com.telranex.lib3.ui.scene.taskdetails.android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.multiTypeAdapter
import com.telranex.common.extensions.android.ui.view.setVerticalLinealLayoutAdapter
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewTaskQuestionBinding
import com.telranex.lib3.ui.scene.taskdetails.android.adapter.TaskQuestionIntegerAdapterItem
import com.telranex.lib3.ui.scene.taskdetails.android.adapter.TaskQuestionMultiSelectAdapterItem
import com.telranex.lib3.ui.scene.taskdetails.android.adapter.TaskQuestionSelectAdapterItem
import com.telranex.lib3.ui.scene.taskdetails.android.adapter.TaskQuestionTextAdapterItem
import com.telranex.lib3.ui.scene.taskdetails.android.dto.TaskQuestionInteger
import com.telranex.lib3.ui.scene.taskdetails.android.dto.TaskQuestionItem
import com.telranex.lib3.ui.scene.taskdetails.android.dto.TaskQuestionMultiSelect
import com.telranex.lib3.ui.scene.taskdetails.android.dto.TaskQuestionSelect
import com.telranex.lib3.ui.scene.taskdetails.android.dto.TaskQuestionText

/**
 * The questions of the task, one row each, with the points they give together.
 */
class TaskQuestionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), BindingView<AtViewTaskQuestionBinding> {

    /**
     * The binding is resolved against this view itself, so it only works after the layout has been
     * inflated into it; the init block inflates before reading boundView.
     */
    override val boundView: AtViewTaskQuestionBinding by ViewBindingLazy(AtViewTaskQuestionBinding::class.java) { this }

    private val adapter = multiTypeAdapter()

    init {
        orientation = VERTICAL
        inflateChild(R.layout.at_view_task_question)
        // The adapter is attached once here and only refilled in showQuestions.
        boundView.questions.setVerticalLinealLayoutAdapter(adapter)
    }

    /**
     * The listener hears of every answer given in the rows.
     */
    fun showQuestions(questions: List<TaskQuestionItem>, onAnswer: () -> Unit) {
        // Dropping the old subscription means only the onAnswer from the latest call hears answer
        // events, never one from an earlier set of rows.
        adapter.unsubscribeFromEvents()
        // Clearing before adding keeps the rows equal to the given list rather than growing on
        // each call.
        adapter.clear()
        adapter.addItems(
            questions.map {
                when (it) {
                    is TaskQuestionText -> TaskQuestionTextAdapterItem(it)
                    is TaskQuestionInteger -> TaskQuestionIntegerAdapterItem(it)
                    is TaskQuestionSelect -> TaskQuestionSelectAdapterItem(it)
                    is TaskQuestionMultiSelect -> TaskQuestionMultiSelectAdapterItem(it)
                }
            }
        )
        // Only ModelAction events count as answers; selections and any other events from the rows
        // are ignored.
        adapter.subscribeForEvents { if (it is AdapterEvent.ModelAction) onAnswer() }
        // Each question counts its maxPoint, else its point, else 0. For example, questions with
        // maxPoint 5, with only point 3, and with neither sum to 8.0.
        val points = questions.sumOf { it.question.maxPoint ?: it.question.point ?: 0.0 }
        // A total of 0, including an empty list, hides the points line; the text is still set from
        // the template.
        boundView.questionsPoints.isVisible = points > 0
        boundView.questionsPoints.text = resources.getString(R.string.at_template_kpi_points, points)
        // With no questions the view is hidden entirely.
        isVisible = questions.isNotEmpty()
    }
}
