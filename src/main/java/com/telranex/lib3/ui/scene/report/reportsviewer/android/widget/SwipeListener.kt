/*
 * Turns the touches of one gesture into at most one horizontal swipe callback. ACTION_DOWN records
 * the start point, and each ACTION_MOVE measures from that start. A move is skipped if it has
 * drifted more than 200 px vertically, and a callback fires once the horizontal distance reaches
 * 75 px. actionHandled then blocks further callbacks until the next down, up or cancel. Every
 * event is reported as consumed.
 */
package com.telranex.lib3.ui.scene.report.reportsviewer.android.widget

import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Listener for notifying about horizontal swipe events.
 */
class SwipeListener(
	private val swipeCallback: SwipeCallback,
) : View.OnTouchListener {

	interface SwipeCallback {
		fun onSwipeToLeft()
		fun onSwipeToRight()
	}

	companion object {
		private const val MIN_MOVING_PX = 75
		private const val VERTICAL_MOVING_ERROR_PX = 200

		enum class Swipe {
			NONE, TO_LEFT, TO_RIGHT
		}
	}

	private var actionHandled = false
	private var x = 0f
	private var y = 0f

	override fun onTouch(view: View?, event: MotionEvent?): Boolean {
		if (event == null || view == null) return false
		when (event.action) {
			MotionEvent.ACTION_DOWN -> {
				x = event.x
				y = event.y
				actionHandled = false
				return true
			}
			MotionEvent.ACTION_MOVE -> {
				if (actionHandled) return true
				// Only this move event is skipped, so a later move back within range can still
				// fire a swipe.
				if (abs(y - event.y) > VERTICAL_MOVING_ERROR_PX) {
					return true
				}

				val swipe = checkMove(x, event.x)
				when (swipe) {
					Swipe.TO_LEFT -> {
						swipeCallback.onSwipeToLeft()
						actionHandled = true
						return true
					}
					Swipe.TO_RIGHT -> {
						swipeCallback.onSwipeToRight()
						actionHandled = true
						return true
					}
					Swipe.NONE -> return true
				}
			}
			MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
				actionHandled = false
				return true
			}
		}
		return true
	}

	private fun checkMove(
		xStart: Float,
		xEnd: Float,
	): Swipe {
		// Example: a start at x=300 and a move to x=200 give dx=-100, which is at least 75 away,
		// so the result is TO_LEFT; a move to x=350 gives dx=50, which is NONE.
		val dx = xEnd - xStart
		return if (abs(dx) < MIN_MOVING_PX) {
			Swipe.NONE
		} else if (dx > 0) {
			Swipe.TO_RIGHT
		} else {
			Swipe.TO_LEFT
		}
	}
}
