/*
 * Lets the user pick an age limit of none, 18 or 21 from a bottom-anchored radio group. show turns
 * the current age into a button index, and that button is checked when the view is built. Choosing
 * any button reports the matching age and closes the dialog.
 */
package com.welvalin.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.DialogAgeBinding
import com.welvalin.ui.base.BaseDialog

class DialogAge : BaseDialog<DialogAgeBinding>(R.layout.dialog_age) {

    override val gravity = Gravity.BOTTOM
    override val binding: DialogAgeBinding by viewBinding()
    private var choice = 0
    private var onSelect: (Int) -> Unit = {}

    override fun DialogAgeBinding.initView(view: View, savedInstanceState: Bundle?) {
        // The not-set option is visible only when no age is set, so it is hidden once 18 or 21 has
        // been chosen.
        notAddRadioButton.isVisible = choice == 0
        iconCloseAgeDialog.setOnClickListener { dismiss() }
        // The button is checked before the listener is attached, so the preselection does not
        // report an age or close the dialog.
        val radioButton = ageChoiceGroupButtons.getChildAt(choice) as RadioButton
        radioButton.isChecked = true
        ageChoiceGroupButtons.setOnCheckedChangeListener { _, id ->
            val radioButton = ageChoiceGroupButtons.findViewById<RadioButton>(id)
            val radioId = ageChoiceGroupButtons.indexOfChild(radioButton)
            // Button order: not set, 18+, 21+
            val age = when (radioId) {
                0 -> 0
                1 -> 18
                else -> 21
            }
            onSelect.invoke(age)
            dismiss()
        }
    }

    companion object {
        fun show(fm: FragmentManager, age: Int, action: (Int) -> Unit) {
            DialogAge().apply {
                // Any age other than 18 or 21, such as 0 or 16, selects index 0, the not-set
                // button.
                choice = when (age) {
                    18 -> 1
                    21 -> 2
                    else -> 0
                }
                onSelect = action
                show(fm, DialogAge::class.java.name)
            }
        }
    }

}
