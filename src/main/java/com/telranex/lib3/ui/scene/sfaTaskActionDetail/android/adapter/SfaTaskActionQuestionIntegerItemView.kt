/*
 * Row view for a whole-number question. Setting the model fills the title, the value and whether
 * input is allowed. A text watcher added after inflation turns each valid number into the model's
 * value and its only selected answer, then publishes the model through the view holder. Clearing
 * actionsEnabled makes the watcher ignore edits.
 */
package com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.adapter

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
import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskQuestion
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskQuestionAnswer
import com.telranex.lib3.databinding.AtViewItemSfaTaskQuestionIntegerBinding

/**
 * A number question: each whole number typed becomes the question's one answer.
 */
class SfaTaskActionQuestionIntegerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs),
    BindingView<AtViewItemSfaTaskQuestionIntegerBinding>,
    AdapterModelView<TelranexRetailTaskQuestion>,
    SfaTaskActionActionsToggle {

    override val boundView: AtViewItemSfaTaskQuestionIntegerBinding by ViewBindingLazy(
        AtViewItemSfaTaskQuestionIntegerBinding::class.java
    ) { this }

    override var viewHolder: MultiTypeViewHolder? = null

    override var actionsEnabled: Boolean = true

    /**
     * The block fills the row from the question given; points and required marks are always hidden
     * for this type.
     */
    override var model: TelranexRetailTaskQuestion by later {
        with(boundView) {
            title.setText(it.text)
            // The watcher is already attached at this point, so this setText also runs
            // afterTextChanged; clearing actionsEnabled first keeps the bind from publishing.
            input.setText(it.value)
            input.isEnabled = it.isEditable
            points.isVisible = false
            required.isVisible = false
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        boundView.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (!actionsEnabled) {
                    return
                }
                // Parsing and reprinting normalizes the text, so " 007 " becomes "7". Empty text,
                // non-digits or a value outside Long range change nothing, and the previous answer
                // stays.
                val number = boundView.input.trimmedOrNull()?.toLongOrNull()?.toString() ?: return
                model.value = number
                // Each accepted edit replaces the selection with one new answer that has fresh ids
                // and the current time, and the number as both its text and its value.
                model.selectedAnswers = listOf(
                    TelranexRetailTaskQuestionAnswer(
                        TelranexId.uuid(),
                        TelranexId.uuid(),
                        number,
                        timeStamp(),
                        true,
                        number,
                    )
                )
                // Nothing is published while no view holder is set.
                viewHolder?.publishEvent(AdapterEvent.ModelAction(model, 0))
            }
        })
    }
}
