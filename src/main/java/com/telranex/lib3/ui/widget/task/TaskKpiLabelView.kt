/*
 * A padded text label whose background and text color follow one of four KPI styles chosen through
 * setValue.
 */
package com.telranex.lib3.ui.widget.task

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.telranex.common.extensions.android.metrics.dpToPx
import com.telranex.lib3.styling.R

class TaskKpiLabelView : AppCompatTextView {

    private val lightTextColor = Color.WHITE
    /**
     * Resolved from resources during construction, before either constructor body runs.
     */
    private val darkTextColor = resources.getColor(R.color.at_aubergine_800)

    /**
     * Delegates to the two-argument constructor so that both construction paths apply the padding.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setPadding(dpToPx(8), dpToPx(4), dpToPx(8), dpToPx(4))
    }

    /**
     * Sets the text and picks a background drawable per style; NEUTRAL and WARNING pair with the
     * dark color, SUCCESS and ERROR with white.
     */
    fun setValue(label: CharSequence, style: Style) {
        text = label
        when (style) {
            Style.NEUTRAL -> {
                setBackgroundResource(com.telranex.lib3.R.drawable.at_bg_kpi_gray)
                setTextColor(darkTextColor)
            }

            Style.SUCCESS -> {
                setBackgroundResource(com.telranex.lib3.R.drawable.at_bg_kpi_green)
                setTextColor(lightTextColor)
            }

            Style.ERROR -> {
                setBackgroundResource(com.telranex.lib3.R.drawable.at_bg_kpi_red)
                setTextColor(lightTextColor)
            }

            Style.WARNING -> {
                setBackgroundResource(com.telranex.lib3.R.drawable.at_bg_kpi_yellow)
                setTextColor(darkTextColor)
            }
        }
    }

    enum class Style {
        NEUTRAL, SUCCESS, ERROR, WARNING
    }

}
