/*
 * Base for crop transformers that holds the drawing paints, the crop mode and the touch and click
 * state, all built from a CropTransformerConfig. Subclasses read cropMode, pointInDrag and
 * selectionRestriction while they handle touches. They clamp coordinates through safeX and safeY,
 * and report changes to their owner with sendEvent, which forwards each event to the listener
 * passed in. When no restriction is given, selection is bounded by the whole viewport.
 */
package com.telranex.common.crop.transformer

import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.MotionEvent

import com.telranex.common.crop.dto.CropSelectionRestriction

abstract class AbstractCropTransformer(
    protected val config: CropTransformerConfig,
    selectionRestriction: CropSelectionRestriction?,
    private val eventListener: (CropTransformer.Event) -> Unit
) : CropTransformer, TouchProcessor {

    companion object {
        const val MODE_IDLE = 0
        const val MODE_LAYOUT = 1
        const val MODE_TRANSFORM = 2
        const val MODE_COMPLETE = 3
    }

    /**
     * Falls back to the full viewport rectangle from the config, so clamping has bounds even
     * without a restriction.
     */
    protected val selectionRestriction = selectionRestriction ?: CropSelectionRestriction(
        left = 0f,
        top = 0f,
        right = config.viewPortWidth,
        bottom = config.viewPortHeight,
    )

    protected val cropFadePaint = Paint().apply {
        color = config.fadeColor
        isAntiAlias = true
    }

    protected val cropAreaPaint = Paint().apply {
        color = config.cropAreaColor
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }

    protected val vertexPointPaint = Paint().apply {
        color = config.vertexPointColor
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
    }

    protected val cropAreaStrokePaint = Paint().apply {
        color = config.strokeColor
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = config.strokeWidth
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
    }

    protected val cropAreaStrokePaintSecondary = Paint().apply {
        color = config.strokeColorSecondary
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = config.strokeWidthSecondary
        // Draws dashes 10 units long separated by gaps of 10 units.
        pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
    }

    protected var cropMode = MODE_IDLE
        set(value) {
            // Throws IllegalArgumentException for any value outside 0..3, so the mode stays one of
            // the four constants above.
            require(value in MODE_IDLE..MODE_COMPLETE) {
                "Unknown crop mode: $value"
            }
            field = value
        }

    override var clickThreshold: Float = 50f

    override var touchDownLocation: PointF? = null

    override fun detectClick(event: MotionEvent): Boolean = super.detectClick(event)

    protected var pointInDrag: PointF? = null

    protected fun sendEvent(event: CropTransformer.Event) {
        eventListener.invoke(event)
    }

    /**
     * A negative x becomes 0 first; otherwise x is pulled into left..right. With left 20 and right
     * 300, 10 becomes 20 and 350 becomes 300.
     */
    protected fun safeX(x: Float): Float = when {
        x < 0f -> 0f
        x < selectionRestriction.left -> selectionRestriction.left
        x > selectionRestriction.right -> selectionRestriction.right
        else -> x
    }

    protected fun safeY(y: Float): Float = when {
        y < 0f -> 0f
        y < selectionRestriction.top -> selectionRestriction.top
        y > selectionRestriction.bottom -> selectionRestriction.bottom
        else -> y
    }
}
