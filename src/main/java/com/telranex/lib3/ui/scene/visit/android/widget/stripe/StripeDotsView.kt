/*
 * Draws a horizontal row of equal-sized dots centred in the view, where one dot can be drawn at
 * full opacity and the rest are faded. Setting dotsCount or gravity triggers a redraw, and so does
 * a non-null selection. onDraw lays the dots out from calculateSpan and places them vertically
 * according to gravity.
 */
package com.telranex.lib3.ui.scene.visit.android.widget.stripe

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.telranex.common.extensions.android.metrics.dpToPx

class StripeDotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    enum class DotsGravity {
        TOP,
        CENTER,
        BOTTOM,
    }

    var dotsCount: Int = 0
        set(value) {
            if (value < 0) throw IllegalArgumentException("dotsCount must be zero or a positive integer")
            field = value
            invalidate()
        }

    /**
     * Null clears the highlight without requesting a redraw. -1 is also accepted and matches no
     * dot, and any index at or above dotsCount throws.
     */
    var selection: Int? = null
        set(value) {
            if (value == null) {
                field = null
                return
            }
            if (value >= dotsCount || value < -1) {
                throw IllegalArgumentException("Invalid index: $value. Dots count is $dotsCount")
            }
            field = value
            invalidate()
        }

    private val dotRadius = dpToPx(3.5f)
    private val dotsInterval = dpToPx(9f)

    private val activeDotPaint =
        Paint().apply {
            color = Color.WHITE
        }

    private val inactiveDotPaint =
        Paint().apply {
            color = Color.WHITE
            // Alpha 76 of 255 leaves inactive dots at roughly 30% opacity.
            alpha = 76 // 0 - 255
        }

    var gravity: DotsGravity = DotsGravity.TOP
        set(value) {
            field = value
            invalidate()
        }

    fun addDot() {
        dotsCount += 1
    }

    /**
     * Returns false at zero instead of letting the setter throw on a negative count.
     */
    fun removeDot(): Boolean {
        return if (dotsCount > 0) {
            dotsCount -= 1
            true
        } else {
            false
        }
    }

    override fun onDraw(canvas: Canvas) {
        // A single dot or none draws nothing.
        if (dotsCount < 2) return
        val halfWidth = measuredWidth / 2f
        val centerY =
            when (gravity) {
                DotsGravity.TOP -> {
                    dotRadius
                }
                DotsGravity.CENTER -> {
                    measuredHeight / 2f
                }
                DotsGravity.BOTTOM -> {
                    measuredHeight - dotRadius
                }
            }
        // With radius 3.5 and interval 9, three dots span 21 + 18 = 39. So startX = halfWidth -
        // 19.5, and the centres fall at halfWidth - 16, halfWidth and halfWidth + 16.
        val startX = halfWidth - calculateSpan(dotsCount) / 2.toInt()
        val activeIndex = selection ?: -1
        for (index in 0 until dotsCount) {
            val paint = if (index == activeIndex) activeDotPaint else inactiveDotPaint
            canvas.drawCircle(
                startX + calculateSpan(index + 1) - dotRadius,
                centerY,
                dotRadius,
                paint
            )
        }
    }

    /**
     * Width covered by dotsCount dots: their diameters plus the gaps between neighbours. In
     * onDraw, span(index + 1) minus dotRadius gives the offset of that dot's centre.
     */
    private fun calculateSpan(dotsCount: Int): Float {
        return dotsCount * dotRadius * 2 + (dotsCount - 1) * dotsInterval
    }
}
