/*
 * Draws a progress ring whose filled share comes from the model's value. onDraw first paints a
 * full disc in the empty colour. It then paints a wedge starting at twelve o'clock that sweeps
 * value times 360 degrees in the fill colour. Last, it clears a central circle with a transparent
 * SRC_IN paint, leaving a donut. Setting model triggers a redraw, the planogram flag switches both
 * paints to a second palette, and a null model draws only the empty ring.
 */
package com.telranex.lib3.ui.scene.report.android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.telranex.common.adapter.ModelView
import com.telranex.lib3.styling.R

class PieChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr), ModelView<PieChartView.Data> {

    /**
     * value is a fraction of the full circle. For example, 0.25 sweeps 90 degrees.
     */
    data class Data(
        val value: Float,
        val isPlanogramm: Boolean = false,
    )

    override var model: Data? = null
        set(value) {
            field = value
            invalidate()
        }

    private val emptyPaint: Paint = Paint().apply {
        color = resources.getColor(R.color.at_pie_empty)
        isAntiAlias = true
    }
    private val fillPaint = Paint().apply {
        color = resources.getColor(R.color.at_pie_fill)
        isAntiAlias = true
    }

    private val planogramEmptyPaint: Paint = Paint().apply {
        color = resources.getColor(R.color.at_gray_20)
        isAntiAlias = true
    }
    private val planogramFillPaint = Paint().apply {
        color = resources.getColor(R.color.at_blue_90)
        isAntiAlias = true
    }

    private val eraser = Paint().apply {
        color = Color.TRANSPARENT
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }
    private val eraserRadius = .8f

    init {
        // The software layer gives the view its own bitmap, so the eraser's PorterDuff mode clears
        // pixels of the pie itself.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // measuredWidth / 2 is integer division, so a width of 101 gives 50 * 0.8, or a hole
        // radius of 40f.
        val radius = measuredWidth / 2 * eraserRadius

        canvas.drawCircle(
            /* cx = */ measuredWidth / 2f,
            /* cy = */ measuredHeight / 2f,
            /* radius = */ measuredWidth / 2f,
            /* paint = */ model?.let { if (it.isPlanogramm) planogramEmptyPaint else emptyPaint }
                ?: emptyPaint,
        )

        // The arc bounds are a square of side measuredWidth at the top-left, while the circles are
        // centred on half the height. The wedge lines up with the disc only when the view is
        // square.
        rect.set(
            /* left = */ 0f,
            /* top = */ 0f,
            /* right = */ measuredWidth + 0f,
            /* bottom = */ measuredWidth + 0f,
        )

        model?.value?.let {
            canvas.drawArc(
                /* oval = */ rect,
                /* startAngle = */ -90f,
                /* sweepAngle = */ it * 360,
                /* useCenter = */ true,
                /* paint = */ model?.let { if (it.isPlanogramm) planogramFillPaint else fillPaint }
                    ?: fillPaint,
            )
        }

        canvas.drawCircle(
            measuredWidth / 2f,
            measuredHeight / 2f,
            radius,
            eraser,
        )
    }
}
