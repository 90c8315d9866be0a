package com.telranex.contract.domain.call

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Failures are dropped; use the two-callback form where they matter.
 */
fun <T> TelranexCall<T>.execute(onSuccess: (T) -> Unit): Disposable =
    execute(onSuccess, {})

fun <T> TelranexCall<T>.execute(onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit): Disposable =
    execute(onSuccess, onFailure)

fun <T> TelranexCall<T>.doOnNext(action: (T) -> Unit): TelranexCall<T> =
    RxTelranexCall(boxed().doOnNext { action(it.value) })

fun <T> TelranexCall<T>.doOnError(action: (Throwable) -> Unit): TelranexCall<T> =
    RxTelranexCall(boxed().doOnError(action))

fun <T> TelranexCall<T>.doOnComplete(action: () -> Unit): TelranexCall<T> =
    RxTelranexCall(boxed().doOnComplete(action))

/**
 * The boxed values of this call; a call of another kind is run blocking on subscription.
 */
internal fun <T> TelranexCall<T>.boxed(): Observable<RxTelranexCall.Value<T>> =
    (this as? RxTelranexCall<T>)?.source
        ?: Observable.fromCallable { RxTelranexCall.Value(executeBlocking()) }
