package com.telranex.lib3.ui.scene.visit.android.support

/**
 * Follows how the phone is held while the camera is open.
 */
interface PhonePositionObserver {

    /**
     * The tilt from the vertical in degrees; null before the sensors answered.
     */
    val tiltAngle: Float?

    var listener: Listener?

    fun start()

    fun stop()

    fun interface Listener {
        fun onPositionChanged(isValid: Boolean)
    }
}
