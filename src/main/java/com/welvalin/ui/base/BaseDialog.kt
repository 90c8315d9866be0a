package com.welvalin.ui.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.welvalin.R
import com.welvalin.utils.extensions.hasPermission

abstract class BaseDialog<VB : ViewBinding>(@LayoutRes layoutId: Int) : DialogFragment(layoutId) {

    /** Window gravity, applied in onStart */
    abstract val gravity: Int
    protected abstract val binding: VB

    /** Use to set up view contents */
    protected abstract fun VB.initView(view: View, savedInstanceState: Bundle?)

    override fun getTheme(): Int = R.style.Dialog_FullScreen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Values and callbacks are not saved, so a dialog re-created from saved state closes at once.
        if (savedInstanceState != null) dismiss() else binding.initView(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Full width at the given gravity; dialogs that fill the screen set their own layout after
        // this.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(gravity)
        }
    }

    fun hasPermission(permission: String): Boolean = context.hasPermission(permission)
}
