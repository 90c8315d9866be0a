/*
 * Draws a realogram over a photo: brand blocks, then the eye level, then the product boxes, so
 * boxes end up on top. Every coordinate is in the photo's source pixels; rectOf scales it by the
 * SourceBitmapParams against the realogram's sourceWidth and sourceHeight, so both setModel and
 * setSourceBitmapParams must have been called for boxes to line up. Each setter invalidates so the
 * next draw uses the new values. On a touch that ends over a non-other box, ItemSelected is sent
 * and the touch is consumed; every other touch goes to the touch mirror, or to View's own handling
 * when no mirror is set.
 */
package com.telranex.lib3.ui.scene.photodetails.android.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.telranex.common.general.data.datasource.DataSource
import com.telranex.common.general.data.datasource.DefaultDataSource
import com.telranex.lib3.styling.R
import com.telranex.lib3.ui.scene.photodetails.PhotoDetailsContract

/**
 * The recognized products drawn over the photo as boxes in their status colours, with the brand
 * blocks and the eye level. A tap on a box selects its product; other touches go on to the
 * mirror.
 */
class PhotoRealogramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs), DataSource<PhotoRealogramView.Event> by DefaultDataSource() {

    /**
     * The only event, sent on ACTION_UP over a selectable box.
     */
    sealed class Event {
        data class ItemSelected(val item: PhotoDetailsContract.Realogram.Item) : Event()
    }

    /**
     * Where the photo lies in this view, so that boxes in the photo's pixels land on it.
     */
    data class SourceBitmapParams(
        val width: Float,
        val height: Float,
        val left: Float,
        val top: Float,
        val isOfflineRecognition: Boolean,
        val isHistoricalPhoto: Boolean,
    )

    /**
     * Null means nothing is drawn and no touch selects a box.
     */
    private var realogram: PhotoDetailsContract.Realogram? = null
    /**
     * Until set, rectOf draws source coordinates unscaled.
     */
    private var params: SourceBitmapParams? = null
    /**
     * Receives each touch not consumed as a box selection.
     */
    private var touchMirror: ((View, MotionEvent) -> Boolean)? = null

    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // A 2 dp stroke; the other paints copy this style and width.
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private val otherPaint = Paint(boxPaint).apply { color = ContextCompat.getColor(context, R.color.at_realogram_rect_other) }
    private val brandPaint = Paint(boxPaint).apply { color = ContextCompat.getColor(context, R.color.at_realogram_brand_block) }
    private val eyeLevelPaint = Paint(boxPaint).apply { color = ContextCompat.getColor(context, R.color.at_realogram_eye_level) }
    /**
     * Used when an item's boxColor cannot be parsed.
     */
    private val defaultColor = ContextCompat.getColor(context, R.color.at_realogram_rect)

    fun setModel(realogram: PhotoDetailsContract.Realogram?) {
        this.realogram = realogram
        invalidate()
    }

    fun setSourceBitmapParams(params: SourceBitmapParams) {
        this.params = params
        invalidate()
    }

    fun setTouchMirror(mirror: (View, MotionEvent) -> Boolean) {
        touchMirror = mirror
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Without a model only the superclass drawing happens.
        val realogram = realogram ?: return
        realogram.brandBlocks.forEach { canvas.drawRect(rectOf(it.x1, it.y1, it.x2, it.y2), brandPaint) }
        realogram.eyeLevel?.let { canvas.drawRect(rectOf(it.x1, it.y1, it.x2, it.y2), eyeLevelPaint) }
        realogram.items.forEach { item ->
            if (item.isOther && !realogram.showOtherProducts) return@forEach
            val paint = if (item.isOther) {
                otherPaint
            } else {
                // Color.parseColor throws on strings it cannot read; runCatching turns that into
                // defaultColor. The shared boxPaint is recoloured before each item is drawn.
                boxPaint.apply { color = runCatching { Color.parseColor(item.boxColor) }.getOrDefault(defaultColor) }
            }
            canvas.drawRect(itemRect(item), paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_UP is checked for a hit, so DOWN and MOVE always reach the mirror.
        // lastOrNull picks the last box drawn, i.e. the topmost where boxes overlap. Other
        // products are never selectable, even when shown.
        if (event.action == MotionEvent.ACTION_UP) {
            realogram?.items
                ?.lastOrNull { !it.isOther && itemRect(it).contains(event.x, event.y) }
                ?.let {
                    notifyDataSourceClients(Event.ItemSelected(it))
                    return true
                }
        }
        // Whatever the mirror returns decides whether the touch is consumed.
        return touchMirror?.invoke(this, event) ?: super.onTouchEvent(event)
    }

    /**
     * Item coordinates are integers; brand blocks and the eye level already pass floats to rectOf.
     */
    private fun itemRect(item: PhotoDetailsContract.Realogram.Item): RectF =
        rectOf(item.x1.toFloat(), item.y1.toFloat(), item.x2.toFloat(), item.y2.toFloat())

    /**
     * Coordinates are in the photo's pixels, as the recognition measured them.
     */
    private fun rectOf(x1: Float, y1: Float, x2: Float, y2: Float): RectF {
        val realogram = realogram
        val params = params
        // Without both inputs, or with a zero source size, the coordinates are used as view pixels
        // unscaled; the zero check keeps the scale finite.
        if (realogram == null || params == null || realogram.sourceWidth == 0 || realogram.sourceHeight == 0) {
            return RectF(x1, y1, x2, y2)
        }
        // A 4000x3000 source drawn at 1000x750 with left 20 and top 0 gives scale 0.25, so x1 =
        // 400 lands at 20 + 100 = 120.
        val scaleX = params.width / realogram.sourceWidth
        val scaleY = params.height / realogram.sourceHeight
        return RectF(
            params.left + x1 * scaleX,
            params.top + y1 * scaleY,
            params.left + x2 * scaleX,
            params.top + y2 * scaleY,
        )
    }
}
