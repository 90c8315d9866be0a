package com.telranex.common.extensions.android.ui.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setVerticalLinealLayoutAdapter(adapter: RecyclerView.Adapter<*>) {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    this.adapter = adapter
}

fun RecyclerView.setHorizontalAdapter(adapter: RecyclerView.Adapter<*>) {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    this.adapter = adapter
}

/**
 * Shows the navigation icon, the given one or the toolbar's own. A press calls onBack, or without
 * it goes back as the system back button does.
 */
fun Toolbar.showBackButton(@DrawableRes iconRes: Int? = null, onBack: (() -> Unit)? = null) {
    iconRes?.let { setNavigationIcon(it) }
    setNavigationOnClickListener {
        if (onBack != null) {
            onBack()
        } else {
            @Suppress("DEPRECATION")
            context.findActivity()?.onBackPressed()
        }
    }
}

/**
 * Makes the view as tall as the activity's window.
 */
fun View.setFullscreenHeight(activity: Activity) {
    val params = layoutParams ?: return
    params.height = activity.resources.displayMetrics.heightPixels
    layoutParams = params
}

fun Window.setFullBrightness() {
    attributes = attributes.apply { screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL }
}

private fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
