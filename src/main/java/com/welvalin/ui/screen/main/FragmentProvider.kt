/*
 * Wraps an already created fragment as a function that returns that same instance.
 */
package com.welvalin.ui.screen.main

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : (() -> Fragment) {
    override fun invoke(): Fragment = fragment
}
