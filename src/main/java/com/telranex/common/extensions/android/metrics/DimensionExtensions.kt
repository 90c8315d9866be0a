/*
 * Converts density-independent pixels to pixels using a context's display metrics; the View and
 * Fragment versions delegate to the Context ones.
 */
package com.telranex.common.extensions.android.metrics

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment

@Suppress("SameParameterValue")
fun Context.dpToPx(dps: Float): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dps,
    resources.displayMetrics
)

/**
 * The Int version truncates toward zero, so 1.5 pixels becomes 1.
 */
fun Context.dpToPx(dps: Int): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dps.toFloat(),
    resources.displayMetrics
)
    .toInt()

fun View.dpToPx(dps: Float): Float = context.dpToPx(dps)

fun View.dpToPx(dps: Int): Int = context.dpToPx(dps)

fun Fragment.dpToPx(dps: Float): Float = requireContext().dpToPx(dps)

@Suppress("unused")
fun Fragment.dpToPx(dps: Int): Int = requireContext().dpToPx(dps)
