/*
 * Opens the SFA task details screen. It pushes a fresh SfaTaskDetailsFragment onto the navigator
 * that comes with the parameter, and that fragment carries the visit uuid and the task.
 */
package com.telranex.lib3.api.methodinternal.sfaTask.impl

import android.content.Context
import android.os.Bundle
import com.telranex.common.extensions.android.data.put
import com.telranex.contract.domain.call.RxTelranexCall
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.method.contract.TelranexLibMethod
import com.telranex.lib3.api.internal.method.domain.sfaTask.SfaTaskWithSfaVisitAndNavigator
import com.telranex.lib3.contract.domain.call.impl.toTelranexCall
import com.telranex.lib3.ui.scene.sfaTaskDetail.SfaTaskDetailsContract
import com.telranex.lib3.ui.scene.sfaTaskDetail.android.view.SfaTaskDetailsFragment
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class MethodInternalSfaTaskDetails @Inject constructor(
    private val context: Context,
) : TelranexLibMethod<SfaTaskWithSfaVisitAndNavigator, Boolean> {

    /**
     * fromCallable defers the push until subscription, and subscribeOn runs it on
     * RxTelranexCall.mainThread.
     */
    override fun call(param: SfaTaskWithSfaVisitAndNavigator): TelranexCall<Boolean> =
        Observable.fromCallable {
            param.navigator.push(
                SfaTaskDetailsFragment().apply {
                    arguments = Bundle().apply { put(SfaTaskDetailsContract.Argument(param.sfaVisitUuid, param.sfaTask)) }
                }
            )
            // true is emitted only after push returns; an exception from push becomes the
            // Observable's error instead.
            true
        }
            .subscribeOn(RxTelranexCall.mainThread)
            .toTelranexCall()
}
