/*
 * Displays a photo count as end-aligned text on a rounded card background with padding. Its
 * leading icon switches between empty and non-empty states as the count changes.
 */
package com.telranex.lib3.ui.widget.visit

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import com.telranex.common.adapter.ModelView
import com.telranex.common.extensions.android.metrics.dpToPx
import com.telranex.common.general.ui.view.setDrawableStart
import com.telranex.lib3.R

class VisitPhotoCounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), ModelView<Int> {

    /**
     * Initializing the property bypasses this setter, so no icon is drawn until model is first
     * assigned.
     */
    private var photoCounterState = PhotoCounterState.EMPTY
        set(value) {
            field = value
            setDrawableStart(value.imgRes)
        }

    override var model: Int = 0
        set(value) {
            field = value
            // Zero and negative counts both map to EMPTY, e.g. 0 shows the empty icon and 3 the
            // non-empty one.
            photoCounterState = if (value > 0) PhotoCounterState.NOT_EMPTY else PhotoCounterState.EMPTY
            text = resources.getString(R.string.at_template_digit_number, value)
        }

    init {
        gravity = Gravity.END
        setBackgroundResource(R.drawable.at_bg_card_round_corners)
        // Horizontal padding is 8 dp and vertical 6 dp, converted to pixels for the screen
        // density.
        val dpH = dpToPx(8)
        val dpV = dpToPx(6)
        setPadding(dpH, dpV, dpH, dpV)
    }

    private enum class PhotoCounterState(
        @DrawableRes val imgRes: Int
    ) {
        EMPTY(R.drawable.at_ic_visit_photos_empty),
        NOT_EMPTY(R.drawable.at_ic_visit_photos_not_empty);
    }
}
