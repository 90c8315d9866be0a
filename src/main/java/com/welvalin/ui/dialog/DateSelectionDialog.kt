/*
 * Opens a day picker from the wdullaer date-picker library, set to a given date or to today.
 * Choice is limited to the available dates, and client dates are highlighted. A set date goes to
 * onSetDate, any dismissal goes to onCancel, and moving the selection onto a highlighted day calls
 * onSelectDate.
 */
package com.welvalin.ui.dialog

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import java.util.Date

class DateSelectionDialog : DatePickerDialog() {

    companion object {
        fun show(manager: FragmentManager,
                 availableDates: List<Date>?,
                 clientDates: List<Date>?,
                 date: Date? = null,
                 onSelectDate: () -> Unit,
                 onSetDate: (year: Int, monthOfYear: Int, dayOfMonth: Int) -> Unit,
                 onCancel: () -> Unit) {
            val calendar = Calendar.getInstance()
            // With date null the picker opens on the current day taken from
            // Calendar.getInstance().
            date?.let { calendar.time = it }
            newInstance({ _, year, monthOfYear, dayOfMonth -> onSetDate(year, monthOfYear, dayOfMonth) }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
                setOnDismissListener(DialogInterface.OnDismissListener {
                    onCancel()
                })
                // A null list is passed on as null. mapNotNull drops nothing here, because each
                // mapped Calendar is non-null.
                setSelectableDays(availableDates?.mapNotNull { Calendar.getInstance().apply { time = it } }?.toTypedArray())
                val highlightedDates = clientDates?.mapNotNull { Calendar.getInstance().apply { time = it } }?.toTypedArray()
                setHighlightedDays(highlightedDates)
                registerOnDateChangedListener {
                    highlightedDates?.forEach {
                        // Compares only day, month and year, so the time of day in the client
                        // dates does not affect a match.
                        if (it.get(Calendar.DAY_OF_MONTH) == selectedDay.day && it.get(Calendar.MONTH) == selectedDay.month && it.get(Calendar.YEAR) == selectedDay.year) {
                            onSelectDate()
                            // Returns at the first match, so onSelectDate fires at most once per
                            // change even when a date is listed twice.
                            return@registerOnDateChangedListener
                        }
                    }
                }
                show(manager, DateSelectionDialog::class.java.name)
            }
        }
    }
}
