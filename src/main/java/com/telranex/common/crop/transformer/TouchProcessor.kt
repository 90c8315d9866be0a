package com.telranex.common.crop.transformer

import android.graphics.PointF
import android.view.MotionEvent

import kotlin.math.hypot

/**
 * Tells a click from a drag: a touch released within clickThreshold pixels of where it went down.
 */
interface TouchProcessor {
    var clickThreshold: Float
    var touchDownLocation: PointF?

    fun detectClick(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> touchDownLocation = PointF(event.x, event.y)
            MotionEvent.ACTION_UP -> {
                val down = touchDownLocation ?: return false
                touchDownLocation = null
                return hypot(event.x - down.x, event.y - down.y) < clickThreshold
            }
            MotionEvent.ACTION_CANCEL -> touchDownLocation = null
        }
        return false
    }
}
