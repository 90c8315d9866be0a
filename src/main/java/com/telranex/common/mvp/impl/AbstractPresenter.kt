package com.telranex.common.mvp.impl

import com.telranex.common.mvp.Mvp
import com.telranex.common.mvp.PresenterData
import com.telranex.common.rx.DisposableTrashCan

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Keeps the attached view, and the subscriptions made for it with `+`, which are disposed when
 * the view goes.
 */
abstract class AbstractPresenter<V : Mvp.View<*>> : Mvp.Presenter<V>, DisposableTrashCan {

    override val disposableContainer = CompositeDisposable()

    /**
     * Reading it before onAttach throws.
     */
    lateinit var view: V
        private set

    override fun onAttach(view: V, data: PresenterData?) {
        this.view = view
    }

    override fun onDetach() {
        clearTrashDisposables()
    }
}
