package com.telranex.common.router.launch.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows the fragment in the container, on the back stack, so that going back shows what was there.
 */
class TelranexContainedFragmentLauncher<I, O>(
    requestCode: String?,
    fragmentManager: FragmentManager,
    private val containerId: Int,
    fragmentClass: Class<out Fragment>,
) : TelranexFragmentLauncher<I, O>(requestCode, fragmentManager, fragmentClass) {

    override fun show(fragment: Fragment) {
        fragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .addToBackStack(fragment::class.java.name)
            .commit()
    }
}
