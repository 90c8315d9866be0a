/*
 * Shows a free-text question. Binding a model fills the title, input, points, required mark and
 * card background, with the input's setText done inside withBlockedActions. A TextWatcher added
 * once in onFinishInflate writes each user change into the model and publishes a ModelAction. It
 * does so only while actionsEnabled is on, so rebinding never echoes the stored value back as an
 * edit.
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
import com.telranex.lib3.databinding.AtViewItemTaskQuestionTextBinding
import com.telranex.lib3.ui.scene.taskdetails.android.dto.TaskQuestionText

class TaskQuestionTextItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs),
    BindingView<AtViewItemTaskQuestionTextBinding>,
    AdapterModelView<TaskQuestionText>,
    TaskActionsToggle {

    override var viewHolder: MultiTypeViewHolder? = null

    override val boundView: AtViewItemTaskQuestionTextBinding by
        ViewBindingLazy(AtViewItemTaskQuestionTextBinding::class.java) { this }

    override var model by later<TaskQuestionText> { item ->
        with(boundView) {
            title.text = item.question.name
            // setText triggers afterTextChanged, and blocking keeps that call from writing the
            // value straight back and publishing an event.
            withBlockedActions { input.setText(item.value()) }
            item.question.point?.let {
                points.text = points.resources.getString(R.string.at_template_kpi_points, it)
                points.isVisible = true
            }
            // Visibility follows point either way, so a recycled row without points hides the old
            // text.
            points.isVisible = item.question.point != null
            required.isVisible = item.question.isRequired
            questionTextView.setBackgroundResource(
                if (item.question.isShowRequired) R.drawable.at_bg_card_bordered_red else R.drawable.at_bg_card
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
                    // The trimmedOrNull value goes to update, where null removes the answer. This
                    // runs after every change, so each keystroke means one update and one event.
                    model.update(boundView.input.trimmedOrNull())
                    viewHolder?.publishEvent(AdapterEvent.ModelAction(model, 0))
                }
            }
        })
    }
}
