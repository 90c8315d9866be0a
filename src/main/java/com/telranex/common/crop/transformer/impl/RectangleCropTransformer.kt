/*
 * Keeps an axis-aligned rectangular crop selection over a view. The user first drags out a
 * rectangle, and after that drags its corners to resize it. onTouch routes each event by cropMode:
 * 0 switches to 1 and starts layout, 1 continues layout through a RectangleSelection, and 2 edits
 * the committed corners. Layout and corner edits share points, selection and pointActionDown with
 * drawCroppedArea, and they report changes through Invalidate and CroppedAreaChanged events.
 * Holding a touch away from every corner starts a timer that resets the selection on the main
 * thread.
 */
package com.telranex.common.crop.transformer.impl

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.telranex.common.crop.dto.CropSelectionRestriction
import com.telranex.common.crop.dto.CroppedArea
import com.telranex.common.crop.dto.RectangleSelection
import com.telranex.common.crop.support.findBoundingVertex
import com.telranex.common.crop.transformer.AbstractCropTransformer
import com.telranex.common.crop.transformer.CropTransformType
import com.telranex.common.crop.transformer.CropTransformer
import com.telranex.common.crop.transformer.CropTransformerConfig
import java.util.Timer
import java.util.TimerTask

/**
 * When initialCroppedArea is given, it must have exactly four vertices, or init throws
 * IllegalArgumentException.
 */
open class RectangleCropTransformer(
    config: CropTransformerConfig,
    initialCroppedArea: CroppedArea? = null,
    selectionRestriction: CropSelectionRestriction?,
    eventListener: (CropTransformer.Event) -> Unit,
) : AbstractCropTransformer(config, selectionRestriction, eventListener) {

    override val type: CropTransformType = CropTransformType.RECTANGLE

    /**
     * Holds the committed corners, and is empty while nothing is committed. PointActionDown
     * changes these PointF objects in place, so drawing and getCroppedArea see drags without
     * copying.
     */
    internal var points: MutableList<PointF> = mutableListOf()
    internal var cropAreaPath: Path = Path()
    /**
     * This is non-null only while a rectangle is being laid out in mode 1, between DOWN and UP.
     */
    internal var selection: RectangleSelection? = null
    internal var pointActionDown: PointActionDown? = null

    /**
     * These are two opposite corners taken from the initial area, and every reset rebuilds the
     * rectangle from them.
     */
    private var initialBounds: Pair<PointF, PointF>? = null

    private val timer = LongClickTimer()

    init {
        init(initialCroppedArea)
    }

    internal fun init(croppedArea: CroppedArea?) {
        // Only vertices 0 and 2 are kept, as diagonal corners. For vertices
        // (10,20),(90,20),(90,70),(10,70), the bounds are (10,20) and (90,70).
        initialBounds = croppedArea?.let {
            if (it.vertices.size != 4) {
                throw IllegalArgumentException("Unsupported CroppedArea with size ${it.vertices.size}")
            }

            val firstVertex = PointF(it.vertices[0].x, it.vertices[0].y)
            val thirdVertex = PointF(it.vertices[2].x, it.vertices[2].y)

            firstVertex to thirdVertex
        }

        // reset rebuilds points from the new bounds before the redraw is requested.
        reset()
        sendEvent(CropTransformer.Event.Invalidate)
    }

    override fun drawCroppedArea(canvas: Canvas) {
        // Any mode other than 0 fades the whole canvas first, so the selection stands out.
        if (cropMode != 0) {
            canvas.drawColor(cropFadePaint.color)
        }
        // A local copy allows the smart cast from the nullable property.
        val localSelection = selection
        if (localSelection != null) {
            val rect = localSelection.areaRect
            canvas.drawRect(rect, cropAreaPaint)
            canvas.drawRect(rect, cropAreaStrokePaint)
            canvas.drawCircle(rect.left, rect.top, config.vertexPointRadius, vertexPointPaint)
            canvas.drawCircle(rect.right, rect.top, config.vertexPointRadius, vertexPointPaint)
            canvas.drawCircle(rect.right, rect.bottom, config.vertexPointRadius, vertexPointPaint)
            canvas.drawCircle(rect.left, rect.bottom, config.vertexPointRadius, vertexPointPaint)
        } else if (points.isNotEmpty()) {
            cropAreaPath.reset()
            points.forEachIndexed { index, pointF ->
                if (index == 0) {
                    cropAreaPath.moveTo(pointF.x, pointF.y)
                } else {
                    cropAreaPath.lineTo(pointF.x, pointF.y)
                    // The closed path is drawn only after the last point, and only when there are
                    // at least three points. With one or two points, only the vertex circles
                    // appear.
                    if (index == points.size - 1 && index > 1) {
                        cropAreaPath.close()
                        canvas.drawPath(cropAreaPath, cropAreaPaint)
                        canvas.drawPath(cropAreaPath, cropAreaStrokePaint)
                    }
                }
            }
            points.forEach { point ->
                canvas.drawCircle(point.x, point.y, config.vertexPointRadius, vertexPointPaint)
            }
        }
    }

    override fun getCroppedArea(): CroppedArea? {
        if (points.isEmpty())
            return null

        // Vertices keep the order of points, and the config viewport size goes with them so
        // receivers know the coordinate space.
        val vertices = points.map { point ->
            CroppedArea.Vertex(
                x = point.x,
                y = point.y,
            )
        }
        val viewPort = CroppedArea.ViewPort(
            width = config.viewPortWidth,
            height = config.viewPortHeight,
        )
        return CroppedArea(vertices, viewPort)
    }

    override fun reset() {
        selection = null
        cropAreaPath.reset()
        points.clear()

        if (initialBounds != null) {
            initialBounds?.let {
                // The corners are built in order: first, (second.x, first.y), second, (first.x,
                // second.y). Bounds (10,20),(90,70) give (10,20),(90,20),(90,70),(10,70).
                points.addAll(
                    listOf(
                        PointF(it.first.x, it.first.y),
                        PointF(it.second.x, it.first.y),
                        PointF(it.second.x, it.second.y),
                        PointF(it.first.x, it.second.y),
                    )
                )
            }

            // With initial bounds, touches edit the corners at once. Without them, mode 0 waits
            // for a first drag.
            cropMode = 2
        } else {
            cropMode = 0
        }

        sendEvent(CropTransformer.Event.Reset)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean =
        when(cropMode) {
            0 -> {
                cropMode = 1
                handleLayoutOnTouch(event)
            }
            1 -> {
                handleLayoutOnTouch(event)
            }
            2 -> {
                handleTransformOnTouch(event)
            }
            else -> false
        }

    private fun handleLayoutOnTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A touch past the viewport's width or height is refused, and no selection starts.
                if (!checkViewPort(event)) {
                    return false
                }

                selection = RectangleSelection(
                    x0 = event.x,
                    y0 = event.y,
                    minSelectionSize = config.minCropAreaSize
                )
            }
            MotionEvent.ACTION_MOVE -> {
                // A MOVE with no selection from a DOWN returns false.
                selection?.update(
                    x = safeX(event.x),
                    y = safeY(event.y)
                ) ?: return false
                sendEvent(CropTransformer.Event.Invalidate)
            }
            MotionEvent.ACTION_UP -> {
                // UP commits the rectangle: it replaces points with its four corners, leaves
                // layout for mode 2, and reports the new area.
                val localSelection = selection ?: return false
                cropMode = 2
                points.clear()
                points.addAll(localSelection.convertToPoints())
                selection = null
                sendEvent(CropTransformer.Event.Invalidate)
                getCroppedArea()?.let {
                    sendEvent(CropTransformer.Event.CroppedAreaChanged(it))
                }
            }
        }
        return true
    }

    private fun handleTransformOnTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!checkViewPort(event)) {
                    return false
                }

                // The result is used as a pair of vertex index (first) and point (second), found
                // within touchPointInaccuracy of the touch.
                val boundingVertex = points.findBoundingVertex(event, config.touchPointInaccuracy)
                if (boundingVertex == null) {
                    pointActionDown = null

                    // Holding a touch away from the vertices resets the selection
                    timer.start {
                        reset()
                    }

                    return true
                }

                pointActionDown =
                    boundingVertex.run {
                        // opposite is the diagonal corner, two steps around. xLinkedPoint is the
                        // other corner that shares the grabbed corner's x, and yLinkedPoint is the
                        // one that shares its y.
                        PointActionDown(
                            point = second,
                            pointIndex = first,
                            opposite = getVertexWithOffset(first, 2),
                            xLinkedPoint = points.first { it != second && it.x == second.x },
                            yLinkedPoint = points.first { it != second && it.y == second.y }
                        )
                    }
            }
            MotionEvent.ACTION_MOVE -> {
                // A MOVE does nothing when no corner was grabbed on DOWN.
                pointActionDown?.takeIf { it.validate(event.x, event.y) }?.run {
                    update(
                        x = safeX(event.x),
                        y = safeY(event.y)
                    )
                    sendEvent(CropTransformer.Event.Invalidate)
                }
            }
            MotionEvent.ACTION_UP -> {
                // Releasing cancels any pending long-press reset, then redraws and reports the
                // final area.
                timer.cancel()
                if (pointInDrag != null) {
                    pointInDrag = null
                }
                sendEvent(CropTransformer.Event.Invalidate)
                getCroppedArea()?.let {
                    sendEvent(CropTransformer.Event.CroppedAreaChanged(it))
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                timer.cancel()
            }
        }
        return true
    }

    /**
     * A touch is accepted only at or inside the viewport's width and height.
     */
    internal fun checkViewPort(event: MotionEvent): Boolean =
        event.x <= config.viewPortWidth &&
                event.y <= config.viewPortHeight

    data class PointActionDown(val point: PointF,
                               val pointIndex: Int,
                               val opposite: PointF,
                               val xLinkedPoint: PointF,
                               val yLinkedPoint: PointF,
    ) {
        fun validate(x: Float, y: Float): Boolean =
            true

        /**
         * Moving a corner drags its two neighbours so the shape stays a rectangle. With corners
         * (10,20),(90,20),(90,70),(10,70), grabbing (90,70) and moving to (100,80) gives
         * (90,20)→(100,20) and (10,70)→(10,80). The opposite corner stays fixed.
         */
        fun update(x: Float, y: Float) {
            point.set(x, y)
            xLinkedPoint.x = point.x
            yLinkedPoint.y = point.y
        }
    }

    /**
     * The index wraps around the four corners. Index 3 with offset 2 gives 5-4=1, and index 0 with
     * offset 2 gives 2.
     */
    internal fun getVertexWithOffset(vertexIndex: Int, offset: Int): PointF {
        val size = 4
        var index = vertexIndex + offset
        if (index < 0) {
            index += size
        }
        if (index >= points.size) {
            index -= size
        }

        return points[index]
    }

    /**
     * TimerTask runs on a background thread, so the action is posted to the main looper, where
     * view state and events are handled.
     */
    class LongClickTimer {
        private var timer: Timer? = null
        private val handler = Handler(Looper.getMainLooper())

        fun start(action: () -> Unit) {
            // Starting again cancels any earlier pending reset, so at most one is scheduled.
            timer?.cancel()
            timer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        handler.post { action() }
                    }
                }, LONG_CLICK_RESET_DURATION)
            }
        }

        fun cancel() {
            timer?.cancel()
            timer = null
        }
    }

    companion object {
        /**
         * This is the hold delay in milliseconds before a touch away from the corners resets the
         * selection.
         */
        private const val LONG_CLICK_RESET_DURATION = 500L
        private const val LONG_CLICK_RESET_THRESHOLD = 30F
    }
}
