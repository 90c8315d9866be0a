package com.telranex.common.crop.dto

import kotlin.math.abs

/**
 * A polygon, its vertices in order, in the coordinates of a viewport of the given size.
 */
data class CroppedArea(
    val vertices: List<Vertex>,
    val viewPort: ViewPort,
) {
    data class Vertex(
        val x: Float,
        val y: Float,
    )

    data class ViewPort(
        val width: Float,
        val height: Float,
    )

    /**
     * The area enclosed by the vertices, in squared viewport units.
     */
    fun calculateArea(): Float {
        var doubled = 0f
        vertices.forEachIndexed { index, vertex ->
            val next = vertices[(index + 1) % vertices.size]
            doubled += vertex.x * next.y - next.x * vertex.y
        }
        return abs(doubled) / 2
    }
}
