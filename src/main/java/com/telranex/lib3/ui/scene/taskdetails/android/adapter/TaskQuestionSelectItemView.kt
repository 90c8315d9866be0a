/*
 * Shows a single-select question as an option group. Binding a model rebuilds one styled item per
 * option, each carrying the option itself, and checks the saved one. A single group listener set
 * in onFinishInflate turns the checked item back into an answer index, writes it to the model and
 * publishes a ModelAction. Rebuilding and checking run inside withBlockedActions, so the listener
 * ignores those programmatic changes.
 */
package com.telranex.lib3.ui.scene.taskdetails.android.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.task.TelranexTaskQuestion
import com.telranex.lib3.databinding.AtViewItemTaskQuestionSelectBinding
import com.telranex.lib3.ui.scene.taskdetails.android.dto.TaskQuestionSelect

class TaskQuestionSelectItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs),
    BindingView<AtViewItemTaskQuestionSelectBinding>,
    AdapterModelView<TaskQuestionSelect>,
    TaskActionsToggle {

    override var viewHolder: MultiTypeViewHolder? = null

    override val boundView: AtViewItemTaskQuestionSelectBinding by
        ViewBindingLazy(AtViewItemTaskQuestionSelectBinding::class.java) { this }

    override var model by later<TaskQuestionSelect> { item ->
        with(boundView) {
            title.text = item.question.name
            withBlockedActions {
                options.removeAllViews()
                val selected = item.selectedIndex()
                item.question.options.forEach { option ->
                    val button = options.addStyledItem(option.name, option.index == selected, option)
                    // This programmatic check can reach the group listener, which ignores it while
                    // actions are blocked.
                    if (option.index == selected) options.check(button.id)
                }
            }
            item.question.maxPoint?.let {
                points.text = points.resources.getString(R.string.at_template_kpi_points, it)
                points.isVisible = true
            }
            // Visibility follows maxPoint either way, which hides text left behind by a recycled
            // row.
            points.isVisible = item.question.maxPoint != null
            required.isVisible = item.question.isRequired
            questionSelectView.setBackgroundResource(
                if (item.question.isShowRequired) R.drawable.at_bg_card_bordered_red else R.drawable.at_bg_card
            )
        }
    }

    override var actionsEnabled: Boolean = true

    override fun onFinishInflate() {
        super.onFinishInflate()
        boundView.options.setOnCheckedChangeListener { group, checkedId ->
            if (!actionsEnabled) return@setOnCheckedChangeListener
            // The option is read from the checked view's tag. When the check is cleared or the tag
            // is not a SelectOption, update(null) clears the answer.
            val option = group.findViewById<View>(checkedId)?.tag as? TelranexTaskQuestion.SelectOption
            model.update(option?.index)
            // Nothing is published while no view holder is attached.
            viewHolder?.publishEvent(AdapterEvent.ModelAction(model, 0))
        }
    }
}
