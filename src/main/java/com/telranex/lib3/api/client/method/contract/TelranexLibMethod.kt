package com.telranex.lib3.api.client.method.contract

import com.telranex.contract.domain.call.TelranexCall

/**
 * One operation of the client. Calling it only describes the work; it runs when the returned call
 * is executed.
 */
interface TelranexLibMethod<P, R> {
    fun call(param: P): TelranexCall<R>
}
