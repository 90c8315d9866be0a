/*
 * Opens the task details screen by pushing a new TaskDetailsFragment on the parameter's navigator.
 * Its arguments hold the task id, the current visit uuid and startDirectly.
 */
package com.telranex.lib3.api.methodinternal.stores.impl

import android.content.Context
import android.os.Bundle
import com.telranex.common.extensions.android.data.put
import com.telranex.contract.domain.call.RxTelranexCall
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.method.contract.TelranexLibMethod
import com.telranex.lib3.api.internal.method.domain.task.TaskWithVisitAndNavigator
import com.telranex.lib3.contract.domain.call.impl.toTelranexCall
import com.telranex.lib3.ui.scene.taskdetails.TaskDetailsContract
import com.telranex.lib3.ui.scene.taskdetails.android.view.TaskDetailsFragment
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class MethodInternalTaskDetails @Inject constructor(
    private val context: Context,
) : TelranexLibMethod<TaskWithVisitAndNavigator, Boolean> {

    /**
     * fromCallable defers the push until subscription, and subscribeOn runs it on
     * RxTelranexCall.mainThread; true is emitted after the push.
     */
    override fun call(param: TaskWithVisitAndNavigator): TelranexCall<Boolean> =
        Observable.fromCallable {
            param.navigator.push(
                TaskDetailsFragment().apply {
                    arguments = Bundle().apply {
                        // The Argument takes its values by position: task id, then current visit
                        // uuid, then startDirectly, all copied from the parameter.
                        put(TaskDetailsContract.Argument(param.taskId, param.currentVisitUuid, param.startDirectly))
                    }
                }
            )
            true
        }
            .subscribeOn(RxTelranexCall.mainThread)
            .toTelranexCall()
}
