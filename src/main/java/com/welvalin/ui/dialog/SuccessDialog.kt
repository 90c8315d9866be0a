/*
 * Shows a centered, full-window success message with a label, an optional secondary message and a
 * Done button that dismisses it. The onDone callback runs from onDismiss, so it fires whenever the
 * dialog is dismissed, not only from the button.
 */
package com.welvalin.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.DialogSuccessBinding
import com.welvalin.ui.base.BaseDialog

class SuccessDialog(
    private var label: String,
    private var message: String,
    private var onDone: (() -> Unit)?
) : BaseDialog<DialogSuccessBinding>(R.layout.dialog_success) {

    /**
     * No-argument form: empty label and message with no callback, so the message view stays hidden
     * and dismissal invokes nothing.
     */
    constructor() : this("", "", null)

    override val gravity = Gravity.CENTER

    override val binding by viewBinding(DialogSuccessBinding::bind)

    override fun DialogSuccessBinding.initView(view: View, savedInstanceState: Bundle?) {
        labelView.text = label
        // The message view is hidden whenever the text is empty, which is what the label-only show
        // overload produces by passing "".
        messageView.isVisible = message.isNotEmpty()
        messageView.text = message
        doneButton.setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before super.onDismiss, and on every dismissal path, including the Done button.
        this.onDone?.invoke()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Clearing FLAG_DIM_BEHIND leaves the content behind the full-window dialog undimmed.
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setGravity(gravity)
        }
    }

    companion object {

        /**
         * Both overloads use the class name as the fragment tag.
         */
        fun show(fm: FragmentManager, label: String, onDone: (() -> Unit)? = null) {
            val p = SuccessDialog(label, "", onDone)
            p.show(fm, SuccessDialog::class.java.name)
        }

        fun show(fm: FragmentManager, label: String, message: String, onDone: (() -> Unit)? = null) {
            val p = SuccessDialog(label, message, onDone)
            p.show(fm, SuccessDialog::class.java.name)
        }

    }

}
