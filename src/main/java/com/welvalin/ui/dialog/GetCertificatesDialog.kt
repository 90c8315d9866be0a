/*
 * Full-screen, centred dialog that shows a prefilled email and offers a send action and a settings
 * action. The companion show sets the email and both callbacks on a new instance before showing
 * it, and initView reads them when the view is built. Each action invokes its callback and then
 * dismisses the dialog. onStart removes the background dimming and stretches the window over the
 * whole screen.
 */
package com.welvalin.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.DialogGetCertificatesBinding
import com.welvalin.ui.base.BaseDialog

class GetCertificatesDialog : BaseDialog<DialogGetCertificatesBinding>(R.layout.dialog_get_certificates) {

    override val binding by viewBinding(DialogGetCertificatesBinding::bind)

    private var onSettingsShow : (() -> Unit)? = null
    private var onSend: (() -> Unit)? = null

    /**
     * Stays empty until show sets it, and is copied into the email field in initView.
     */
    private var email = ""

    override val gravity = Gravity.CENTER

    override fun DialogGetCertificatesBinding.initView(view: View, savedInstanceState: Bundle?) {
        certsGettingCloseButton.setOnClickListener { dismiss() }

        certsGettingEmailView.setText(email)
        certsGettingSettingsView.setOnClickListener {
            onSettingsShow?.invoke()
            dismiss()
        }
        certsGettingSendButton.setOnClickListener {
            onSend?.invoke()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()

        // This is done in onStart, where the dialog's window exists; it is sized MATCH_PARENT in
        // both directions and uses the overridden centre gravity.
        dialog?.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(gravity)
        }
    }

    companion object {

        fun show(fm : FragmentManager,
                 email: String,
                 onSettingsShow: () -> Unit,
                 onSend: () -> Unit) {
            GetCertificatesDialog().apply {
                this.email = email
                this.onSettingsShow = onSettingsShow
                this.onSend = onSend
            }.show(fm, GetCertificatesDialog::class.java.name)
        }
    }
}
