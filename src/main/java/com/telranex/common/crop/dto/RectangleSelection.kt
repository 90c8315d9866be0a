package com.telranex.common.crop.dto

import android.graphics.PointF
import android.graphics.RectF

import kotlin.math.max
import kotlin.math.min

/**
 * A rectangle being drawn from (x0, y0) to the last point it was updated to. Each side is at least
 * minSelectionSize long, grown in the direction of the drag.
 */
class RectangleSelection(
    private val x0: Float,
    private val y0: Float,
    private val minSelectionSize: Float,
) {
    private var x1: Float = x0
    private var y1: Float = y0

    fun update(x: Float, y: Float) {
        x1 = x
        y1 = y
    }

    val areaRect: RectF
        get() {
            val endX = if (x1 >= x0) max(x1, x0 + minSelectionSize) else min(x1, x0 - minSelectionSize)
            val endY = if (y1 >= y0) max(y1, y0 + minSelectionSize) else min(y1, y0 - minSelectionSize)
            return RectF(min(x0, endX), min(y0, endY), max(x0, endX), max(y0, endY))
        }

    /**
     * The corners, clockwise from the top left one.
     */
    fun convertToPoints(): List<PointF> = areaRect.run {
        listOf(PointF(left, top), PointF(right, top), PointF(right, bottom), PointF(left, bottom))
    }
}
