/*
 * A chip view for one filter category. Assigning model draws the title, colours and chevron mark
 * from the category's currentState and sets the chevron's click behaviour. A click on the chip
 * publishes an adapter event through the view holder, and its type depends on the category key.
 * FilterAdapterItem supplies onChevronClick after binding.
 */
package com.telranex.lib3.filters.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.lib3.databinding.AtViewItemFilterBinding
import com.telranex.lib3.filters.filter.category.FilterCategory

/**
 * A filter chip: the category's name, or its chosen item, coloured by its select state.
 */
class FilterItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs),
    AdapterModelView<FilterCategory<*>>,
    BindingView<AtViewItemFilterBinding> {

    override val boundView: AtViewItemFilterBinding by ViewBindingLazy(AtViewItemFilterBinding::class.java) { this }

    override var viewHolder: MultiTypeViewHolder? = null

    /**
     * Set by FilterAdapterItem after each bind. While it is null, a chevron click on a Selected
     * chip does nothing.
     */
    var onChevronClick: (() -> Unit)? = null

    /**
     * The block receives the category being assigned as it and redraws the whole view from it.
     */
    override var model: FilterCategory<*> by later {
        val state = it.currentState
        // Only these three states carry a text value; every other state leaves the title to the
        // fallbacks.
        val selected = when (state) {
            is FilterCategory.SelectState.Selected -> state.value
            is FilterCategory.SelectState.SelectedNotClearable -> state.value
            is FilterCategory.SelectState.Unselected -> state.value
            else -> null
        }
        // Uses the first non-empty of three: the chosen value, then defaultName, then the title
        // resource. For example, Selected("") with defaultName "" shows
        // resources.getString(title).
        boundView.title.text = selected?.takeIf { value -> value.isNotEmpty() }
            ?: it.defaultName.takeIf { name -> name.isNotEmpty() }
            ?: resources.getString(it.title)
        boundView.title.setTextColor(ContextCompat.getColor(context, state.textColor))
        setBackgroundColor(ContextCompat.getColor(context, state.backgroundColor))
        // Hidden when the state has no chevron drawable, and then the listener below is never
        // reached.
        boundView.chevron.isVisible = state.chevron != null
        state.chevron?.let { chevron -> boundView.chevron.setImageResource(chevron) }
        // Only a clearable selection is cleared from its mark; otherwise the mark opens the choices.
        boundView.chevron.setOnClickListener {
            // Reads model.currentState at click time, not the state at bind. Only Selected clears.
            // SelectedNotClearable and the other states call performClick, which runs the chip's
            // own listener and opens the choices.
            if (model.currentState is FilterCategory.SelectState.Selected) onChevronClick?.invoke() else performClick()
        }
    }

    init {
        // Reads model when clicked, so the event carries the category bound at that moment.
        setOnClickListener {
            // The two toggle keys get their own event types so that receivers can flip them rather
            // than open a list.
            val event = when (model.key) {
                FilterCategory.Key.AVAILABILITY -> AdapterEvent.SelectSecondary(model)
                FilterCategory.Key.ONLY_MATRIX -> AdapterEvent.SelectThirdly(model)
                else -> AdapterEvent.Select(model)
            }
            // While viewHolder is null, the event is dropped.
            viewHolder?.publishEvent(event)
        }
    }
}
