/*
 * Draws the selection header and steps its state on tap. Binding calls show with the model's
 * state. A click computes the next state, writes it into the model, redraws, and publishes
 * SelectSecondary with the model.
 */
package com.telranex.lib3.ui.scene.report.children.oos.android.adapter.select

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.lib3.databinding.AtViewItemOosSelectBinding
import com.telranex.lib3.ui.scene.report.children.oos.ReportOosContract.OosSelectHeader
import com.telranex.lib3.ui.scene.report.children.oos.ReportOosContract.OosSelectHeader.State

/**
 * The selection header of a category: a tap shows the selectors, then selects all, then none.
 */
class OosProductSelectItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), AdapterModelView<OosSelectHeader>, BindingView<AtViewItemOosSelectBinding> {

    override val boundView by ViewBindingLazy(AtViewItemOosSelectBinding::class.java) { this }
    override var viewHolder: MultiTypeViewHolder? = null

    override var model by later<OosSelectHeader> { header -> show(header.state) }

    init {
        setOnClickListener {
            val state = model.state
            // While the selector is disabled, a tap changes nothing and publishes nothing.
            if (!state.isEnableSelector) return@setOnClickListener
            // NotActive or AllSelect go to Ready, and Ready or AnySelect go to AllSelect;
            // isEnableSelector carries over. So a header with some products picked goes to
            // AllSelect on the next tap, then to Ready.
            model.state = when (state) {
                is State.NotActive, is State.AllSelect -> State.Ready(isEnableSelector = state.isEnableSelector)
                is State.Ready, is State.AnySelect -> State.AllSelect(isEnableSelector = state.isEnableSelector)
            }
            show(model.state)
            viewHolder?.publishEvent(AdapterEvent.SelectSecondary(model))
        }
    }

    private fun show(state: State) {
        with(boundView) {
            // Only AnySelect formats its text with count.
            selectedCounter.text = if (state is State.AnySelect) {
                resources.getString(state.text, state.count)
            } else {
                resources.getString(state.text)
            }
            selector.isVisible = state.isVisibleSelector
            // A null checkIcon keeps the selector's earlier image.
            state.checkIcon?.let { selector.setImageResource(it) }
            // isEnabled here is this view's own flag, and it follows isEnableSelector.
            isEnabled = state.isEnableSelector
        }
    }
}
