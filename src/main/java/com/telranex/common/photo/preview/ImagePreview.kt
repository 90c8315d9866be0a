package com.telranex.common.photo.preview

import android.graphics.Bitmap

import androidx.annotation.DrawableRes

/**
 * Where an image to show comes from.
 */
sealed class ImagePreview {
    data class Remote(val url: String) : ImagePreview()
    data class Raw(val bitmap: Bitmap) : ImagePreview()
    data class Resource(@DrawableRes val resId: Int) : ImagePreview()
}
