/*
 * Passes the index of each newly selected ViewPager2 page to the callback, after the base callback
 * has run.
 */
package com.welvalin.utils.listeners

import androidx.viewpager2.widget.ViewPager2

open class PagerListener(
        private val onPageSelect: (Int) -> Unit
): ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        onPageSelect.invoke(position)
    }
}
