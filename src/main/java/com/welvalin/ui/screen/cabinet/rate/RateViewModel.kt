/*
 * Passes the rate screen's request to record the rating date on to RateInteractor, and keeps no
 * state of its own.
 */
package com.welvalin.ui.screen.cabinet.rate

import com.welvalin.domain.interactor.RateInteractor
import com.welvalin.ui.base.BaseViewModel

class RateViewModel(
    private val rateInteractor: RateInteractor,
) : BaseViewModel() {
    fun setRateDate() {
        rateInteractor.setRateDate()
    }
}
