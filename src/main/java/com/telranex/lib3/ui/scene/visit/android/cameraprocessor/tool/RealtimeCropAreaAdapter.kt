/*
 * Maps a crop area into the orientation the camera renders at, and leaves it unchanged at zero
 * rotation. Otherwise an Android Matrix rotates every vertex about the origin and translates it
 * back into view using the crop view's measured size. For the quarter turns the viewport's width
 * and height are swapped.
 */
package com.telranex.lib3.ui.scene.visit.android.cameraprocessor.tool

import android.graphics.Matrix

import com.telranex.common.crop.dto.CroppedArea
import com.telranex.common.crop.widget.CropView
import com.telranex.lib3.camera.contract.TelranexCamera

/**
 * This class transforms origin [CroppedArea] with camera rotation to rendered [CroppedArea].
 */
class RealtimeCropAreaAdapter(
    private val camera: TelranexCamera,
    private val cropView: CropView,
) : CropAreaAdapter {

    override fun adapt(originalArea: CroppedArea): CroppedArea {
        return rotateCropAreaIfNeeded(originalArea)
    }

    private fun rotateCropAreaIfNeeded(croppedArea: CroppedArea): CroppedArea {
        val targetRotation = camera.targetRotation
        if (targetRotation == TelranexCamera.Rotation.DEGREES_0) {
            return croppedArea
        }
        val measuredWidth = cropView.measuredWidth.toFloat()
        val measuredHeight = cropView.measuredHeight.toFloat()
        // Each offset pair is the translation applied after rotation; for 90 degrees the Matrix
        // maps (x, y) to (-y, x), so adding measuredHeight turns point (10, 20) with a height of
        // 800 into (780, 10).
        val (newViewPort: CroppedArea.ViewPort, offset: Pair<Float, Float>) = when (targetRotation) {
            TelranexCamera.Rotation.DEGREES_0 -> croppedArea.viewPort to (0f to 0f)
            TelranexCamera.Rotation.DEGREES_90 -> CroppedArea.ViewPort(
                croppedArea.viewPort.height,
                croppedArea.viewPort.width,
            ) to (measuredHeight to 0f)
            TelranexCamera.Rotation.DEGREES_270 -> CroppedArea.ViewPort(
                croppedArea.viewPort.height,
                croppedArea.viewPort.width,
            ) to (0f to measuredWidth)
            TelranexCamera.Rotation.DEGREES_180 -> croppedArea.viewPort to (measuredWidth to measuredHeight)
        }
        val matrix = Matrix().apply {
            setRotate(targetRotation.degrees.toFloat())
            postTranslate(offset.first, offset.second)
        }

        // Vertices are flattened into interleaved x, y pairs because mapPoints transforms such an
        // array in place, and they are read back in the same order below.
        val pts = FloatArray(croppedArea.vertices.size * 2)
        croppedArea.vertices.forEachIndexed { index, vertex ->
            pts[index * 2] = vertex.x
            pts[index * 2 + 1] = vertex.y
        }
        matrix.mapPoints(pts)

        val transformedVertices = mutableListOf<CroppedArea.Vertex>()

        for (i in croppedArea.vertices.indices) {
            val newVertex = CroppedArea.Vertex(pts[i * 2], pts[i * 2 + 1])
            transformedVertices += newVertex
        }

        return CroppedArea(
            vertices = transformedVertices,
            viewPort = newViewPort,
        )
    }
}
