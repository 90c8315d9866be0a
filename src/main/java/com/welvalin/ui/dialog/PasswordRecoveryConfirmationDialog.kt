/*
 * Shows a bottom-anchored dialog built from the password recovery confirmation layout, with
 * nothing bound in initView, so it only displays that layout.
 */
package com.welvalin.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.DialogPasswordRecoveryConfirmationBinding
import com.welvalin.ui.base.BaseDialog

class PasswordRecoveryConfirmationDialog : BaseDialog<DialogPasswordRecoveryConfirmationBinding>(R.layout.dialog_password_recovery_confirmation) {

    override val gravity: Int = Gravity.BOTTOM

    override val binding: DialogPasswordRecoveryConfirmationBinding by viewBinding(
        DialogPasswordRecoveryConfirmationBinding::bind
    )

    override fun DialogPasswordRecoveryConfirmationBinding.initView(view: View, savedInstanceState: Bundle?) {
    }

    companion object {

        /**
         * A null activity makes this a no-op; the class name is used as the fragment tag, so the
         * dialog can be found by it later.
         */
        fun show(activity: FragmentActivity?) {
            activity?.supportFragmentManager?.let { fm ->
                PasswordRecoveryConfirmationDialog().show(fm, PasswordRecoveryConfirmationDialog::class.java.name)
            }
        }
    }
}
