/*
 * Crops a bitmap to a polygon given in viewport units. The vertices are scaled to bitmap pixels
 * and traced into a closed path, and the path's bounds, clamped to the bitmap, set the size of the
 * result. The bitmap is then drawn through the path as a clip, so only pixels inside the polygon
 * are copied.
 */
package com.telranex.common.crop.cropper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF

import com.telranex.common.crop.dto.CroppedArea

import kotlin.math.roundToInt

/**
 * Cuts out the bounding box of the area, leaving transparent what lies outside the polygon.
 */
class CanvasBitmapCropper : BitmapCropper {

    override fun crop(bitmap: Bitmap, area: CroppedArea): Bitmap {
        // Float division, because the viewport is in Float; e.g. a 1000-pixel bitmap under a
        // 500-unit viewport gives 2, so vertex x 100 lands at pixel 200.
        val scaleX = bitmap.width / area.viewPort.width
        val scaleY = bitmap.height / area.viewPort.height
        val path = Path()
        area.vertices.forEachIndexed { index, vertex ->
            val x = vertex.x * scaleX
            val y = vertex.y * scaleY
            if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()

        val bounds = RectF()
        path.computeBounds(bounds, true)
        // Clamping keeps the box inside the bitmap; if the polygon has no width or lies off an
        // edge, the box is still at least one pixel wide.
        val box = Rect(
            bounds.left.roundToInt().coerceIn(0, bitmap.width - 1),
            bounds.top.roundToInt().coerceIn(0, bitmap.height - 1),
            bounds.right.roundToInt().coerceIn(1, bitmap.width),
            bounds.bottom.roundToInt().coerceIn(1, bitmap.height),
        )
        val result = Bitmap.createBitmap(
            (box.width()).coerceAtLeast(1),
            (box.height()).coerceAtLeast(1),
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(result)
        // After this shift, bitmap pixel (box.left, box.top) lands at the result's origin, and the
        // clip path, still in bitmap pixels, lines up with it.
        canvas.translate(-box.left.toFloat(), -box.top.toFloat())
        canvas.clipPath(path)
        canvas.drawBitmap(bitmap, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        return result
    }
}
