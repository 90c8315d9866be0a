package com.telranex.common.router.launch.fragment

/**
 * A fragment in a bottom sheet that handles the back press itself.
 */
interface BackPressedInterceptor {
    /**
     * True when the press is handled and should go no further.
     */
    fun handleBackPressed(): Boolean
}
