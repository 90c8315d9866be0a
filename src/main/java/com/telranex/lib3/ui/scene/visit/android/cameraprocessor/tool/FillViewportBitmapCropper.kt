/*
 * Crops a bitmap after first enlarging the crop area's viewport along one axis so that its aspect
 * ratio matches the bitmap's. Every vertex shifts by half the added length, so the selection stays
 * centered. The adjusted area then goes to a canvas-based cropper, which does the actual pixel
 * work.
 */
package com.telranex.lib3.ui.scene.visit.android.cameraprocessor.tool

import android.graphics.Bitmap

import com.telranex.common.crop.cropper.BitmapCropper
import com.telranex.common.crop.cropper.CanvasBitmapCropper
import com.telranex.common.crop.dto.CroppedArea

/**
 * This cropper stretches the crop viewport to the aspect ratio of the bitmap and
 * shifts the vertices so that they stay centered, then crops with [CanvasBitmapCropper].
 */
class FillViewportBitmapCropper : BitmapCropper {

    private val realCropper: BitmapCropper = CanvasBitmapCropper()

    override fun crop(bitmap: Bitmap, area: CroppedArea): Bitmap {
        val croppedArea = area.fillViewPort(
            originBitmap = bitmap,
            canvasViewPort = area.viewPort,
            croppedArea = area,
        )
        return realCropper.crop(bitmap, croppedArea)
    }

    private fun CroppedArea.fillViewPort(
        originBitmap: Bitmap,
        canvasViewPort: CroppedArea.ViewPort,
        croppedArea: CroppedArea,
    ): CroppedArea {
        // Scale factors from bitmap to viewport per axis; the larger one decides which viewport
        // side is kept and which is stretched.
        val ratioW = canvasViewPort.width / originBitmap.width
        val ratioH = canvasViewPort.height / originBitmap.height
        return if (ratioW > ratioH) {
            val predictedHeight = originBitmap.height * ratioW
            var newViewPort = croppedArea.viewPort.copy(
                width = croppedArea.viewPort.width,
                height = predictedHeight,
            )
            // Example: a 1000x500 viewport over a 1000x1000 bitmap gives ratios 1 and 0.5, a
            // predicted height of 1000 and an offset of 250 added to every y.
            val offset = (newViewPort.height - croppedArea.viewPort.height) / 2
            val newVertices = croppedArea.vertices.map {
                it.copy(
                    y = it.y + offset,
                )
            }
            CroppedArea(vertices = newVertices, viewPort = newViewPort)
        } else {
            // Equal ratios land here with a predicted width equal to the current width, so the
            // offset is zero and no vertex moves.
            val predictedWidth = originBitmap.width * ratioH
            var newViewPort = croppedArea.viewPort.copy(
                width = predictedWidth,
                height = croppedArea.viewPort.height,
            )
            val offset = (newViewPort.width - croppedArea.viewPort.width) / 2
            val newVertices = croppedArea.vertices.map {
                it.copy(
                    x = it.x + offset,
                )
            }
            CroppedArea(vertices = newVertices, viewPort = newViewPort)
        }
    }
}
