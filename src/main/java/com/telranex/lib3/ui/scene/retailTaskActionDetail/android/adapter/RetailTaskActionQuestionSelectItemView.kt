/*
 * Binds one choice question into a radio group and reports the user's pick. Setting model fills
 * the title, rebuilds the radio items from the answers and syncs selectedAnswers with their
 * checked flags. The listener set in onFinishInflate then turns a user's check into updated flags,
 * a one-answer selectedAnswers and a call to onAnswersSelected.
 */
package com.telranex.lib3.ui.scene.retailTaskActionDetail.android.adapter

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskQuestion
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskQuestionAnswer
import com.telranex.lib3.databinding.AtViewItemRetailTaskQuestionSelectBinding

/**
 * One choice question as a radio group; the answer the user picks is written to the model and
 * handed to the listener.
 */
class RetailTaskActionQuestionSelectItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs),
    BindingView<AtViewItemRetailTaskQuestionSelectBinding> {

    override val boundView: AtViewItemRetailTaskQuestionSelectBinding by ViewBindingLazy(
        AtViewItemRetailTaskQuestionSelectBinding::class.java
    ) { this }

    /**
     * Set by the questions list after the model; while it is null, a pick still updates the model
     * but reaches no one.
     */
    var onAnswersSelected: ((TelranexRetailTaskQuestion) -> Unit)? = null

    var model: TelranexRetailTaskQuestion by later {
        boundView.title.text = it.text
        // selectedAnswers is rebuilt from the checked flags so that it matches what the radio
        // group shows.
        it.selectedAnswers = it.answers.filter { answer -> answer.isChecked }
        createAnswers(it.answers, it.isEditable)
    }

    private fun createAnswers(answers: List<TelranexRetailTaskQuestionAnswer>, isEditable: Boolean) {
        val answersGroup = boundView.answers
        // Old radio items are removed so that binding again does not stack answers.
        answersGroup.removeAllViews()
        var checkedId: Int? = null
        answers.forEach { answer ->
            val radioItem = answersGroup.addStyledItem(answer.text, answer.isChecked, answer)
            radioItem.isEnabled = isEditable
            if (answer.isChecked) {
                // If several answers are checked, the last one's id wins, since a radio group
                // keeps a single check.
                checkedId = radioItem.id
            }
        }
        checkedId?.let { answersGroup.check(it) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        boundView.answers.setOnCheckedChangeListener { group, checkedId ->
            // Only a check that the user makes is handed on; binding the model checks items too.
            val answer = group.children.firstOrNull { it.id == checkedId && it.isPressed }?.tag
                as? TelranexRetailTaskQuestionAnswer ?: return@setOnCheckedChangeListener
            // Every other answer is unchecked, so the model keeps one checked answer, like the
            // group.
            model.answers.forEach { it.isChecked = it == answer }
            model.selectedAnswers = listOf(answer)
            onAnswersSelected?.invoke(model)
        }
    }
}
