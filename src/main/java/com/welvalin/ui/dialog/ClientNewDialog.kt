/*
 * Shows a bottom-anchored dialog offering to add a new client, and sends an analytics event when
 * its view is built, when add is clicked, and whenever it is dismissed. show stores the caller's
 * callback on the new instance, and the callback runs only from the add button, just before the
 * dialog dismisses itself.
 */
package com.welvalin.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.DialogClientNewBinding
import com.welvalin.mobile_services.analytics.AnalyticsManager
import com.welvalin.ui.base.BaseDialog
import org.koin.android.ext.android.inject

class ClientNewDialog : BaseDialog<DialogClientNewBinding>(R.layout.dialog_client_new) {

    override val gravity = Gravity.BOTTOM
    override val binding: DialogClientNewBinding by viewBinding()
    /**
     * Held only in a field, so a recreated instance has it null; such an instance closes at once
     * (BaseDialog).
     */
    private var onAdd: (() -> Unit)? = null
    private val analyticsManager: AnalyticsManager by inject()

    override fun DialogClientNewBinding.initView(view: View, savedInstanceState: Bundle?) {
        analyticsManager.sendEvent("new_retail_bottom_sheet_view")
        clientNewButton.setOnClickListener {
            analyticsManager.sendEvent("new_retail_bottom_sheet_click_add")
            // The callback runs before dismiss, so an add click sends both the click event and,
            // through onDismiss, the close event.
            onAdd?.invoke()
            dismiss()
        }
        clientNewCloseButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs for every dismissal path, including the add and close buttons, so it is the
        // single place the close event is sent.
        analyticsManager.sendEvent("new_retail_bottom_sheet_close")
        super.onDismiss(dialog)
    }

    companion object {
        /**
         * Returns null and shows nothing when fm is null; otherwise it returns the Unit from show.
         */
        fun show(fm: FragmentManager?, onAdd: () -> Unit): Unit? =
            fm?.let {
                ClientNewDialog().apply {
                    this.onAdd = onAdd
                }.show(it, ClientNewDialog::class.java.name)
            }
    }

}
