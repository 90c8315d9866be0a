/*
 * Replaces only the show step of the fragment launcher: the fragment is wrapped in a
 * TelranexBottomSheetFragment with the expansion flag, and that wrapper is added instead.
 */
package com.telranex.common.router.launch.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.telranex.common.router.TelranexBottomSheetFragment

/**
 * Shows the fragment in a bottom sheet, on the back stack.
 */
class TelranexBottomSheetFragmentLauncher<I, O>(
    requestCode: String?,
    fragmentManager: FragmentManager,
    fragmentClass: Class<out Fragment>,
    private val isExpanded: Boolean,
) : TelranexFragmentLauncher<I, O>(requestCode, fragmentManager, fragmentClass) {

    override fun show(fragment: Fragment) {
        // The wrapper's tag and the back-stack entry both use the inner fragment's class name, so
        // popping that entry removes the sheet. commit only schedules the transaction.
        fragmentManager.beginTransaction()
            .add(TelranexBottomSheetFragment(fragment, isExpanded), fragment::class.java.name)
            .addToBackStack(fragment::class.java.name)
            .commit()
    }
}
