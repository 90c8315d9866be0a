/*
 * Fills itself with one radio-group item per question, rebuilding the list on every call.
 */
package com.telranex.lib3.ui.scene.retailTaskActionDetail.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskQuestion
import com.telranex.lib3.ui.scene.retailTaskActionDetail.android.adapter.RetailTaskActionQuestionSelectItemView

/**
 * The questions of a retail task action, one under another.
 */
class RetailTaskActionQuestionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun showQuestions(
        questions: List<TelranexRetailTaskQuestion>,
        onAnswersSelected: (TelranexRetailTaskQuestion) -> Unit,
    ) {
        // Old items are removed first, so calling again replaces the questions.
        removeAllViews()
        questions.forEach { question ->
            val item = LayoutInflater.from(context)
                .inflate(R.layout.at_view_item_retail_task_question_select, this, false)
                as RetailTaskActionQuestionSelectItemView
            // The inflated root must be the question item view, or the cast throws. The model is
            // set before onAnswersSelected, so the check made while binding has no one to call.
            item.model = question
            item.onAnswersSelected = onAnswersSelected
            addView(item)
        }
    }
}
