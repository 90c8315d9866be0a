package com.telranex.lib3.camera.contract

import android.graphics.Bitmap

/**
 * A picture taken (or edited) for the photo with photoUuid.
 */
interface TelranexCameraResult {

    val photoUuid: String

    val isCropped: Boolean

    /**
     * Decodes the picture; a BitmapCameraResult gives its one bitmap on each call, so the
     * bitmap is not recycled while the result is still in use.
     */
    fun decodeBitmap(): Bitmap
}
