/*
 * Decides when to prompt for an app rating, using a rate date and a launch counter both stored in
 * Prefs. Each construction counts as one launch, and setRateDate restarts the cycle.
 */
package com.welvalin.domain.interactor.impl

import com.welvalin.data.local.Prefs
import com.welvalin.domain.interactor.RateInteractor
import com.welvalin.utils.extensions.addDay
import com.welvalin.utils.extensions.toDate
import com.welvalin.utils.extensions.toText
import com.welvalin.utils.extensions.DateFormats

import java.util.Calendar
import java.util.Date

class RateInteractorImpl(private val prefs: Prefs) : RateInteractor {

    private var appRateDate: Long
        get() = prefs.appRateDate
        set(value) { prefs.appRateDate = value }


    private var quantityStartApp: Int
        get() = prefs.quantityStartApp
        set(value) { prefs.quantityStartApp = value }

    init {
        // Only when the stored count is 1 is the rate date pushed seven days ahead; the count is
        // then incremented.
        if (quantityStartApp == 1) {
            appRateDate = Calendar.getInstance().time.addDay(7).time
        }

        quantityStartApp += 1
    }

    override fun isNeedRate(): Boolean {
        val currentDate = Date().toText(DateFormats.SIMPLE)
        val dateRate = appRateDate.toDate()
            .toText(DateFormats.SIMPLE)

        // Counts of 4, 8, 12 and so on trigger a prompt.
        val isStartAppForRate = (quantityStartApp % 4 == 0)

        // The dates are compared as text in the SIMPLE format, not as timestamps.
        return (currentDate == dateRate || isStartAppForRate)
    }

    override fun setRateDate() {
        appRateDate = Date().addDay(7).time
        // After this reset, the next construction sees 1 and again moves the date seven days
        // ahead.
        quantityStartApp = 1
    }
}
