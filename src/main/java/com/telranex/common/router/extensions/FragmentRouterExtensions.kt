package com.telranex.common.router.extensions

import androidx.fragment.app.Fragment

/**
 * Handles a back press as the activity does for the system back button.
 */
@Suppress("DEPRECATION")
fun Fragment.onBackPressed() {
    requireActivity().onBackPressed()
}
