package com.telranex.lib3.camera.contract

import android.graphics.Bitmap

/**
 * A camera result whose picture is already decoded.
 */
data class BitmapCameraResult(
    override val photoUuid: String,
    val bitmap: Bitmap,
    override val isCropped: Boolean = false,
) : TelranexCameraResult {

    override fun decodeBitmap(): Bitmap = bitmap
}
