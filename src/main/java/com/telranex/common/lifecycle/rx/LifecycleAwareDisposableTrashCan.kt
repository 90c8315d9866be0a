/*
 * Ties a DisposableTrashCan to an Android lifecycle. Subscriptions go into one
 * CompositeDisposable, and clearTrashDisposables runs when the owner is destroyed.
 */
package com.telranex.common.lifecycle.rx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.telranex.common.rx.DisposableTrashCan

import io.reactivex.rxjava3.disposables.CompositeDisposable

class LifecycleAwareDisposableTrashCan(
    private val lifecycleOwner: () -> LifecycleOwner,
) : DisposableTrashCan {

    override val disposableContainer = CompositeDisposable()

    init {
        // The owner factory is called only once, here, so it must already return a live owner
        // during construction.
        val lifecycle = lifecycleOwner().lifecycle
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                clearTrashDisposables()
                // Removing itself means the cleanup runs once per owner.
                lifecycle.removeObserver(this)
            }
        })
    }
}
