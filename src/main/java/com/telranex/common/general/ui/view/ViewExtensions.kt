package com.telranex.common.general.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes

private const val DIMMED_ALPHA = 0.4F

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Invisible, keeping its place in the layout.
 */
fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * A disabled view is also drawn faded.
 */
fun View.enabledOrDim(enabled: Boolean) {
    isEnabled = enabled
    alpha = if (enabled) 1F else DIMMED_ALPHA
}

/**
 * Inflates the layout into this group, as its last children.
 */
fun ViewGroup.inflateChild(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, true)

/**
 * Null removes the start drawable.
 */
fun TextView.setDrawableStart(@DrawableRes drawableRes: Int?) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes ?: 0, 0, 0, 0)
}

/**
 * The text without surrounding whitespace, or null when nothing else is left.
 */
fun TextView.trimmedOrNull(): String? = text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
