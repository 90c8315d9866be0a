package com.telranex.lib3.contract.domain.call.impl

import com.telranex.contract.domain.call.RxTelranexCall
import com.telranex.contract.domain.call.TelranexCall

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * The block runs once per execution, on the executing thread; what it returns is the call's
 * value, and what it throws is the call's failure.
 */
fun <T> telranexCall(block: () -> T): TelranexCall<T> =
    RxTelranexCall(Observable.fromCallable { RxTelranexCall.Value(block()) })

fun <T : Any> Observable<T>.toTelranexCall(): TelranexCall<T> =
    RxTelranexCall(map { RxTelranexCall.Value(it) })

fun <T : Any> Single<T>.toTelranexCall(): TelranexCall<T> =
    toObservable().toTelranexCall()
