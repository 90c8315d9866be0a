package com.telranex.common.router.launch.launcher

/**
 * A screen that was opened and will hand back a result of type T: onSuccess gets the result it
 * ends with, onFailure the error it fails with. A screen closed without a result calls neither.
 */
class Destination<T> {

    private var onSuccess: ((T) -> Unit)? = null
    private var onFailure: ((Throwable) -> Unit)? = null

    fun comeBack(onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit) {
        this.onSuccess = onSuccess
        this.onFailure = onFailure
    }

    fun deliverSuccess(result: T) {
        onSuccess?.invoke(result)
    }

    fun deliverFailure(error: Throwable) {
        onFailure?.invoke(error)
    }
}
