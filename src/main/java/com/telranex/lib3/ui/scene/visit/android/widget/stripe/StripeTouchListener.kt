package com.telranex.lib3.ui.scene.visit.android.widget.stripe

import android.view.MotionEvent

/**
 * Gets the stripe's touches as they come, with whether the stripe itself took the gesture as a
 * horizontal swipe.
 */
interface StripeTouchListener {
    fun onInterceptTouchEvent(event: MotionEvent, isSwipeGestureHandled: Boolean)
}
