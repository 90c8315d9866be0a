package com.telranex.lib3.camera.contract

import android.graphics.Bitmap

/**
 * A picture taken (or edited) for the photo with photoUuid.
 */
interface TelranexCameraResult {

    val photoUuid: String

    val isCropped: Boolean

    /**
     * Decodes the picture; each call gives a new bitmap.
     */
    fun decodeBitmap(): Bitmap
}
