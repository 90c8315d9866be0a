/*
 * Builds the store details fragment picked from the stored settings, fills one Bundle with that
 * screen's own Argument type, and pushes the fragment on the parameter's navigator. The work is
 * deferred until subscription and yields true.
 */
package com.telranex.lib3.api.methodinternal.stores.impl

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.telranex.common.extensions.android.data.put
import com.telranex.contract.domain.call.RxTelranexCall
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.api.internal.method.domain.store.StoreWithNavigator
import com.telranex.lib3.api.internal.method.domain.store.TelranexInternalMethodStoreDetails
import com.telranex.lib3.contract.domain.call.impl.toTelranexCall
import com.telranex.lib3.ui.scene.storeSfaDetails.StoreSfaDetailsContract
import com.telranex.lib3.ui.scene.storeSfaDetails.android.view.StoreSfaDetailsFragment
import com.telranex.lib3.ui.scene.storedetails.StoreDetailsContract
import com.telranex.lib3.ui.scene.storedetails.android.view.StoreDetailsFragment
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * Pushes the store's details on the host's stack, on the main thread: the SFA details when the
 * portal works in the SFA workflow, the visit details otherwise.
 */
class MethodInternalStoreDetails @Inject constructor(
    private val context: Context,
    private val telranexEnvironment: TelranexEnvironment,
) : TelranexInternalMethodStoreDetails {

    override fun call(param: StoreWithNavigator): TelranexCall<Boolean> =
        Observable.fromCallable {
            // fragment is a val without an initializer; each branch assigns it exactly once, and
            // the compiler checks this.
            val fragment: Fragment
            val arguments = Bundle()
            // Null settings or a null app make this comparison false, so the regular
            // StoreDetailsFragment is shown.
            if (telranexEnvironment.settings?.app?.workflow == TelranexSettings.Workflow.SFA) {
                fragment = StoreSfaDetailsFragment()
                // startDirectly is false in both branches. Each screen has its own Argument class,
                // so the argument put here must match the fragment chosen.
                arguments.put(StoreSfaDetailsContract.Argument(param.storeUuid, startDirectly = false))
            } else {
                fragment = StoreDetailsFragment()
                arguments.put(StoreDetailsContract.Argument(param.storeUuid, startDirectly = false))
            }
            // The arguments are attached after the branch and before push, so both screens get
            // them set the same way.
            fragment.arguments = arguments
            param.navigator.push(fragment)
            true
        }
            .subscribeOn(RxTelranexCall.mainThread)
            .toTelranexCall()
}
