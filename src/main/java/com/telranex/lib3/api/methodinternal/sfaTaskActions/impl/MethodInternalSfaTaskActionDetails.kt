/*
 * Opens the SFA task action details screen. The Full parameter is turned into the screen's
 * Argument, and a new SfaTaskActionDetailsFragment holding it is pushed on the parameter's
 * navigator.
 */
package com.telranex.lib3.api.methodinternal.sfaTaskActions.impl

import android.content.Context
import android.os.Bundle
import com.telranex.common.extensions.android.data.put
import com.telranex.contract.domain.call.RxTelranexCall
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.method.contract.TelranexLibMethod
import com.telranex.lib3.api.internal.method.domain.sfaTaskAction.SfaTaskActionWithNavigator
import com.telranex.lib3.contract.domain.call.impl.toTelranexCall
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.SfaTaskActionDetailsContract
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.view.SfaTaskActionDetailsFragment
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class MethodInternalSfaTaskActionDetails @Inject constructor(
    private val context: Context,
) : TelranexLibMethod<SfaTaskActionWithNavigator, Boolean> {

    override fun call(param: SfaTaskActionWithNavigator): TelranexCall<Boolean> =
        Observable.fromCallable {
            // The when is used as a value with no else, so SfaTaskActionWithNavigator is sealed
            // with Full as its only case, and a new subtype needs a branch here before this
            // compiles. Names differ: visitUuid goes to sfaVisitUuid, taskUuid to sfaTaskActionId,
            // and retailTaskUuid to sfaTaskId.
            val argument = when (param) {
                is SfaTaskActionWithNavigator.Full -> SfaTaskActionDetailsContract.Argument(
                    storeUuid = param.storeUuid,
                    sfaVisitUuid = param.visitUuid,
                    sfaTaskActionId = param.taskUuid,
                    sfaTaskId = param.retailTaskUuid,
                    isEditable = param.isEditable,
                    sceneTypes = param.sceneTypes,
                )
            }
            param.navigator.push(
                SfaTaskActionDetailsFragment().apply { arguments = Bundle().apply { put(argument) } }
            )
            // The call yields true once the fragment has been pushed.
            true
        }
            .subscribeOn(RxTelranexCall.mainThread)
            .toTelranexCall()
}
