/*
 * Draws a filled, anti-aliased circle centred in the view, light grey until a colour is set.
 */
package com.telranex.lib3.ui.widget.scene

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A round mark in a scene type's colour.
 */
class DotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }

    fun setDotColor(color: Int) {
        paint.color = color
        // Schedules a redraw so the new colour appears.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the shorter side, so the circle fits inside a non-square view; for example, 40 by
        // 24 px draws a radius of 12 centred at (20, 12).
        val radius = minOf(width, height) / 2f
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }
}
