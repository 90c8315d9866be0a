package com.telranex.contract.domain.call

import android.os.Handler
import android.os.Looper

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The TelranexCall made from an Observable. Values are kept in a [Value] box, so a call may yield
 * null although the Observable itself never carries one.
 */
class RxTelranexCall<T>(
    val source: Observable<Value<T>>,
) : TelranexCall<T> {

    data class Value<T>(val value: T)

    private val executions = CompositeDisposable()

    override fun execute(success: (T) -> Unit, error: (Throwable) -> Unit): Disposable {
        var disposable: Disposable? = null
        disposable = source
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread)
            .doFinally { disposable?.let { executions.delete(it) } }
            .subscribe({ success(it.value) }, { error(it) })
        executions.add(disposable)
        return disposable
    }

    override fun executeBlocking(): T {
        return source.blockingLast().value
    }

    override fun cancel() {
        executions.clear()
    }

    companion object {
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        /**
         * Runs each task on the main looper; a task posted from the main thread itself still waits
         * for the next turn of the loop.
         */
        val mainThread: Scheduler by lazy {
            Schedulers.from { runnable -> mainHandler.post(runnable) }
        }
    }
}
