/*
 * Shows a signed whole-number change as a badge that stays visible even at zero. setValue sorts
 * the value into one of the RelativeToZero states, formats its absolute value with a percent or
 * count template chosen by mode, and hands both to setValueInner. setValueInner then applies the
 * state's background, icon and text. mode and the inversion flag are read only inside setValue, so
 * they must be set before it is called, and changing them later redraws nothing.
 */
package com.telranex.lib3.ui.scene.report.android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.DrawableRes

import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewDeltaBinding
import kotlin.math.abs

class DeltaTextNewView @JvmOverloads constructor(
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
        // Inversion swaps which sign counts as good. With isInverted true, -5 maps to POSITIVE and
        // 5 to NEGATIVE, while 0 is ZERO either way.
        val relative = when  {
            value > 0 -> if (isInverted) RelativeToZero.NEGATIVE else RelativeToZero.POSITIVE
            value < 0 -> if (isInverted) RelativeToZero.POSITIVE else RelativeToZero.NEGATIVE
            else -> RelativeToZero.ZERO
        }

        val percentTemplate = when (mode) {
            Mode.PERCENT -> resources.getString(R.string.at_template_percent)
            Mode.COUNT -> resources.getString(R.string.at_template_digit_number)
        }
        // The sign is shown by the icon and background, so only the magnitude is formatted. For
        // example, -12 in PERCENT mode is formatted from 12.
        val formattedValue = String.format(percentTemplate, abs(value))

        setValueInner(formattedValue, relative)
    }

    private fun setValueInner(value: String, relative: RelativeToZero) {
        setBackgroundResource(relative.backgroundColor)
        // ZERO has no icon, so the icon view is cleared.
        boundView.deltaIcon.setImageResource(relative.diffIconRes ?: 0)
        boundView.deltaValue.text = value
    }

    enum class Mode {
        PERCENT,
        COUNT,
    }

    /**
     * Each state pairs a background selector with an optional arrow icon. Only ZERO has no icon.
     */
    enum class RelativeToZero(
        @DrawableRes val backgroundColor: Int,
        @DrawableRes val diffIconRes: Int?,
    ) {
        POSITIVE(
            backgroundColor = R.drawable.at_selector_delta_positive,
            diffIconRes = R.drawable.at_ic_delta_up,
        ),
        NEGATIVE(
            backgroundColor = R.drawable.at_selector_delta_negative,
            diffIconRes = R.drawable.at_ic_delta_down,
        ),
        ZERO(
            backgroundColor = R.drawable.at_selector_delta_zero,
            diffIconRes = null,
        ),
    }
}
