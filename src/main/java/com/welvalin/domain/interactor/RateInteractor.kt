/*
 * Synchronous check of whether a rating is needed, plus a call that records the rate date.
 */
package com.welvalin.domain.interactor

interface RateInteractor {

    fun isNeedRate(): Boolean
    fun setRateDate()

}
