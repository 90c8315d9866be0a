/*
 * Shows one question as a title over a radio group of its answers, and keeps the question's
 * isChecked flags and selectedAnswers matched to the choice. Binding a question rebuilds the group
 * from its answers and publishes a ModelAction through viewHolder. A user press updates the model
 * and publishes again, unless actionsEnabled is false.
 */
package com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.adapter

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskQuestion
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskQuestionAnswer
import com.telranex.lib3.databinding.AtViewItemSfaTaskQuestionSelectBinding

class SfaTaskActionQuestionSelectItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs),
    BindingView<AtViewItemSfaTaskQuestionSelectBinding>,
    AdapterModelView<TelranexRetailTaskQuestion>,
    SfaTaskActionActionsToggle {

    override val boundView: AtViewItemSfaTaskQuestionSelectBinding by ViewBindingLazy(
        AtViewItemSfaTaskQuestionSelectBinding::class.java
    ) { this }

    override var viewHolder: MultiTypeViewHolder? = null

    override var actionsEnabled: Boolean = true

    override var model: TelranexRetailTaskQuestion by later {
        with(boundView) {
            title.setText(it.text)
            // Recomputes selectedAnswers from the isChecked flags on each bind, so the published
            // event carries the selection the group is about to show; with no flagged answer it
            // becomes an empty list.
            val selectedAnswers = it.answers.filter { answer -> answer.isChecked }
            it.selectedAnswers = selectedAnswers
            viewHolder?.publishEvent(AdapterEvent.ModelAction(it, 0))
            createAnswers(it.answers, it.isEditable)
        }
    }

    private fun createAnswers(
        answers: List<TelranexRetailTaskQuestionAnswer>,
        isEditable: Boolean
    ) {
        val answersGroup = boundView.answers
        // Old radio items are dropped first, so a recycled view never keeps answers from a
        // previous question.
        answersGroup.removeAllViews()
        var checkedId: Int? = null
        answers.forEach { answer ->
            val radioItem = answersGroup.addStyledItem(
                answer.text,
                answer.isChecked,
                answer
            )
            // A question that is not editable still shows its answers, but the items are disabled.
            radioItem.isEnabled = isEditable
            // If several answers are flagged, the last one wins: for A and B both checked,
            // checkedId ends as B's item id, since a radio group keeps only one check.
            if (answer.isChecked) {
                checkedId = radioItem.id
            }
        }
        // Checking through the group fires the change listener, but then no child is pressed, so
        // the model is left as it is.
        checkedId?.let { answersGroup.check(it) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        boundView.answers.setOnCheckedChangeListener { group, _ ->
            if (!actionsEnabled) return@setOnCheckedChangeListener
            val checkedAnswers = mutableListOf<TelranexRetailTaskQuestionAnswer>()
            // Only the button pressed by the user counts, programmatic checks are skipped
            group.children.forEach { view ->
                if (view.isPressed) {
                    // Each child's tag must be an TelranexRetailTaskQuestionAnswer, otherwise this
                    // cast throws.
                    checkedAnswers.add(view.tag as TelranexRetailTaskQuestionAnswer)
                }
            }
            // A change with no pressed child leaves both the model and the adapter untouched.
            if (checkedAnswers.isNotEmpty()) {
                model.selectedAnswers = checkedAnswers
                // Syncing isChecked by id lets a later bind rebuild the same selection from the
                // model alone.
                model.answers.forEach { answer -> answer.isChecked = checkedAnswers.any { it.id == answer.id } }
                viewHolder?.publishEvent(AdapterEvent.ModelAction(model, 0))
            }
        }
    }
}
