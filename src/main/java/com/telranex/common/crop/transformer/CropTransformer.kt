/*
 * Contract for a touch-driven crop tool that draws its selection onto a canvas, exposes the
 * current cropped area, can be reset and reports its progress through Event values.
 */
package com.telranex.common.crop.transformer

import android.graphics.Canvas
import android.view.View

import com.telranex.common.crop.dto.CroppedArea

interface CropTransformer : View.OnTouchListener {

    val type: CropTransformType

    fun reset()

    fun drawCroppedArea(canvas: Canvas)

    fun getCroppedArea(): CroppedArea?

    sealed class Event {

        data class CropStarted(val startVertex: CroppedArea.Vertex, val viewPort: CroppedArea.ViewPort) : Event()

        object Reset : Event()

        object Invalidate : Event()

        data class CroppedAreaChanged(val area: CroppedArea) : Event()

        object CropCanceled : Event()
    }
}
