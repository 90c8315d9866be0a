/*
 * Lets a fragment adjust its host activity (title, status bar colour, system UI flags and back
 * handling) and pack Parcelable arguments. Most calls go through requireActivity and throw when
 * the fragment is detached, while the title and colour setters do nothing when there is no
 * activity.
 */
package com.telranex.common.extensions.android.ui.component

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun Fragment.requireAppCompatActivity() = requireActivity() as AppCompatActivity

fun Fragment.setTitle(title: CharSequence) {
    activity?.setTitle(title)
}

fun Fragment.setTitle(title: Int) {
    activity?.setTitle(title)
}

fun Fragment.setStatusBarColor(@ColorInt color: Int) {
    activity?.setStatusBarColor(color)
}

fun Fragment.withParcelableArguments(vararg args: Parcelable): Fragment {
    // Existing arguments are kept and added to.
    val bundle = arguments ?: Bundle()
    args.forEach {
        // Each value is keyed by its class name, so two arguments of the same class overwrite each
        // other.
        bundle.putParcelable(it.javaClass.name, it)
    }
    arguments = bundle
    return this
}

fun Fragment.clearDecorViewEffects(systemUiFlags: Int = 0) {
    val appCompatActivity = requireAppCompatActivity()
    val theme = requireContext().theme
    val typedValue = TypedValue()
    // Reads the theme's status bar colour so that the window returns to it.
    theme.resolveAttribute(android.R.attr.statusBarColor, typedValue, true)
    appCompatActivity.setStatusBarColor(typedValue.data)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val windowLightStatusBar = TypedValue()
        theme.resolveAttribute(android.R.attr.windowLightStatusBar, windowLightStatusBar, true)
        // Either way the given flags replace the current visibility, and light themes also get the
        // light status bar flag.
        if (windowLightStatusBar.data != 0) {
            appCompatActivity.window.decorView.systemUiVisibility =
                systemUiFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            appCompatActivity.window.decorView.systemUiVisibility = systemUiFlags
        }
    }
}

fun Fragment.setSystemUiFlags(flags: Int, append: Boolean = false) {
    val appCompatActivity = requireAppCompatActivity()
    // With append, the flags are OR-ed onto the current visibility; otherwise they replace it,
    // which clears any flag not passed.
    if (append) {
        appCompatActivity.window.decorView.systemUiVisibility = appCompatActivity
            .window.decorView.systemUiVisibility or flags
    } else {
        appCompatActivity.window.decorView.systemUiVisibility = flags
    }
}

fun Fragment.setOnBackPressedListener(action: () -> Boolean) {
    // Each call adds another callback bound to this fragment's lifecycle, removed when it is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(this) {
        if (!action()) {
            // Step aside so the default back handling does not dispatch back into this callback
            isEnabled = false
            requireActivity().onBackPressed()
            isEnabled = true
        }
    }
}
