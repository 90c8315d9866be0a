package com.telranex.contract.domain.call

import io.reactivex.rxjava3.disposables.Disposable

/**
 * One piece of work that yields values of T. Nothing runs until execute or executeBlocking is
 * called, and each of them runs the work anew.
 */
interface TelranexCall<T> {

    /**
     * Runs the work on a background thread. Each value goes to success and a failure to error,
     * both on the main thread. The returned Disposable stops delivery, as cancel does.
     */
    fun execute(success: (T) -> Unit, error: (Throwable) -> Unit): Disposable

    /**
     * Runs the work on the calling thread and returns its last value; a failure is thrown.
     */
    fun executeBlocking(): T

    /**
     * Stops every execution started through execute; their callbacks are not called afterwards.
     */
    fun cancel()
}
