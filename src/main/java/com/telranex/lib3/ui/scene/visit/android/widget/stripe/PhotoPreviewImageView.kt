/*
 * Sets CENTER_CROP at construction, so a preview scales to cover the view and its overflow is
 * clipped.
 */
package com.telranex.lib3.ui.scene.visit.android.widget.stripe

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * A photo's preview, cut to fill its square.
 */
class PhotoPreviewImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    init {
        scaleType = ScaleType.CENTER_CROP
    }
}
