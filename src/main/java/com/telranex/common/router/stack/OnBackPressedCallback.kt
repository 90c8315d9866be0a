package com.telranex.common.router.stack

/**
 * A fragment that handles the back press itself when it is the last one of its stack.
 */
interface OnBackPressedCallback {
    fun backPressed()
}
