/*
 * Closed set of router results that navigateBack delivers: a success with an optional Parcelable
 * payload, a cancel, or a failure carrying a throwable, each tagged with its RouterResult.Type.
 */
package com.telranex.common.router

import android.os.Parcelable
import com.telranex.common.mvp.RouterResult

sealed class TelranexRouterResult(
    override val type: RouterResult.Type,
) : RouterResult {

    class Success(
        private val rawPayload: Parcelable?,
    ) : TelranexRouterResult(RouterResult.Type.SUCCESS) {

        /**
         * Null when the success was created without a payload.
         */
        fun <T : Any> payload(): T? = rawPayload as? T
    }

    /**
     * A single shared instance, since a cancel carries no data.
     */
    object Canceled : TelranexRouterResult(RouterResult.Type.CANCELED)

    class Failure(
        private val throwable: Throwable,
    ) : TelranexRouterResult(RouterResult.Type.FAILURE) {

        fun error(): Throwable = throwable
    }

    companion object Factory {

        fun success(payload: Parcelable? = null): TelranexRouterResult = Success(
            rawPayload = payload,
        )

        fun canceled(): TelranexRouterResult = Canceled

        fun failure(throwable: Throwable): TelranexRouterResult = Failure(
            throwable = throwable,
        )
    }
}
