/*
 * Provides a plain AlertDialog for editing a template name. Save passes the trimmed text to onSave
 * and closes. Cancel closes without calling it. Save stays enabled only while the field holds
 * non-blank text.
 */
package com.welvalin.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import com.welvalin.databinding.DialogEditTemplateBinding
import com.welvalin.utils.extensions.enabled
import com.welvalin.utils.listeners.SimpleTextWatcher

class TemplateEditDialog(
    context: Context,
    private val templateName: String,
    private val onSave: (String) -> Unit,
) : AlertDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogEditTemplateBinding.inflate(LayoutInflater.from(context))

        binding.templateSaveButton.setOnClickListener {
            // Leading and trailing whitespace is removed before onSave receives the name, so "
            // Weekly " is saved as "Weekly".
            onSave(binding.templateEditNameView.text?.trim().toString())
            dismiss()
        }
        binding.templateCancelButton.setOnClickListener { dismiss() }

        // Registered before setText below, so the initial name goes through the watcher too. A
        // blank templateName leaves Save disabled from the start.
        binding.templateEditNameView.addTextChangedListener(
            SimpleTextWatcher { s -> binding.templateSaveButton.enabled(!s.isBlank()) }
        )
        binding.templateEditNameView.setText(templateName)
        // Places the cursor after the last character of the prefilled name.
        binding.templateEditNameView.setSelection(templateName.length)

        setContentView(binding.root)
        // Lets the soft keyboard open for the edit field
        window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
    }
}
