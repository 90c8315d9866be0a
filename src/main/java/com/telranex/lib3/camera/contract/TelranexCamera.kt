package com.telranex.lib3.camera.contract

/**
 * A camera view of the visit screen: it shows the preview, takes pictures and reports its events
 * and results to the listener.
 */
interface TelranexCamera {

    val targetRotation: Rotation

    var flashMode: FlashMode

    var scaleType: ScaleType

    var listener: Listener?

    /**
     * Takes a picture for the photo with this uuid; the result goes to the listener.
     */
    fun takePicture(photoUuid: String)

    interface Listener {
        fun onCameraEvent(event: TelranexCameraEvent)
        fun onCameraResult(result: TelranexCameraResult)
    }

    enum class Rotation(val degrees: Int) {
        DEGREES_0(0),
        DEGREES_90(90),
        DEGREES_180(180),
        DEGREES_270(270),
        ;

        fun isLandscape(): Boolean = this == DEGREES_90 || this == DEGREES_270
    }

    enum class FlashMode {
        AUTO,
        ON,
        OFF,
    }

    enum class ScaleType {
        FIT,
        CROP,
    }
}
