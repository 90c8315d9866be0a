package com.telranex.lib3.ui.scene.visit.android.support

import kotlin.math.abs

/**
 * A shelf is shot with the phone upright: pitch is how far it leans from the vertical, roll how far
 * it turns sideways.
 */
class DefaultPhonePositionValidator(
    private val maxRollAngle: Float,
    private val maxPitchAngle: Float,
) {
    fun isValid(pitch: Float, roll: Float): Boolean = abs(pitch) <= maxPitchAngle && abs(roll) <= maxRollAngle
}
