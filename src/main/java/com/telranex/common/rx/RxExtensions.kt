package com.telranex.common.rx

import com.telranex.contract.domain.call.RxTelranexCall
import com.telranex.contract.domain.call.TelranexCall

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Every value of the call, in order. A call that yields null fails here with a
 * NullPointerException, because an Observable cannot carry null.
 */
fun <T : Any> TelranexCall<T>.asObservable(): Observable<T> =
    ((this as? RxTelranexCall<T>)?.source ?: Observable.fromCallable { RxTelranexCall.Value(executeBlocking()) })
        .map { it.value }

fun <T : Any> Observable<T>.observeOnUi(): Observable<T> = observeOn(RxTelranexCall.mainThread)

fun <T : Any> Observable<T>.subscribeOnIo(): Observable<T> = subscribeOn(Schedulers.io())
