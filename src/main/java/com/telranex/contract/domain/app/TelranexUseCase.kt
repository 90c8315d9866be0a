package com.telranex.contract.domain.app

import com.telranex.contract.domain.call.TelranexCall

interface TelranexUseCase<P, R> {
    /**
     * Only describes the work; it runs when the returned call is executed.
     */
    fun build(param: P): TelranexCall<R>
}
