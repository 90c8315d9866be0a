package com.telranex.common.rx

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Collects subscriptions so that they can be disposed together: `+disposable` keeps one,
 * `-disposable` disposes and forgets it, clearTrashDisposables disposes all of them.
 */
interface DisposableTrashCan {
    val disposableContainer: CompositeDisposable

    operator fun Disposable.unaryPlus() {
        disposableContainer.add(this)
    }

    operator fun Disposable.unaryMinus() {
        disposableContainer.remove(this)
    }

    /**
     * The can stays usable afterwards.
     */
    fun clearTrashDisposables() {
        disposableContainer.clear()
    }
}
