/*
 * Shows a dialog at the bottom of the screen with a client address, a change action and a close
 * button, created through the companion show(). show() sets the address and callback on a new
 * instance and shows it tagged with the class name. The close button only dismisses, while the
 * change button runs onChange first and then dismisses.
 */
package com.welvalin.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.DialogClientAddressChangingBinding
import com.welvalin.ui.base.BaseDialog

class ClientAddressChangingDialog : BaseDialog<DialogClientAddressChangingBinding>(
    layoutId = R.layout.dialog_client_address_changing
) {

    /**
     * Set only by show(); a recreated dialog has neither and closes at once (BaseDialog).
     */
    private var address: String = ""
    private var onChange: (() -> Unit)? = null

    override val binding: DialogClientAddressChangingBinding by viewBinding(DialogClientAddressChangingBinding::bind)

    override val gravity: Int = Gravity.BOTTOM

    override fun DialogClientAddressChangingBinding.initView(view: View, savedInstanceState: Bundle?) {
        with(this.clientAddressChangingInfoView) {
            text = address
        }
        with(this.clientAddressChangingCloseButton) {
            setOnClickListener {
                dismiss()
            }
        }
        with(this.clientAddressChangingButton) {
            setOnClickListener {
                // onChange runs before dismiss(), so any work it starts begins while this dialog
                // is still shown.
                onChange?.invoke()
                dismiss()
            }
        }
    }

    companion object {

        fun show(
            fm: FragmentManager?,
            address: String,
            onChange: () -> Unit
        ) = fm?.let {
            ClientAddressChangingDialog().apply {
                this.address = address
                this.onChange = onChange
            }.show(fm, ClientAddressChangingDialog::class.java.name)
        }

    }

}
