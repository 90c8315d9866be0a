package com.telranex.common.events

import com.telranex.contract.domain.call.RxTelranexCall

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Delivers each item of the stream to onEvent on the main thread until disposed.
 */
fun <T : Any> listen(stream: Observable<T>, onEvent: (T) -> Unit): Disposable =
    stream.observeOn(RxTelranexCall.mainThread).subscribe(onEvent)
