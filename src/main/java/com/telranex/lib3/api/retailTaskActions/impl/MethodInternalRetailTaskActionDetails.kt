/*
 * Opens the retail task action details screen. The parameter's store uuid, iteration uuid, action
 * and task ids, editability and scene types become the screen's Argument. A new
 * RetailTaskActionDetailsFragment holding that Argument is pushed on the parameter's navigator.
 */
package com.telranex.lib3.api.retailTaskActions.impl

import android.content.Context
import android.os.Bundle
import com.telranex.common.extensions.android.data.put
import com.telranex.contract.domain.call.RxTelranexCall
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.method.contract.TelranexLibMethod
import com.telranex.lib3.api.internal.method.domain.retailTaskAction.RetailTaskActionWithNavigator
import com.telranex.lib3.contract.domain.call.impl.toTelranexCall
import com.telranex.lib3.ui.scene.retailTaskActionDetail.RetailTaskActionDetailsContract
import com.telranex.lib3.ui.scene.retailTaskActionDetail.android.view.RetailTaskActionDetailsFragment
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class MethodInternalRetailTaskActionDetails @Inject constructor(
    private val context: Context,
) : TelranexLibMethod<RetailTaskActionWithNavigator, Boolean> {

    /**
     * fromCallable keeps the build and the push from running until subscription, and subscribeOn
     * puts them on RxTelranexCall.mainThread.
     */
    override fun call(param: RetailTaskActionWithNavigator): TelranexCall<Boolean> =
        Observable.fromCallable {
            // Each field is copied from the parameter under the same name, with no defaults or
            // checks.
            val argument = RetailTaskActionDetailsContract.Argument(
                storeUuid = param.storeUuid,
                retailTaskIterationUuid = param.retailTaskIterationUuid,
                retailTaskActionId = param.retailTaskActionId,
                retailTaskId = param.retailTaskId,
                isEditable = param.isEditable,
                sceneTypes = param.sceneTypes,
            )
            param.navigator.push(
                RetailTaskActionDetailsFragment().apply { arguments = Bundle().apply { put(argument) } }
            )
            // true is emitted after the push returns.
            true
        }
            .subscribeOn(RxTelranexCall.mainThread)
            .toTelranexCall()
}
