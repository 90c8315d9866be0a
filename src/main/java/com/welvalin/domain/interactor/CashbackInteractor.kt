/*
 * Cashback amount and availability as LiveData, with availability fetched per client id.
 */
package com.welvalin.domain.interactor

import androidx.lifecycle.LiveData

interface CashbackInteractor {

    val availableCashback: LiveData<Double>
    fun isCashBackAvailable(): LiveData<Boolean>
    fun getCashback()
    fun getCashbackAvailability(clientId: String)

}
