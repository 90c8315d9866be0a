/*
 * Opens the matrix selection screen for a store. It pushes a new MatrixSelectFragment, whose
 * arguments carry the store uuid, on the parameter's navigator.
 */
package com.telranex.lib3.api.methodinternal.stores.impl

import android.content.Context
import android.os.Bundle
import com.telranex.common.extensions.android.data.put
import com.telranex.contract.domain.call.RxTelranexCall
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.internal.method.domain.matrix.MatrixSelector
import com.telranex.lib3.api.internal.method.domain.matrix.TelranexInternalMethodMatrixSelect
import com.telranex.lib3.contract.domain.call.impl.toTelranexCall
import com.telranex.lib3.ui.scene.matrixselect.MatrixSelectContract
import com.telranex.lib3.ui.scene.matrixselect.android.view.MatrixSelectFragment
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class MethodInternalMatrixSelect @Inject constructor(
    private val context: Context,
) : TelranexInternalMethodMatrixSelect {

    /**
     * fromCallable holds off the push until subscription, and subscribeOn moves it onto
     * RxTelranexCall.mainThread.
     */
    override fun call(param: MatrixSelector): TelranexCall<Boolean> =
        Observable.fromCallable {
            param.navigator.push(
                MatrixSelectFragment().apply {
                    // The arguments are set before push, so they are in place when the fragment is
                    // added.
                    arguments = Bundle().apply { put(MatrixSelectContract.Argument(param.storeUuid)) }
                }
            )
            // true follows a push that returned without throwing.
            true
        }
            .subscribeOn(RxTelranexCall.mainThread)
            .toTelranexCall()
}
