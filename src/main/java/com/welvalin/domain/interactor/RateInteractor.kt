package com.welvalin.domain.interactor

interface RateInteractor {

    /**
     * A plain Boolean, not observable; setRateDate takes no date argument.
     */
    val isNeedRate: Boolean
    fun setRateDate()

}
