/*
 * Shows a signed Int or Float change as an up or down badge, and hides it for zero. Each setValue
 * overload first calls shouldBeVisible, which sets visibility as a side effect and reports whether
 * to go on. Only a non-zero value picks a template by mode, formats its absolute value and passes
 * it with a positive flag to setValueInner, which sets the matching background, icon and text. At
 * zero, the old text, icon and background stay in place under the hidden view.
 */
package com.telranex.lib3.ui.scene.report.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewDeltaBinding
import kotlin.math.abs

class DeltaTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), BindingView<AtViewDeltaBinding> {

    override val boundView: AtViewDeltaBinding by ViewBindingLazy(AtViewDeltaBinding::class.java) { this }

    var mode: Mode = Mode.PERCENT

    private var isInverted: Boolean = false

    fun setInverted(inverted: Boolean) {
        isInverted = inverted
    }

    fun isInverted(): Boolean {
        return isInverted
    }

    init {
        inflateChild(R.layout.at_view_delta)
    }

    fun setValue(value: Int) {
        val isVisible = shouldBeVisible { value != 0 }

        if (isVisible) {
            // With inversion, -3 counts as positive and gets the up arrow. Without it, 3 does.
            // Zero never reaches this line.
            val isPositive = if (isInverted) value < 0 else value > 0

            val percentTemplate = when (mode) {
                Mode.PERCENT -> resources.getString(R.string.at_template_percent)
                Mode.COUNT -> resources.getString(R.string.at_template_digit_number)
            }
            val formattedValue = String.format(percentTemplate, abs(value))

            setValueInner(formattedValue, isPositive)
        }
    }

    /**
     * This overload differs from the Int one only in comparing against 0f and in the resource used
     * for the PERCENT template.
     */
    fun setValue(value: Float) {
        val isVisible = shouldBeVisible { value != 0f }

        if (isVisible) {
            val isPositive = if (isInverted) value < 0 else value > 0
            val percentTemplate = when (mode) {
                Mode.PERCENT -> resources.getString(R.string.at_template_double_number_percent)
                Mode.COUNT -> resources.getString(R.string.at_template_digit_number)
            }
            val formattedValue = String.format(percentTemplate, abs(value))

            setValueInner(formattedValue, isPositive)
        }
    }

    /**
     * INVISIBLE keeps the badge's layout space rather than collapsing it as GONE would, so
     * neighbouring views don't shift when the value becomes zero.
     */
    private fun shouldBeVisible(check: () -> Boolean): Boolean {
        val notZero = check()
        visibility = if (notZero) View.VISIBLE else View.INVISIBLE
        return notZero
    }

    private fun setValueInner(value: String, isPositive: Boolean) {
        if (isPositive) {
            setBackgroundResource(R.drawable.at_selector_delta_positive)
            boundView.deltaIcon.setImageResource(R.drawable.at_ic_delta_up)
        } else {
            setBackgroundResource(R.drawable.at_selector_delta_negative)
            boundView.deltaIcon.setImageResource(R.drawable.at_ic_delta_down)
        }
        boundView.deltaValue.text = value
    }

    enum class Mode {
        PERCENT,
        COUNT,
    }
}
