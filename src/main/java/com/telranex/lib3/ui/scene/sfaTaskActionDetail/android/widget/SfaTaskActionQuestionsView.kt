/*
 * Lists the questions of a task action in a nested list, with one row view per question type, and
 * reports answers from the rows back to its owner. showQuestions keeps the given list as
 * questions, subscribes the owner's callback to model actions coming from the rows, and then
 * replaces the rows. The owner can read the kept list back through questions once a callback
 * fires. The points label in the shared layout is hidden for good.
 */
package com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.multiTypeAdapter
import com.telranex.common.extensions.android.ui.view.setVerticalLinealLayoutAdapter
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskQuestion
import com.telranex.lib3.databinding.AtViewSfaTaskQuestionBinding
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.adapter.SfaTaskActionQuestionIntegerItemView
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.adapter.SfaTaskActionQuestionMultiSelectItemView
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.adapter.SfaTaskActionQuestionSelectItemView
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.adapter.SfaTaskActionQuestionTextItemView

/**
 * The questions of an SFA task action, each in the row of its type. Every answer given is handed
 * on with its question.
 */
class SfaTaskActionQuestionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs),
    BindingView<AtViewSfaTaskQuestionBinding> {

    /**
     * The binding is taken from this view itself, because init inflates the layout into it.
     */
    override val boundView: AtViewSfaTaskQuestionBinding by ViewBindingLazy(
        AtViewSfaTaskQuestionBinding::class.java
    ) { this }

    private val adapter = multiTypeAdapter()

    /**
     * The last list given to showQuestions; it can be read from outside but is set only there.
     */
    var questions: List<TelranexRetailTaskQuestion> = emptyList()
        private set

    init {
        orientation = VERTICAL
        // The layout is inflated here, before anything reads boundView.
        inflateChild(R.layout.at_view_sfa_task_question)
        boundView.questions.setVerticalLinealLayoutAdapter(adapter)
        // Nested scrolling is turned off so that the enclosing screen handles scroll gestures
        // instead of the inner list.
        boundView.questions.isNestedScrollingEnabled = false
        boundView.questionsPoints.visibility = View.GONE
    }

    fun showQuestions(
        questions: List<TelranexRetailTaskQuestion>,
        onAnswersChanged: (TelranexRetailTaskQuestion) -> Unit,
    ) {
        this.questions = questions
        // Only ModelAction events whose model is a question reach the callback; selections and all
        // other events are dropped.
        adapter.subscribeForEvents {
            ((it as? AdapterEvent.ModelAction)?.model as? TelranexRetailTaskQuestion)?.let(onAnswersChanged)
        }
        // Clearing before adding makes a repeated call replace the rows instead of appending to
        // them.
        adapter.clear()
        adapter.addItems(
            questions.map {
                // The when is an expression over every question type, so Kotlin refuses to compile
                // it until any new type gets a row view and layout.
                when (it.type) {
                    TelranexRetailTaskQuestion.Type.TEXT -> QuestionItem<SfaTaskActionQuestionTextItemView>(
                        it, R.layout.at_view_item_sfa_task_question_text
                    )
                    TelranexRetailTaskQuestion.Type.INTEGER -> QuestionItem<SfaTaskActionQuestionIntegerItemView>(
                        it, R.layout.at_view_item_sfa_task_question_integer
                    )
                    TelranexRetailTaskQuestion.Type.SELECT -> QuestionItem<SfaTaskActionQuestionSelectItemView>(
                        it, R.layout.at_view_item_sfa_task_question_select
                    )
                    TelranexRetailTaskQuestion.Type.MULTI_SELECT -> QuestionItem<SfaTaskActionQuestionMultiSelectItemView>(
                        it, R.layout.at_view_item_sfa_task_question_multiselect
                    )
                }
            }
        )
    }

    /**
     * Pairs a question with the layout to inflate. V must be both a View and a model view of
     * questions, which ties each layout to the row class named at the call.
     */
    private class QuestionItem<V>(
        model: TelranexRetailTaskQuestion,
        override val layoutResourceId: Int,
    ) : AdapterItemImpl<TelranexRetailTaskQuestion, V>(model)
        where V : View, V : AdapterModelView<TelranexRetailTaskQuestion>
}
