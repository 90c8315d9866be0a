/*
 * Classifies every AppBarLayout offset change into one of four states and forwards it to the
 * callback. It fires on each offset change, not only when the state changes.
 */
package com.telranex.lib3.ui.scene.report.reportsviewer.android.widget

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class ToolbarStateChangedListener(
	private val toolbarStateCallback: ToolbarStateCallback,
) : AppBarLayout.OnOffsetChangedListener {

	interface ToolbarStateCallback {
		fun onCollapsed()
		fun onCollapsingScroll()
		fun onExpanded()
		fun onExpandingScroll()
	}

	companion object {
		enum class State {
			COLLAPSED, EXPANDED, COLLAPSING_SCROLL, EXPANDING_SCROLL
		}
	}

	override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
		if (appBarLayout == null) return
		when (checkState(verticalOffset, appBarLayout.totalScrollRange)) {
			State.COLLAPSED -> toolbarStateCallback.onCollapsed()
			State.EXPANDED -> toolbarStateCallback.onExpanded()
			State.COLLAPSING_SCROLL -> toolbarStateCallback.onCollapsingScroll()
			State.EXPANDING_SCROLL -> toolbarStateCallback.onExpandingScroll()
		}
	}

	/**
	 * The offset runs from 0 down to -totalScrollRange. Example with a range of 400: -400 is
	 * COLLAPSED, 0 is EXPANDED, -150 is EXPANDING_SCROLL because it is under 200, and -250 is
	 * COLLAPSING_SCROLL. When the range is 0, offset 0 matches COLLAPSED first.
	 */
	private fun checkState(verticalOffset: Int, totalScrollRange: Int): State {
		val absOffset = abs(verticalOffset)
		return when {
			absOffset == totalScrollRange -> State.COLLAPSED
			verticalOffset == 0 -> State.EXPANDED
			absOffset < (totalScrollRange / 2) -> State.EXPANDING_SCROLL
			else -> State.COLLAPSING_SCROLL
		}
	}
}
