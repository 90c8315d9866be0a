package com.telranex.common.photo.loader

import android.widget.ImageView

import com.telranex.common.photo.preview.ImagePreview

interface TelranexImageLoader {

    /**
     * A load that starts when it is given its ImageView.
     */
    fun interface Request {
        fun into(imageView: ImageView)
    }

    fun loadImage(resource: ImagePreview): Request
}
