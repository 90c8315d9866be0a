/*
 * Shows a given fragment as the content of a Material bottom-sheet dialog and hosts it in the
 * dialog's own child fragment manager. The sheet can open fully expanded, and a dialog cancel
 * becomes an activity back press unless the hosted fragment intercepts it.
 */
package com.telranex.common.router

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.telranex.common.router.launch.fragment.BackPressedInterceptor
import com.telranex.lib3.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class TelranexBottomSheetFragment(
    private val actualFragment: Fragment?,
    private val isExpanded: Boolean = false,
) : BottomSheetDialogFragment() {

    /**
     * No-argument constructor for the fragment framework's recreation. Such an instance has no
     * content and dismisses itself in onViewCreated.
     */
    constructor() : this(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.rt_fragment_telranex_bottom_sheet, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        if (actualFragment == null) {
            dismiss()
        } else {
            childFragmentManager.beginTransaction()
                .replace(R.id.telranexBottomSheetContainer, actualFragment)
                .commit()
            if (isExpanded) {
                setupExpandedBehavior()
            }
        }
    }

    /**
     * The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog. With
     * skipCollapsed set, a downward drag hides the sheet instead of stopping at the collapsed
     * height.
     */
    private fun setupExpandedBehavior() = with(dialog as BottomSheetDialog) {
        behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A hosted BackPressedInterceptor that returns true keeps the cancel to itself; otherwise
        // the activity's back dispatcher runs as if back were pressed.
        val isInterceptBackPressedHandled: Boolean =
            (actualFragment as? BackPressedInterceptor)?.handleBackPressed() ?: false

        if (isInterceptBackPressedHandled.not()) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
