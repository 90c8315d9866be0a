package com.telranex.common.crop.cropper

import android.graphics.Bitmap

import com.telranex.common.crop.dto.CroppedArea

interface BitmapCropper {
    /**
     * The part of the bitmap inside the area, the viewport stretched over the whole bitmap.
     */
    fun crop(bitmap: Bitmap, area: CroppedArea): Bitmap
}
