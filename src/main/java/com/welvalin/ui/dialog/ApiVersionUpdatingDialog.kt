/*
 * Displays a full-screen, centered dialog with a title, a message, an update action and an
 * optional cancel action, created only through the companion show(). show() stores the texts and
 * callbacks on a new instance and hands it to the FragmentManager, tagged with the class name.
 * initView then copies them into the bound views. The update button only runs onUpdate and leaves
 * the dialog open, while cancel runs onCancel and then dismisses.
 */
package com.welvalin.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.DialogApiVersionUpdatingBinding
import com.welvalin.ui.base.BaseDialog

class ApiVersionUpdatingDialog : BaseDialog<DialogApiVersionUpdatingBinding>(
    layoutId = R.layout.dialog_api_version_updating
) {

    /**
     * These fields are set only by show(); a dialog recreated by the fragment manager has only these
     * defaults and no callbacks, and closes at once (BaseDialog).
     */
    private var title: String = ""
    private var message: String = ""
    private var onCancel: (() -> Unit)? = null
    private var onUpdate: (() -> Unit)? = null

    override val binding: DialogApiVersionUpdatingBinding by viewBinding(DialogApiVersionUpdatingBinding::bind)

    override val gravity: Int = Gravity.CENTER

    override fun DialogApiVersionUpdatingBinding.initView(view: View, savedInstanceState: Bundle?) {
        with(this.apiVersionUpdatingDialogTitleView) {
            text = title
        }
        with(this.apiVersionUpdatingDialogMessageView) {
            text = message
        }
        with(this.apiVersionUpdatingDialogCancelView) {
            // The cancel view is made visible only when a callback was given; otherwise it keeps
            // the visibility the layout declares.
            if (onCancel != null) {
                isVisible = true
                setOnClickListener {
                    onCancel?.invoke()
                    dialog?.dismiss()
                }
            }
        }
        with(this.apiVersionUpdatingDialogUpdateView) {
            // There is no dismiss here, so the dialog stays on screen after onUpdate runs.
            setOnClickListener { onUpdate?.invoke() }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setGravity(this@ApiVersionUpdatingDialog.gravity)
            // Window has no isCancelable, so this sets the DialogFragment's property: the back
            // press cannot close the dialog.
            isCancelable = false
        }
    }

    companion object {

        fun show(
            fm: FragmentManager?,
            title: String,
            message: String,
            onCancel: (() -> Unit)? = null,
            onUpdate: () -> Unit
        ) = fm?.let {
            ApiVersionUpdatingDialog().apply {
                this.title = title
                this.message = message
                this.onCancel = onCancel
                this.onUpdate = onUpdate
            }.show(fm, ApiVersionUpdatingDialog::class.java.name)
        }

    }

}
