/*
 * Shows a free-text question as a title and an input field, hides the points view, and turns each
 * edit into a single new answer stored on the question. The text watcher is added in
 * onFinishInflate and reads model when it fires, so a question must be bound before the user
 * types. Results go out as a ModelAction through viewHolder, unless actionsEnabled is false.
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
import com.telranex.lib3.databinding.AtViewItemSfaTaskQuestionTextBinding

class SfaTaskActionQuestionTextItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs),
    BindingView<AtViewItemSfaTaskQuestionTextBinding>,
    AdapterModelView<TelranexRetailTaskQuestion>,
    SfaTaskActionActionsToggle {

    override val boundView: AtViewItemSfaTaskQuestionTextBinding by ViewBindingLazy(
        AtViewItemSfaTaskQuestionTextBinding::class.java
    ) { this }

    override var viewHolder: MultiTypeViewHolder? = null

    override var actionsEnabled: Boolean = true

    override var model: TelranexRetailTaskQuestion by later {
        with(boundView) {
            title.setText(it.text)
            // setText also runs the watcher below, so binding a non-blank value stores and
            // republishes it as a fresh answer unless actionsEnabled is false.
            input.setText(it.value)
            points.isVisible = false
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        boundView.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // With actionsEnabled false, the text can change without touching the model or
                // sending events.
                if (!actionsEnabled) {
                    return
                }
                // When trimmedOrNull gives null nothing is written, so the last stored answer
                // stays on the model.
                boundView.input.trimmedOrNull()
                    ?.let { text ->
                        model.selectedAnswers = listOf(
                            TelranexRetailTaskQuestionAnswer(
                                TelranexId.uuid(),
                                TelranexId.uuid(),
                                text,
                                timeStamp(),
                                true,
                                text,
                            )
                        )
                        // The event is sent on every accepted change, not only when editing ends.
                        viewHolder?.publishEvent(AdapterEvent.ModelAction(model, 0))
                    }
            }
        })
    }
}
