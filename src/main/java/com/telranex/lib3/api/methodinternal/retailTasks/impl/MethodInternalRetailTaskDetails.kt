/*
 * Opens the details screen of a retail task. A RetailTaskDetailsFragment gets the task as its
 * Bundle argument and is pushed on the navigator that comes with it, on the main thread, and the
 * call reports true.
 */
package com.telranex.lib3.api.methodinternal.retailTasks.impl

import android.content.Context
import android.os.Bundle
import com.telranex.common.extensions.android.data.put
import com.telranex.contract.domain.call.RxTelranexCall
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.method.contract.TelranexLibMethod
import com.telranex.lib3.api.internal.method.domain.retailTask.RetailTaskWithNavigator
import com.telranex.lib3.contract.domain.call.impl.toTelranexCall
import com.telranex.lib3.ui.scene.retailTaskDetail.RetailTaskDetailsContract
import com.telranex.lib3.ui.scene.retailTaskDetail.android.view.RetailTaskDetailsFragment
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class MethodInternalRetailTaskDetails @Inject constructor(
    private val context: Context,
) : TelranexLibMethod<RetailTaskWithNavigator, Boolean> {

    /**
     * fromCallable defers the push until subscription, and subscribeOn runs it on the main thread,
     * where Android fragment work must happen.
     */
    override fun call(param: RetailTaskWithNavigator): TelranexCall<Boolean> =
        Observable.fromCallable {
            param.navigator.push(
                RetailTaskDetailsFragment().apply {
                    arguments = Bundle().apply { put(RetailTaskDetailsContract.Argument(param.retailTask)) }
                }
            )
            true
        }
            .subscribeOn(RxTelranexCall.mainThread)
            .toTelranexCall()
}
