/*
 * Lets a presenter act through its attached view: its controls, its messenger and its router. Each
 * one reads view, so calling it before onAttach throws.
 */
package com.telranex.common.mvp.impl

import android.os.Parcelable

import com.telranex.common.router.TelranexRouterResult
import com.telranex.lib3.common.messenger.TelranexMessage
import com.telranex.lib3.common.messenger.message

/**
 * No group is passed, so the view's default, ControlsGroup.ALL, applies.
 */
fun AbstractPresenter<*>.enableControls(enabled: Boolean) {
    view.enableControls(enabled)
}

/**
 * Shows the throwable's message as a failure.
 */
fun AbstractPresenter<*>.failureMessage(throwable: Throwable) {
    +view.messenger.message(TelranexMessage.Failure(throwable.localizedMessage ?: throwable.toString()))
        .execute({}, {})
}

/**
 * The shown message is kept with + so it is disposed when the view detaches. Both callbacks ignore
 * the outcome.
 */
fun AbstractPresenter<*>.message(text: CharSequence?) {
    +view.messenger.message(TelranexMessage.Info(text)).execute({}, {})
}

/**
 * No result is passed, so the opening screen gets null.
 */
fun AbstractPresenter<*>.navigateBack() {
    view.router.navigateBack()
}

/**
 * Leaves the screen with the payload as its result.
 */
fun AbstractPresenter<*>.navigateBackWithSuccess(payload: Parcelable) {
    view.router.navigateBack(TelranexRouterResult.success(payload))
}
