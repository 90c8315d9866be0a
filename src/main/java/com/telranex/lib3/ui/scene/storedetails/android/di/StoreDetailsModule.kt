/*
 * Dagger module that wires the store-details screen. It binds the presenter contract to
 * StoreDetailsPresenter and builds the router from the hosting fragment's activity and the two
 * clients. It also supplies the resource providers, score handler, visit finalization and
 * connection switcher that the screen's classes depend on. Every binding is @UiScope, so each
 * object is created once per component of that scope and shared by all injections within it.
 * StoreDetailsFragment must be in the graph when the router and store-details resources are first
 * requested, since both read from it.
 */
package com.telranex.lib3.ui.scene.storedetails.android.di

import android.content.Context
import com.telranex.common.extensions.android.ui.component.requireAppCompatActivity
import com.telranex.lib3.api.client.TelranexClient
import com.telranex.lib3.api.internal.TelranexInternalClient
import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.ui.connectionswitcher.ConnectionSwitcher
import com.telranex.lib3.ui.connectionswitcher.DefaultConnectionSwitcher
import com.telranex.lib3.ui.connectionswitcher.provider.ConnectionSwitcherResourceProvider
import com.telranex.lib3.ui.connectionswitcher.provider.DefaultConnectionSwitcherResourceProvider
import com.telranex.lib3.ui.finalizer.visitfinalizer.DefaultVisitFinalization
import com.telranex.lib3.ui.finalizer.visitfinalizer.VisitFinalization
import com.telranex.lib3.ui.finalizer.visitfinalizer.provider.DefaultVisitFinalizerResourceProvider
import com.telranex.lib3.ui.finalizer.visitfinalizer.provider.VisitFinalizerResourceProvider
import com.telranex.lib3.ui.provider.failure.DefaultFailureResourceProvider
import com.telranex.lib3.ui.provider.failure.FailureResourceProvider
import com.telranex.lib3.ui.scene.report.children.osa.android.score.DefaultScoreHandler
import com.telranex.lib3.ui.scene.report.children.osa.android.score.ScoreHandler
import com.telranex.lib3.ui.scene.storedetails.StoreDetailsContract
import com.telranex.lib3.ui.scene.storedetails.android.data.DefaultStoreDetailsProvider
import com.telranex.lib3.ui.scene.storedetails.android.router.StoreDetailsRouter
import com.telranex.lib3.ui.scene.storedetails.android.view.StoreDetailsFragment
import com.telranex.lib3.ui.scene.storedetails.presenter.StoreDetailsPresenter
import com.telranex.lib3.ui.scene.storedetails.presenter.StoreDetailsResourceProvider
import dagger.Module
import dagger.Provides

@Module
class StoreDetailsModule {

    /**
     * Dagger builds StoreDetailsPresenter from its own bindings, and this method only exposes it
     * as the contract type, the same pattern used by visitFinalization and connectionSwitcher.
     */
    @UiScope
    @Provides
    fun presenter(impl: StoreDetailsPresenter): StoreDetailsContract.Presenter {
        return impl
    }

    @UiScope
    @Provides
    fun router(
        fragment: StoreDetailsFragment,
        client: TelranexClient,
        internalClient: TelranexInternalClient,
    ): StoreDetailsContract.Router {
        // The activity is resolved from the fragment once, when the router is first provided, and
        // the scope keeps that router and activity for its lifetime.
        return StoreDetailsRouter(fragment.requireAppCompatActivity(), client, internalClient)
    }

    /**
     * Uses the fragment's context instead of the injected Context the other providers receive;
     * requireContext throws IllegalStateException if the fragment is not attached at that moment.
     */
    @UiScope
    @Provides
    fun resources(fragment: StoreDetailsFragment): StoreDetailsResourceProvider =
        DefaultStoreDetailsProvider(fragment.requireContext())

    @UiScope
    @Provides
    fun finalizerResources(context: Context): VisitFinalizerResourceProvider =
        DefaultVisitFinalizerResourceProvider(context)

    @UiScope
    @Provides
    fun failureResource(context: Context): FailureResourceProvider =
        DefaultFailureResourceProvider(context)

    /**
     * Built directly with no arguments, and the scope keeps this single instance.
     */
    @UiScope
    @Provides
    fun scoreHandler(): ScoreHandler = DefaultScoreHandler()

    @UiScope
    @Provides
    fun visitFinalization(impl: DefaultVisitFinalization): VisitFinalization = impl

    @UiScope
    @Provides
    fun connectionSwitcher(impl: DefaultConnectionSwitcher): ConnectionSwitcher = impl

    @UiScope
    @Provides
    fun connectionSwitcherResource(context: Context): ConnectionSwitcherResourceProvider =
        DefaultConnectionSwitcherResourceProvider(context)
}
