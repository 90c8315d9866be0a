/*
 * Draws two vertical and two horizontal lines at thirds of the view's size over what lies beneath,
 * and can hide them.
 */
package com.telranex.lib3.camera.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Lines the preview in thirds, so that the shelf is framed level.
 */
class CameraOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    var isGridVisible: Boolean = true
        set(value) {
            field = value
            // invalidate schedules onDraw again, so the change shows at once.
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Alpha 0x80 is about half of 0xFF, so the white lines are half see-through; a strokeWidth
        // equal to density is one dp.
        color = Color.argb(0x80, 0xFF, 0xFF, 0xFF)
        strokeWidth = resources.displayMetrics.density
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isGridVisible) return
        for (i in 1..2) {
            // For a width of 1080, i = 1 and i = 2 give x = 360 and x = 720.
            val x = width * i / 3f
            val y = height * i / 3f
            canvas.drawLine(x, 0f, x, height.toFloat(), paint)
            canvas.drawLine(0f, y, width.toFloat(), y, paint)
        }
    }
}
