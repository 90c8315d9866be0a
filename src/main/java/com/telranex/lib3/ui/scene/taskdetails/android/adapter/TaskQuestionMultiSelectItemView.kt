/*
 * Shows a multi-select question as a list row. Setting model rebuilds one styled item per option,
 * checked when its index is in the saved answer, and refreshes the title, points, required mark
 * and card background. Each item's check change edits the answer set in the model and publishes a
 * ModelAction through the view holder, unless actionsEnabled is off.
 */
package com.telranex.lib3.ui.scene.taskdetails.android.adapter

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
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewItemTaskQuestionMultiselectBinding
import com.telranex.lib3.ui.scene.taskdetails.android.dto.TaskQuestionMultiSelect

class TaskQuestionMultiSelectItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs),
    BindingView<AtViewItemTaskQuestionMultiselectBinding>,
    AdapterModelView<TaskQuestionMultiSelect>,
    TaskActionsToggle {

    override var viewHolder: MultiTypeViewHolder? = null

    override val boundView: AtViewItemTaskQuestionMultiselectBinding by
        ViewBindingLazy(AtViewItemTaskQuestionMultiselectBinding::class.java) { this }

    override var model: TaskQuestionMultiSelect by later { item ->
        with(boundView) {
            title.text = item.question.name
            options.removeAllViews()
            val selected = item.selectedIndices()
            // Options are removed and rebuilt on every bind, so the listeners of a previous model
            // do not survive.
            item.question.options.forEach { option ->
                options.addStyledItem(option.name, option.index in selected, option.index)
                    .setOnCheckedChangeListener { _, isChecked ->
                        if (!actionsEnabled) return@setOnCheckedChangeListener
                        // The listener reads model at click time, not the bound item, and toggles
                        // only its own index. For example, unchecking 3 in {1, 3} gives {1}, and
                        // an empty set clears the answer.
                        val indices = model.selectedIndices().toMutableSet()
                        if (isChecked) indices.add(option.index) else indices.remove(option.index)
                        model.update(indices)
                        // Nothing is published while no view holder is attached.
                        viewHolder?.publishEvent(AdapterEvent.ModelAction(model, 0))
                    }
            }
            // The text is set only for a non-null maxPoint, while the line after sets visibility
            // either way, so a recycled row with no points hides the old text.
            item.question.maxPoint?.let {
                points.text = points.resources.getString(R.string.at_template_kpi_points, it)
                points.isVisible = true
            }
            points.isVisible = item.question.maxPoint != null
            required.isVisible = item.question.isRequired
            questionMultiselectView.setBackgroundResource(
                if (item.question.isShowRequired) R.drawable.at_bg_card_bordered_red else R.drawable.at_bg_card
            )
        }
    }

    override var actionsEnabled: Boolean = true
}
