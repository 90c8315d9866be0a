package com.telranex.common.extensions.android.graphics

import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt

/**
 * Tints the drawable; it is mutated first, so other users of the same resource keep their color.
 */
fun Drawable.setColor(@ColorInt color: Int) {
    mutate().setTint(color)
}
