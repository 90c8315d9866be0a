package com.telranex.common.extensions.android.ui.component

import android.annotation.SuppressLint
import android.app.Activity

import androidx.annotation.ColorInt

fun Activity.setStatusBarColor(@ColorInt color: Int) {
    window.statusBarColor = color
}

/**
 * The height of the system status bar in pixels; 0 when the system does not tell it.
 */
@SuppressLint("DiscouragedApi", "InternalInsetResource")
fun getStatusBarHeight(activity: Activity): Int {
    val resources = activity.resources
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}
