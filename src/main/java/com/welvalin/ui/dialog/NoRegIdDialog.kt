/*
 * Shows a bottom-aligned dialog that lets the user go back or continue, and runs a caller-supplied
 * action only on continue. show stores the action on the instance, and onStart resizes the window
 * after the base class has started it.
 */
package com.welvalin.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.DialogNoRegIdBinding
import com.welvalin.ui.base.BaseDialog

class NoRegIdDialog : BaseDialog<DialogNoRegIdBinding>(R.layout.dialog_no_reg_id) {
    companion object {
        /**
         * With a null manager nothing is shown and the call yields null.
         */
        fun show(fm: FragmentManager?, onContinue: () -> Unit) = fm?.run {
            val dialog = NoRegIdDialog()
            dialog.onContinue = onContinue
            dialog.show(fm, NoRegIdDialog::class.java.name)
        }
    }

    private var onContinue: (() -> Unit)? = null

    override val gravity: Int = Gravity.BOTTOM

    override val binding: DialogNoRegIdBinding by viewBinding(DialogNoRegIdBinding::bind)

    override fun DialogNoRegIdBinding.initView(view: View, savedInstanceState: Bundle?) {
        noRegIdBackButton.setOnClickListener { dismiss() }
        noRegIdContinueButton.setOnClickListener {
            // The dialog is dismissed before the callback runs, so the action executes after
            // dismissal has been requested.
            dismiss()
            onContinue?.invoke()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // The window fills the whole screen without dimming what lies behind it, and its
            // content is placed at the bottom by gravity.
            this.window?.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                setGravity(this@NoRegIdDialog.gravity)
            }
        }
    }
}
