/*
 * Shows a platform alert dialog with a caller-given title and a checkbox, and passes the checkbox
 * state to onSuccess only when the OK button is pressed.
 */
package com.welvalin.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import com.welvalin.databinding.DialogAddToCartBinding

class AddToCartDialog(
    context: Context,
    private val title: String,
    private val onSuccess: (Boolean) -> Unit
) : AlertDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogAddToCartBinding.inflate(LayoutInflater.from(context))
        with(binding) {
            addToCardTitleView.text = title
            // Cancel and the back press (setCancelable(true)) close the dialog without calling
            // onSuccess.
            addToCardCancelButton.setOnClickListener { dismiss() }
            addToCardOkButton.setOnClickListener {
                onSuccess(addToCardClearView.isChecked)
                dismiss()
            }
        }
        setContentView(binding.root)
        setCancelable(true)
        // Clears the window's default background so only the inflated layout's own drawing shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

}
