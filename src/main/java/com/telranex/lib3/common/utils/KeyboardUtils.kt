/*
 * Tracks soft-keyboard visibility for each listener by attaching a global layout watcher to the
 * activity's decor view. On each layout pass, the watcher measures the covered part of the window
 * and notifies only when visibility changes. The watchers map holds one watcher per listener, so
 * adding the same listener again replaces its old watcher, and removing it detaches the watcher.
 */
package com.telranex.lib3.common.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells listeners when the soft keyboard of an activity shows or hides, judged by how much of the
 * window it covers.
 */
object KeyboardUtils {

    interface SoftKeyboardToggleListener {
        fun onToggleSoftKeyboard(isVisible: Boolean, keyboardHeight: Int)
    }

    private class Watcher(
        private val root: View,
        private val listener: SoftKeyboardToggleListener,
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        private var wasVisible: Boolean? = null

        override fun onGlobalLayout() {
            val visible = Rect().also(root::getWindowVisibleDisplayFrame)
            // This is the height below the visible frame. With a 2000 px root, more than 300 px
            // counts as a keyboard.
            val keyboardHeight = root.rootView.height - visible.bottom
            val isVisible = keyboardHeight > root.rootView.height * KEYBOARD_MIN_SHARE
            // wasVisible starts as null, so the first layout pass always reports a state.
            if (isVisible != wasVisible) {
                wasVisible = isVisible
                // A hidden keyboard reports height 0 rather than the small leftover inset.
                listener.onToggleSoftKeyboard(isVisible, if (isVisible) keyboardHeight else 0)
            }
        }

        fun detach() {
            root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    private const val KEYBOARD_MIN_SHARE = 0.15
    private val watchers = mutableMapOf<SoftKeyboardToggleListener, Watcher>()

    fun addKeyboardToggleListener(activity: Activity, listener: SoftKeyboardToggleListener) {
        removeKeyboardToggleListener(listener)
        val root = activity.window.decorView
        val watcher = Watcher(root, listener)
        root.viewTreeObserver.addOnGlobalLayoutListener(watcher)
        watchers[listener] = watcher
    }

    fun removeKeyboardToggleListener(listener: SoftKeyboardToggleListener) {
        watchers.remove(listener)?.detach()
    }
}
