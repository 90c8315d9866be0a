package com.telranex.common.router.stack

import androidx.fragment.app.Fragment

/**
 * The fragments shown one over another in a container; only the top one is visible.
 */
interface TelranexFragmentStack {
    val currentFragment: Fragment?

    fun push(fragment: Fragment)

    /**
     * Removes the top fragment and shows the one below; false, doing nothing, when the top one is
     * the last.
     */
    fun goBack(): Boolean
}
