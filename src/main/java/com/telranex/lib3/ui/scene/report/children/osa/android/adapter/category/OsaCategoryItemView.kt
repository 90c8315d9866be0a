/*
 * Renders one category row. Binding the model fills in the name, the actual and plan counts and a
 * percentage, and colours the percentage from its value and the current view attributes. The
 * colour is computed only inside the model block, so setViewAttributes has to be called before the
 * model is assigned. A tap publishes a toggle-children request through the attached view holder,
 * and isExpanded swaps the expand icon.
 */
package com.telranex.lib3.ui.scene.report.children.osa.android.adapter.category

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewItemOsaCategoryBinding
import com.telranex.lib3.ui.scene.report.children.osa.ReportOsaContract.OsaCategory

class OsaCategoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs),
    AdapterModelView<OsaCategory>,
    BindingView<AtViewItemOsaCategoryBinding> {

    companion object {
        /**
         * Success threshold: a percent equal to or above this value gets the success colour.
         */
        const val SUCCESS_VALUE_PERCENT = 100
        val DEFAULT_VIEW_ATTRIBUTES = ViewAttributes(
            isSourcePalomna = false,
        )
    }

    override val boundView by ViewBindingLazy(AtViewItemOsaCategoryBinding::class.java) { this }
    override var viewHolder: MultiTypeViewHolder? = null

    var isExpanded: Boolean = false
        set(value) {
            field = value
            val iconId = if (value) R.drawable.at_ic_hide_content_blue
            else R.drawable.at_ic_show_content_gray
            boundView.expandIcon.setImageResource(iconId)
        }

    /**
     * Colours are resolved once, at construction, from the view's resources.
     */
    private val successValueColor = resources.getColor(com.telranex.lib3.styling.R.color.at_success)
    private val palomnaValueColor = resources.getColor(com.telranex.lib3.styling.R.color.at_palomna_values)
    private val defaultValueColor = resources.getColor(com.telranex.lib3.styling.R.color.at_gray_500)

    /**
     * Kept across rebinds, so a reused view keeps the last attributes it was given until they are
     * replaced.
     */
    private var viewAttributes = DEFAULT_VIEW_ATTRIBUTES

    init {
        setOnClickListener { viewHolder?.publishEvent(AdapterEvent.ToggleChildren(model)) }
    }

    override var model by later<OsaCategory> { model ->
        boundView.apply {
            name.text = model.name
            actualValue.text = resources.getString(
                R.string.at_template_digit_number,
                model.values.actualCount,
            )
            planValue.text = resources.getString(
                R.string.at_template_digit_number,
                model.values.planCount,
            )
            value.text = resources.getString(
                R.string.at_template_percent,
                model.values.valuePercent,
            )
            // The colour is fixed here. Changing the attributes afterwards has no effect until the
            // model is assigned again.
            value.setTextColor(getValueColor(model.values.valuePercent))
        }
    }

    /**
     * Only stores the attributes and redraws nothing, so call it before assigning the model.
     */
    fun setViewAttributes(attributes: ViewAttributes) {
        viewAttributes = attributes
    }

    /**
     * The source flag takes priority over the percent. With isSourcePalomna true, both 40 and 120
     * get the palomna colour. Otherwise 99 gets the gray default, and 100 or 150 get the success
     * colour.
     */
    private fun getValueColor(value: Int): Int = when {
        viewAttributes.isSourcePalomna -> palomnaValueColor
        value < SUCCESS_VALUE_PERCENT -> defaultValueColor
        else -> successValueColor
    }

    data class ViewAttributes(
        val isSourcePalomna: Boolean,
    )

}
