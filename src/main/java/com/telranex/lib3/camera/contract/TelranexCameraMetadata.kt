package com.telranex.lib3.camera.contract

/**
 * What was known of the device when the picture was taken.
 */
data class TelranexCameraMetadata(
    val rotation: TelranexCamera.Rotation,
    val lat: Double?,
    val lng: Double?,
    val tiltAngle: Float?,
    val takenAt: Long = System.currentTimeMillis(),
)
