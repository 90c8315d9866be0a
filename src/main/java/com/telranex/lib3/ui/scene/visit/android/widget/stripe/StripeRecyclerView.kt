/*
 * Extends RecyclerView so that a StripeTouchListener receives a mirror of the touch stream and can
 * react to vertical drags over the stripe. Both touch entry points feed the inner processor. It
 * records the down point and locks the gesture to one axis on the first move that leaves it. It
 * forwards down, vertical moves, up and cancel to the listener, with a flag that tells whether the
 * drag passed a small threshold. Only onTouchEvent uses the processor's answer: a claimed event
 * skips RecyclerView's own handling, so vertical drags do not move the list while horizontal ones
 * scroll it.
 */
package com.telranex.lib3.ui.scene.visit.android.widget.stripe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.telranex.common.extensions.android.metrics.dpToPx
import kotlin.math.abs

class StripeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    /**
     * With no listener set, the processor claims nothing and the view behaves as a plain
     * RecyclerView.
     */
    var touchMirror: StripeTouchListener? = null

    private val touchProcessor = TouchMirrorProcessor()

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // A true result means the processor took the event, so false is returned without letting
        // RecyclerView handle it.
        if (touchProcessor.processMotionEvent(e)) {
            return false
        }
        return super.onTouchEvent(e)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Intercepted events are mirrored too, but the decision to intercept is left to
        // RecyclerView.
        touchProcessor.processMotionEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private data class TouchDownEvent(
        private var _x: Float,
        private var _y: Float,
    ) {

        val x: Float
            get() = _x

        val y: Float
            get() = _y

        /**
         * Counts as vertical only when the vertical offset exceeds twice the horizontal one: dx 10
         * with dy 25 is vertical, and dx 10 with dy 15 is horizontal.
         */
        fun checkIfVertical(newEvent: MotionEvent): Boolean {
            val xC = abs(x - newEvent.x)
            val yC = abs(y - newEvent.y)
            return yC > xC * 2
        }

        /**
         * Uses exact float comparison, so a move reported at the down point leaves the axis
         * undecided.
         */
        fun checkIfEqual(newEvent: MotionEvent): Boolean {
            return x == newEvent.x && y == newEvent.y
        }
    }

    private companion object {

        @Deprecated("Remove with parallax stripe")
        const val DIRECTION_NONE = 0

        @Deprecated("Remove with parallax stripe")
        const val DIRECTION_HORIZONTAL = -1

        @Deprecated("Remove with parallax stripe")
        const val DIRECTION_VERTICAL = 1
    }

    @Suppress("MemberVisibilityCanBePrivate")
    inner class TouchMirrorProcessor(
        private val triggerMovementDistance: Float = this@StripeRecyclerView.dpToPx(2f),
    ) {

        private var touchDownEvent: TouchDownEvent? = null
        /**
         * Set once the drag passes the threshold and kept until the next down, because
         * checkMovementDistance never clears it.
         */
        private var isSwipeGestureHandled: Boolean = false

        private var direction: Int = DIRECTION_NONE

        fun processMotionEvent(event: MotionEvent): Boolean {
            val childTouchListener = touchMirror ?: return false
            when (event.action) {
                // Each down starts a fresh gesture: axis, start point and flag are reset before
                // the listener is told, with the flag false.
                MotionEvent.ACTION_DOWN -> {
                    direction = DIRECTION_NONE
                    touchDownEvent = TouchDownEvent(event.x, event.y)
                    isSwipeGestureHandled = false
                    childTouchListener.onInterceptTouchEvent(event, false)
                    return false
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL,
                -> {
                    // Start point and axis are cleared before the distance check, so
                    // calculateMovement yields 0 here and the flag sent with up or cancel is the
                    // one set by earlier moves.
                    touchDownEvent = null
                    direction = DIRECTION_NONE
                    checkMovementDistance(event)
                    childTouchListener.onInterceptTouchEvent(event, isSwipeGestureHandled)
                    return false
                }

                MotionEvent.ACTION_MOVE -> {
                    when (direction) {
                        DIRECTION_NONE -> {
                            // A move with no recorded down is left to RecyclerView.
                            val tde = touchDownEvent ?: return false
                            if (tde.checkIfEqual(event)) return true
                            // The first move that leaves the down point fixes the axis and is
                            // claimed either way, but only a vertical one reaches the listener.
                            // The direction is still NONE during this check, so that first move
                            // never sets the flag.
                            direction = if (tde.checkIfVertical(event)) {
                                checkMovementDistance(event)
                                childTouchListener.onInterceptTouchEvent(event, isSwipeGestureHandled)
                                DIRECTION_VERTICAL
                            } else {
                                DIRECTION_HORIZONTAL
                            }
                            return true
                        }

                        // Later vertical moves are all claimed and forwarded. Horizontal ones fall
                        // to the else branch and go to RecyclerView unclaimed, without reaching
                        // the listener.
                        DIRECTION_VERTICAL -> {
                            checkMovementDistance(event)
                            childTouchListener.onInterceptTouchEvent(event, isSwipeGestureHandled)
                            return true
                        }

                        else -> {
                            //ignore
                            return false
                        }
                    }
                }

                else -> return false
            }
        }

        private fun checkMovementDistance(event: MotionEvent) {
            if (isSwipeGestureHandled) return
            val movement = calculateMovement(event)
            if (movement > triggerMovementDistance) {
                isSwipeGestureHandled = true
            }
        }

        private fun calculateMovement(event: MotionEvent): Float {
            val tde = touchDownEvent ?: return 0f
            return when (direction) {
                DIRECTION_NONE -> 0f
                DIRECTION_HORIZONTAL -> abs(tde.x - event.x)
                DIRECTION_VERTICAL -> abs(tde.y - event.y)
                else -> error("wrong direction: $direction")
            }
        }
    }
}
