/*
 * Dagger module that supplies the visit screen's bindings, each scoped with @UiScope so that
 * Dagger builds it at most once per UI-scope component and shares it there. The presenter and its
 * scene and photo delegates are bound from their interfaces to implementations that Dagger
 * constructs itself. The router and the visit resources are built from the injected VisitFragment,
 * while the failure, finalizer and phone-position objects use the injected Context. The router
 * takes the TechSupportManager that this module reads from TelranexFeatures.
 */
package com.telranex.lib3.ui.scene.visit.android.di

import android.content.Context

import com.telranex.common.extensions.android.ui.component.requireAppCompatActivity
import com.telranex.common.storage.Storage
import com.telranex.lib3.api.feature.TelranexFeatures
import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.feature.stockcamera.StockCameraFeature
import com.telranex.lib3.feature.stockcamera.stockCameraFeature
import com.telranex.lib3.feature.techsupport.TechSupportManager
import com.telranex.lib3.feature.techsupport.techSupportManager
import com.telranex.lib3.ui.finalizer.visitfinalizer.provider.DefaultVisitFinalizerResourceProvider
import com.telranex.lib3.ui.finalizer.visitfinalizer.provider.VisitFinalizerResourceProvider
import com.telranex.lib3.ui.provider.failure.DefaultFailureResourceProvider
import com.telranex.lib3.ui.provider.failure.FailureResourceProvider
import com.telranex.lib3.ui.scene.visit.VisitContract
import com.telranex.lib3.ui.scene.visit.android.data.DefaultVisitResourceProvider
import com.telranex.lib3.ui.scene.visit.android.router.VisitRouter
import com.telranex.lib3.ui.scene.visit.android.support.DefaultPhonePositionObserver
import com.telranex.lib3.ui.scene.visit.android.support.DefaultPhonePositionValidator
import com.telranex.lib3.ui.scene.visit.android.support.PhonePositionObserver
import com.telranex.lib3.ui.scene.visit.android.view.VisitFragment
import com.telranex.lib3.ui.scene.visit.android.viewstate.PreservedVisitViewState
import com.telranex.lib3.ui.scene.visit.android.viewstate.VisitViewUiState
import com.telranex.lib3.ui.scene.visit.presenter.VisitPresenter
import com.telranex.lib3.ui.scene.visit.presenter.VisitResourceProvider
import com.telranex.lib3.ui.scene.visit.presenter.delegate.VisitPresenterPhotoDelegate
import com.telranex.lib3.ui.scene.visit.presenter.delegate.VisitPresenterSceneDelegate

import dagger.Module
import dagger.Provides

@Module
internal class VisitModule {

    /**
     * Limits handed to DefaultPhonePositionValidator in phonePositionObserver; roll is held to a
     * much tighter bound (5) than pitch (45).
     */
    private val maxPitchAngle = 45.0f
    private val maxRollAngle = 5.0f

    /**
     * Binding an interface to an injected implementation means VisitPresenter's own dependencies
     * are resolved by Dagger, and the scope makes every consumer of VisitContract.Presenter get
     * the same instance.
     */
    @Provides
    @UiScope
    fun presenter(impl: VisitPresenter): VisitContract.Presenter {
        return impl
    }

    @Provides
    @UiScope
    fun router(fragment: VisitFragment, techSupportManager: TechSupportManager): VisitContract.Router {
        // The activity is resolved from the fragment when the router is first requested, so the
        // fragment must be attached at that point.
        return VisitRouter(fragment.requireAppCompatActivity(), techSupportManager)
    }

    @Provides
    @UiScope
    fun resources(fragment: VisitFragment): VisitResourceProvider {
        // Fragment.requireContext() throws IllegalStateException if the fragment is not attached,
        // unlike the providers below, which use the Context injected by the component.
        return DefaultVisitResourceProvider(fragment.requireContext())
    }

    @Provides
    @UiScope
    fun failureResources(context: Context): FailureResourceProvider {
        return DefaultFailureResourceProvider(context)
    }

    @Provides
    @UiScope
    fun finalizerResources(context: Context): VisitFinalizerResourceProvider {
        return DefaultVisitFinalizerResourceProvider(context)
    }

    /**
     * Scene and photo handling are split into delegates, and each delegate interface resolves to
     * one shared instance per UI scope.
     */
    @Provides
    @UiScope
    fun scene(impl: VisitPresenterSceneDelegate): VisitContract.Presenter.SceneDelegate {
        return impl
    }

    @Provides
    @UiScope
    fun photo(impl: VisitPresenterPhotoDelegate): VisitContract.Presenter.PhotoDelegate {
        return impl
    }

    /**
     * Features are read from TelranexFeatures once per UI scope and then reused for that scope.
     */
    @Provides
    @UiScope
    fun techSupportManager(features: TelranexFeatures): TechSupportManager {
        return features.techSupportManager
    }

    @Provides
    @UiScope
    fun stockCamera(features: TelranexFeatures): StockCameraFeature {
        return features.stockCameraFeature
    }

    @Provides
    @UiScope
    fun visitViewUiState(storage: Storage): VisitViewUiState {
        // The view state is backed by the injected Storage, so its values are kept there rather
        // than only in memory.
        return PreservedVisitViewState(storage)
    }

    @Provides
    @UiScope
    fun phonePositionObserver(context: Context): PhonePositionObserver {
        // The observer gets a validator that applies the pitch and roll limits declared at the top
        // of the module.
        return DefaultPhonePositionObserver(
            context,
            DefaultPhonePositionValidator(
                maxRollAngle = maxRollAngle,
                maxPitchAngle = maxPitchAngle,
            )
        )
    }
}
