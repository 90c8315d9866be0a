/*
 * Shows one integer question of a task as an editable row and writes the user's input back into
 * the question model. The block given to later fills the title, input text, points and required
 * marker, and picks a red bordered background when isShowRequired is set. A text watcher added
 * after inflation parses each edit, updates the model and sends a ModelAction event through the
 * view holder, but only while actionsEnabled is true.
 */
package com.telranex.lib3.ui.scene.taskdetails.android.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.trimmedOrNull
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewItemTaskQuestionIntegerBinding
import com.telranex.lib3.ui.scene.taskdetails.android.dto.TaskQuestionInteger

class TaskQuestionIntegerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs),
    BindingView<AtViewItemTaskQuestionIntegerBinding>,
    AdapterModelView<TaskQuestionInteger>,
    TaskActionsToggle {

    override var viewHolder: MultiTypeViewHolder? = null

    override val boundView: AtViewItemTaskQuestionIntegerBinding by
        ViewBindingLazy(AtViewItemTaskQuestionIntegerBinding::class.java) { this }

    override var model by later<TaskQuestionInteger> { item ->
        with(boundView) {
            title.text = item.question.name

            // setText fires the text watcher, so this call is wrapped in withBlockedActions to
            // match the actionsEnabled check there; a null value leaves the field empty.
            withBlockedActions {
                input.setText(item.value()?.toString())
            }
            item.question.point?.let { points ->
                this.points.text =
                    this.points.resources.getString(R.string.at_template_kpi_points, points.toDouble())
                this.points.isVisible = true
            }
            // Hides the label when point is null, so that a reused row does not keep an earlier
            // point.
            points.isVisible = item.question.point != null
            required.isVisible = item.question.isRequired
            questionIntegerView.setBackgroundResource(
                if (item.question.isShowRequired) {
                    R.drawable.at_bg_card_bordered_red
                } else {
                    R.drawable.at_bg_card
                }
            )
        }
    }

    override var actionsEnabled: Boolean = true

    override fun onFinishInflate() {
        super.onFinishInflate()

        boundView.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                if (actionsEnabled) {
                    // toIntOrNull turns blank, non-numeric or out-of-range text, such as 4a or
                    // 3000000000, into null, and update stores that null.
                    val newValue = boundView.input.trimmedOrNull()?.toIntOrNull()
                    // The model is updated before the event is sent, so receivers read the new
                    // value.
                    model.update(newValue)
                    viewHolder?.publishEvent(AdapterEvent.ModelAction(model, 0))
                }
            }
        })
    }

}
