/*
 * Hosts a RectangleCropTransformer that draws the selection, handles touches and reports events.
 * The view only builds a config from its own pixel size and forwards calls to the transformer. A
 * transformer exists only once the view has a size. It is rebuilt on every size change and every
 * setter call, so a selection lasts only as long as one transformer does. Listeners are held by
 * the view itself.
 */
package com.telranex.common.crop.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

import com.telranex.common.crop.dto.CropSelectionRestriction
import com.telranex.common.crop.dto.CroppedArea
import com.telranex.common.crop.transformer.CropTransformType
import com.telranex.common.crop.transformer.CropTransformer
import com.telranex.common.crop.transformer.CropTransformerConfig
import com.telranex.common.crop.transformer.impl.RectangleCropTransformer

/**
 * Lets the user select a part of what lies beneath it. The selection is in view pixels; the start
 * scenario, when set, lays out the first selection. Setting the type, the scenario or the
 * restriction starts the selection anew.
 */
class CropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Lays out the first selection for a viewport.
     */
    interface StartScenario {
        /**
         * Called on each rebuild with the restriction in force; the area it returns becomes the
         * new transformer's starting selection.
         */
        fun createInitialLayout(
            viewPort: CroppedArea.ViewPort,
            selectionRestriction: CropSelectionRestriction?,
        ): CroppedArea
    }

    var transformType: CropTransformType = CropTransformType.RECTANGLE
        set(value) {
            field = value
            recreateTransformer()
        }

    /**
     * With null, the transformer is built with no initial area.
     */
    var startScenario: StartScenario? = null
        set(value) {
            field = value
            recreateTransformer()
        }

    var selectionRestriction: CropSelectionRestriction? = null
        set(value) {
            field = value
            recreateTransformer()
        }

    /**
     * Held here rather than in the transformer, so they stay registered across every rebuild.
     */
    private val listeners = mutableListOf<(CropTransformer.Event) -> Unit>()
    private var transformer: CropTransformer? = null

    fun addTransformerListener(listener: (CropTransformer.Event) -> Unit) {
        listeners.add(listener)
    }

    /**
     * Null while there is no selection.
     */
    fun getCroppedArea(): CroppedArea? = transformer?.getCroppedArea()

    /**
     * Before the view has a size there is no transformer, and this only redraws.
     */
    fun reset() {
        transformer?.reset()
        invalidate()
    }

    /**
     * A new size means a new viewport, so the transformer and its selection are built again for
     * it.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        recreateTransformer()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val transformer = transformer ?: return
        // The crop area clears the fade within its own layer only.
        val layer = canvas.saveLayer(null, null)
        transformer.drawCroppedArea(canvas)
        // Restoring to the saved count also drops any saves the transformer left open, so the
        // layer is always composited back.
        canvas.restoreToCount(layer)
    }

    /**
     * Without a transformer, touches fall through to the default View handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean =
        transformer?.onTouch(this, event) ?: super.onTouchEvent(event)

    private fun recreateTransformer() {
        // Setters called before layout stop here. onSizeChanged calls this again with the current
        // fields, so no setting is lost.
        if (width == 0 || height == 0) return
        val viewPort = CroppedArea.ViewPort(width.toFloat(), height.toFloat())
        // Sizes are given in dp so strokes and touch targets look alike on any density; e.g. at
        // density 2, touchPointInaccuracy becomes 48 pixels.
        val config = CropTransformerConfig(
            fadeColor = FADE_COLOR,
            cropAreaColor = Color.TRANSPARENT,
            vertexPointColor = Color.WHITE,
            strokeColor = Color.WHITE,
            strokeColorSecondary = Color.WHITE,
            viewPortWidth = viewPort.width,
            viewPortHeight = viewPort.height,
            vertexPointRadius = dp(6f),
            touchPointInaccuracy = dp(24f),
            strokeWidth = dp(2f),
            strokeWidthSecondary = dp(1f),
            minCropAreaSize = dp(48f),
        )
        val initialArea = startScenario?.createInitialLayout(viewPort, selectionRestriction)
        // An Invalidate event also redraws this view. Every event, Invalidate included, then goes
        // to each listener in the order they were added.
        transformer = RectangleCropTransformer(config, initialArea, selectionRestriction) { event ->
            if (event == CropTransformer.Event.Invalidate) invalidate()
            listeners.forEach { it(event) }
        }
        invalidate()
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private companion object {
        // Black at alpha 0x99, which is about 60 percent opaque.
        const val FADE_COLOR = 0x99000000.toInt()
    }
}
