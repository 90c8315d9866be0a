package com.welvalin.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialog<VB : ViewBinding>(@LayoutRes layoutId: Int) : BottomSheetDialogFragment(layoutId) {

    protected abstract val binding: VB

    /** Use to set up view contents */
    protected abstract fun VB.initView(view: View, savedInstanceState: Bundle?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Values and callbacks are not saved, so a dialog re-created from saved state closes at once.
        if (savedInstanceState != null) dismiss() else binding.initView(view, savedInstanceState)
    }

    /** Focuses the view and opens the keyboard for it */
    protected fun requestKeyboard(view: View) {
        view.requestFocus()
        dialog?.window?.let { WindowCompat.getInsetsController(it, view).show(WindowInsetsCompat.Type.ime()) }
    }
}
