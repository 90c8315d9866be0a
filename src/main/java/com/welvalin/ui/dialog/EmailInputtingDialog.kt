/*
 * Shows an AlertDialog with one email field and send and cancel buttons. The send button is
 * enabled only while the typed text passes isEmailValid. Send dismisses the dialog and then passes
 * the field's text to onSend; cancel only dismisses it. The window flags are cleared after the
 * content is set so that the field can bring up the soft keyboard.
 */
package com.welvalin.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import com.welvalin.databinding.DialogEmailInputtingBinding
import com.welvalin.utils.extensions.enabled
import com.welvalin.utils.extensions.isEmailValid
import com.welvalin.utils.listeners.SimpleTextWatcher

class EmailInputtingDialog(
    context : Context,
    private val onSend: (String) -> Unit
) : AlertDialog(context) {

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DialogEmailInputtingBinding.inflate(LayoutInflater.from(context))

        binding.emailInputtingView.addTextChangedListener(
            SimpleTextWatcher {
                // Runs on every text change, so the button follows the current text, for example
                // turning off again once a valid address is edited into an invalid one.
                binding.emailInputtingSendButton.enabled(it.isEmailValid())
            }
        )

        binding.emailInputtingCancelButton.setOnClickListener { dismiss() }

        binding.emailInputtingSendButton.apply {
            // The watcher only fires after the first change, so the button is disabled here so
            // that it starts off before anything is typed.
            enabled(false)
            setOnClickListener {
                dismiss()
                onSend(binding.emailInputtingView.text.toString())
            }
        }

        setContentView(binding.root)
        // Allow the soft keyboard to show for the input field inside the AlertDialog
        window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
    }
}
