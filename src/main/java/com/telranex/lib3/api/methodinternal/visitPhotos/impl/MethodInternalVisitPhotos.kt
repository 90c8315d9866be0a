/*
 * Opens a visit's photos as a standalone screen. It builds a VisitPhotosContract.Argument for the
 * uuid and starts a TelranexActivity hosting VisitPhotosFragment from the injected context rather
 * than from a navigator.
 */
package com.telranex.lib3.api.methodinternal.visitPhotos.impl

import android.content.Context
import android.os.Bundle
import com.telranex.common.extensions.android.data.put
import com.telranex.common.router.StandaloneFragmentParams
import com.telranex.common.router.TelranexActivity
import com.telranex.contract.domain.call.RxTelranexCall
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.method.contract.TelranexLibMethod
import com.telranex.lib3.contract.domain.call.impl.toTelranexCall
import com.telranex.lib3.ui.scene.visit.android.scenetype.SceneTypeFilter
import com.telranex.lib3.ui.scene.visitphotos.VisitPhotosContract
import com.telranex.lib3.ui.scene.visitphotos.android.view.VisitPhotosFragment
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * Takes the visit's uuid and opens all its photos in a TelranexActivity of their own.
 */
class MethodInternalVisitPhotos @Inject constructor(
    private val context: Context,
) : TelranexLibMethod<String, Boolean> {

    /**
     * The work is deferred by fromCallable until subscription and runs on
     * RxTelranexCall.mainThread; true follows a start that did not throw.
     */
    override fun call(param: String): TelranexCall<Boolean> =
        Observable.fromCallable {
            // The SceneTypeFilter sets no scene group, no task and an empty scene type list, and
            // photo details are enabled.
            val argument = VisitPhotosContract.Argument(
                visitUuid = param,
                sceneTypeFilter = SceneTypeFilter(sceneGroupId = null, taskId = null, sceneTypes = emptyList()),
                isPhotoDetailsEnabled = true,
            )
            // The params ask for a back stack and a new task, and the Bundle carries the argument
            // to the fragment.
            TelranexActivity.start(
                context = context,
                fragmentClass = VisitPhotosFragment::class.java,
                params = StandaloneFragmentParams(
                    hasBackStack = true,
                    arguments = Bundle().apply { put(argument) },
                    startInNewTask = true,
                ),
            )
            true
        }
            .subscribeOn(RxTelranexCall.mainThread)
            .toTelranexCall()
}
