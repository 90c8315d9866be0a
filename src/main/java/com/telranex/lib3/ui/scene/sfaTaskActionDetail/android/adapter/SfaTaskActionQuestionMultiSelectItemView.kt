/*
 * Row view for a question with several answers. Setting the model rebuilds one check box per
 * answer, checked when the answer's id is among the selected ones and enabled by isEditable. A box
 * change recomputes the model's selection and publishes the model through the view holder, unless
 * actionsEnabled is off.
 */
package com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.adapter

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskQuestion
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskQuestionAnswer
import com.telranex.lib3.databinding.AtViewItemSfaTaskQuestionMultiselectBinding

/**
 * A question with several answers to check; every change of the checked set is written to the
 * model and published to the view holder.
 */
class SfaTaskActionQuestionMultiSelectItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs),
    BindingView<AtViewItemSfaTaskQuestionMultiselectBinding>,
    AdapterModelView<TelranexRetailTaskQuestion>,
    SfaTaskActionActionsToggle {

    override val boundView: AtViewItemSfaTaskQuestionMultiselectBinding by ViewBindingLazy(
        AtViewItemSfaTaskQuestionMultiselectBinding::class.java
    ) { this }

    override var viewHolder: MultiTypeViewHolder? = null

    override var actionsEnabled: Boolean = true

    override var model: TelranexRetailTaskQuestion by later { question ->
        with(boundView) {
            title.setText(question.text)
            points.isVisible = false
            required.isVisible = false
            // Old boxes are removed first so rebinding never duplicates options.
            options.removeAllViews()
            question.answers.forEach { answer ->
                val checked = question.selectedAnswers.any { it.id == answer.id }
                options.addStyledItem(answer.text, checked, answer).also { box ->
                    box.isEnabled = question.isEditable
                    // The listener is attached after the box is created with its initial state, so
                    // building the list does not fire it.
                    box.setOnCheckedChangeListener { _, isChecked ->
                        if (!actionsEnabled) return@setOnCheckedChangeListener
                        // The model is read when the box is clicked, not when it was bound.
                        // Filtering by id first avoids duplicates: with A and B selected,
                        // unchecking B leaves A, and checking C gives A and C.
                        val selected = model.selectedAnswers.filter { it.id != answer.id }
                        model.selectedAnswers = if (isChecked) selected + answer else selected
                        viewHolder?.publishEvent(AdapterEvent.ModelAction(model, 0))
                    }
                }
            }
        }
    }
}
