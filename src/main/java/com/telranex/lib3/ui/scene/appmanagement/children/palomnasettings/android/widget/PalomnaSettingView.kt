/*
 * Builds a settings row in code. The title takes the spare width and a switch sits at the end;
 * setModel shows or hides the switch for each row.
 */
package com.telranex.lib3.ui.scene.appmanagement.children.palomnasettings.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat

/**
 * One row of the Palomna settings: its title and, for a setting that is switched, the switch.
 */
class PalomnaSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val title = AppCompatTextView(context)
    private val switch = SwitchCompat(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Converts 16 dp to pixels: on a screen with density 2.0 the padding is 32 px on each
        // side.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        // A width of 0 with weight 1 lets the title fill whatever width the switch leaves.
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(switch, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setModel(titleText: CharSequence, isSwitchable: Boolean) {
        title.text = titleText
        switch.visibility = if (isSwitchable) VISIBLE else GONE
    }
}
