/*
 * Shows a dialog at the bottom of the screen that offers to add a client with or without a
 * distributor code, created only through the companion show(), which stores both callbacks on a
 * new instance. Each step is sent to AnalyticsManager under the same event name with a different
 * step_name: opening, either choice, and close. Because onDismiss logs close, a tap on either
 * choice gives two events, first the choice and then close.
 */
package com.welvalin.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.DialogClientAdditionBinding
import com.welvalin.mobile_services.analytics.AnalyticsManager
import com.welvalin.ui.base.BaseDialog
import org.koin.android.ext.android.inject

class ClientAdditionDialog : BaseDialog<DialogClientAdditionBinding>(
    layoutId = R.layout.dialog_client_addition
) {

    private var onAddWithCode: (() -> Unit)? = null
    private var onAddWithoutCode: (() -> Unit)? = null

    /**
     * Resolved lazily from Koin on first access, which is the opening event in initView.
     */
    private val analyticsManager : AnalyticsManager by inject()

    override val binding: DialogClientAdditionBinding by viewBinding(DialogClientAdditionBinding::bind)

    override val gravity: Int = Gravity.BOTTOM

    override fun DialogClientAdditionBinding.initView(view: View, savedInstanceState: Bundle?) {
        // Открытие диалойга
        val bundlePopupView = bundleOf(
            "step_name" to "popup_view"
        )
        // Logged each time the view is set up; a recreated dialog closes before that and logs none.
        analyticsManager.sendEvent("new_retail_add_flow", bundlePopupView)

        with(clientAddYesButton) {
            setOnClickListener {
                // Добавить код дистрибутора
                val bundleTapTrue = bundleOf(
                    "step_name" to "tap_distributor_code_true"
                )
                analyticsManager.sendEvent("new_retail_add_flow", bundleTapTrue)

                // The callback runs before dismiss(), so the close event from onDismiss is logged
                // after it.
                onAddWithCode?.invoke()
                dismiss()
            }
        }
        with(clientAddNoButton) {
            setOnClickListener {
                val bundleTapFalse = bundleOf(
                    "step_name" to "tap_distributor_code_false"
                )
                analyticsManager.sendEvent("new_retail_add_flow", bundleTapFalse)

                onAddWithoutCode?.invoke()
                dismiss()
            }
        }
        with(clientAddCloseButton) {
            setOnClickListener {
                // Logs no choice; only the close event from onDismiss is sent.
                dismiss()
            }
        }
    }

    //Логирование событий
    override fun onDismiss(dialog: DialogInterface) {
        val bundleClose = bundleOf(
            "step_name" to "close"
        )
        analyticsManager.sendEvent("new_retail_add_flow", bundleClose)
        // Close is logged before the base handling on every dismissal, including the back press
        // and both choice buttons.
        super.onDismiss(dialog)
    }

    companion object {

        fun show(
            fm: FragmentManager?,
            onAddWithCode: () -> Unit,
            onAddWithoutCode: () -> Unit
        ) = fm?.let {
            ClientAdditionDialog().apply {
                this.onAddWithCode = onAddWithCode
                this.onAddWithoutCode = onAddWithoutCode
            }.show(fm, ClientAdditionDialog::class.java.name)
        }

    }

}
