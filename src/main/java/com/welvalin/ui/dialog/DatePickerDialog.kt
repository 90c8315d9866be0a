/*
 * Lets the user pick a month and year in a bottom sheet. The values start from those given to
 * show, the picker view's listener copies each change into this instance's fields, and the
 * callback gets them only when the send button is pressed. Closing through the close view drops
 * the choice without calling the callback.
 */
package com.welvalin.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.DialogDatePickerBinding
import com.welvalin.ui.base.BaseBottomSheetDialog
import com.welvalin.ui.view.DatePickerView

class DatePickerDialog(
    private var currentMonth: Int,
    private var currentYear: Int,
    private val onDateChange: (month: Int, year: Int) -> Unit
) : BaseBottomSheetDialog<DialogDatePickerBinding>(R.layout.dialog_date_picker) {

    /**
     * An instance made this way starts at month 0 and year 0 with a callback that does nothing, so
     * pressing send has no effect.
     */
    constructor() : this(0, 0, { _, _ -> })

    override val binding: DialogDatePickerBinding by viewBinding()

    private val onDateChangeListener: DatePickerView.OnDateChange by lazy {
        DatePickerView.OnDateChange { month, year ->
            currentMonth = month
            currentYear = year
        }
    }

    override fun DialogDatePickerBinding.initView(view: View, savedInstanceState: Bundle?) = with(binding) {
        closeView.setOnClickListener {
            dismiss()
        }
        datePickerView.currentMonth = currentMonth
        datePickerView.currentYear = currentYear
        // The listener is attached after the initial month and year are set, so setting them is
        // not reported as a change here.
        datePickerView.onDateChangeListener = onDateChangeListener
        sendRequestButton.setOnClickListener {
            // Sends the last values the listener stored, or the starting values if the picker
            // never reported a change.
            onDateChange(currentMonth, currentYear)
            dismiss()
        }
    }

    companion object {
        fun show(fm: FragmentManager, month: Int, year: Int, onDateChange: (Int, Int) -> Unit) {
            DatePickerDialog(month, year, onDateChange).show(fm, DatePickerDialog::class.java.canonicalName)
        }
    }
}
