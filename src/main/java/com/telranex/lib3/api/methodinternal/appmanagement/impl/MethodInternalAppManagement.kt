/*
 * Pushes a new AppManagementFragment onto the fragment stack given as the parameter, on the main
 * thread, and reports true once it has been pushed.
 */
package com.telranex.lib3.api.methodinternal.appmanagement.impl

import android.content.Context
import com.telranex.common.router.stack.TelranexFragmentStack
import com.telranex.contract.domain.call.RxTelranexCall
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.internal.method.domain.appmanagement.TelranexInternalClientMethodAppManagement
import com.telranex.lib3.contract.domain.call.impl.toTelranexCall
import com.telranex.lib3.ui.scene.appmanagement.android.view.AppManagementFragment
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class MethodInternalAppManagement @Inject constructor(
    private val context: Context,
) : TelranexInternalClientMethodAppManagement {

    /**
     * fromCallable defers the push until the call is subscribed, and subscribeOn moves that work
     * to the main thread, where Android fragment transactions must run.
     */
    override fun call(param: TelranexFragmentStack): TelranexCall<Boolean> =
        Observable.fromCallable {
            param.push(AppManagementFragment())
            true
        }
            .subscribeOn(RxTelranexCall.mainThread)
            .toTelranexCall()
}
