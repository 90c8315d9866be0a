/*
 * Dagger module for the store SFA details screen. It binds the presenter and the services the
 * presenter needs: visit finalization, connection switching, the score handler and the resource
 * providers. It also builds the router from the hosting activity and both API clients. Every
 * binding is @UiScope, so each object is made once per scope.
 */
package com.telranex.lib3.ui.scene.storeSfaDetails.android.di

import android.content.Context
import com.telranex.common.extensions.android.ui.component.requireAppCompatActivity
import com.telranex.lib3.api.client.TelranexClient
import com.telranex.lib3.api.internal.TelranexInternalClient
import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.ui.connectionswitcher.ConnectionSwitcher
import com.telranex.lib3.ui.connectionswitcher.DefaultConnectionSwitcher
import com.telranex.lib3.ui.connectionswitcher.provider.ConnectionSwitcherResourceProvider
import com.telranex.lib3.ui.connectionswitcher.provider.DefaultConnectionSwitcherResourceProvider
import com.telranex.lib3.ui.finalizer.visitfinalizer.DefaultSfaVisitFinalization
import com.telranex.lib3.ui.finalizer.visitfinalizer.SfaVisitFinalization
import com.telranex.lib3.ui.finalizer.visitfinalizer.provider.DefaultVisitFinalizerResourceProvider
import com.telranex.lib3.ui.finalizer.visitfinalizer.provider.VisitFinalizerResourceProvider
import com.telranex.lib3.ui.provider.failure.DefaultFailureResourceProvider
import com.telranex.lib3.ui.provider.failure.FailureResourceProvider
import com.telranex.lib3.ui.scene.report.children.osa.android.score.DefaultScoreHandler
import com.telranex.lib3.ui.scene.report.children.osa.android.score.ScoreHandler
import com.telranex.lib3.ui.scene.storeSfaDetails.StoreSfaDetailsContract
import com.telranex.lib3.ui.scene.storeSfaDetails.android.data.DefaultStoreSfaDetailsProvider
import com.telranex.lib3.ui.scene.storeSfaDetails.android.router.StoreSfaDetailsRouter
import com.telranex.lib3.ui.scene.storeSfaDetails.android.view.StoreSfaDetailsFragment
import com.telranex.lib3.ui.scene.storeSfaDetails.presenter.StoreSfaDetailsPresenter
import com.telranex.lib3.ui.scene.storeSfaDetails.presenter.StoreSfaDetailsResourceProvider
import dagger.Module
import dagger.Provides

@Module
class StoreSfaDetailsModule {

    @UiScope
    @Provides
    fun presenter(impl: StoreSfaDetailsPresenter): StoreSfaDetailsContract.Presenter = impl

    /**
     * The router receives both clients. TelranexClient starts SFA visits, while the internal
     * client opens task details and matrix selection.
     */
    @UiScope
    @Provides
    fun router(
        fragment: StoreSfaDetailsFragment,
        client: TelranexClient,
        internalClient: TelranexInternalClient,
    ): StoreSfaDetailsContract.Router =
        StoreSfaDetailsRouter(fragment.requireAppCompatActivity(), client, internalClient)

    /**
     * The store texts use the fragment's context, while the finalizer, failure and
     * connection-switcher providers below use the injected Context.
     */
    @UiScope
    @Provides
    fun resources(fragment: StoreSfaDetailsFragment): StoreSfaDetailsResourceProvider =
        DefaultStoreSfaDetailsProvider(fragment.requireContext())

    @UiScope
    @Provides
    fun finalizerResources(context: Context): VisitFinalizerResourceProvider =
        DefaultVisitFinalizerResourceProvider(context)

    @UiScope
    @Provides
    fun failureResource(context: Context): FailureResourceProvider =
        DefaultFailureResourceProvider(context)

    /**
     * Built directly, with no dependencies.
     */
    @UiScope
    @Provides
    fun scoreHandler(): ScoreHandler = DefaultScoreHandler()

    /**
     * DefaultSfaVisitFinalization and DefaultConnectionSwitcher below are constructed by Dagger.
     * Finalization is what the presenter uses to complete an SFA visit.
     */
    @UiScope
    @Provides
    fun sfaVisitFinalization(impl: DefaultSfaVisitFinalization): SfaVisitFinalization = impl

    @UiScope
    @Provides
    fun connectionSwitcher(impl: DefaultConnectionSwitcher): ConnectionSwitcher = impl

    @UiScope
    @Provides
    fun connectionSwitcherResource(context: Context): ConnectionSwitcherResourceProvider =
        DefaultConnectionSwitcherResourceProvider(context)
}
