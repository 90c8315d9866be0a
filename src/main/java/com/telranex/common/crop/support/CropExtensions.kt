/*
 * Finds the first point lying within touchPointInaccuracy of the touch on both axes, and returns
 * its index with the point, or null if none is near.
 */
package com.telranex.common.crop.support

import android.graphics.PointF
import android.view.MotionEvent

import kotlin.math.abs

fun Iterable<PointF>.findBoundingVertex(event: MotionEvent, touchPointInaccuracy: Float): Pair<Int, PointF>? {
    val point =  this.find { abs(it.x - event.x) < touchPointInaccuracy && abs(it.y - event.y) < touchPointInaccuracy }
    point ?: return null
    return Pair(this.indexOf(point), point)
}
