/*
 * Dagger module that wires the task-detail scene's presenter, router and resource provider, each
 * under UiScope so one instance is shared within that scope. The router and the resource provider
 * are both built from the SfaTaskDetailsFragment, so that fragment must already be attached when
 * they are first requested.
 */
package com.telranex.lib3.ui.scene.sfaTaskDetail.android.di

import com.telranex.common.extensions.android.ui.component.requireAppCompatActivity
import com.telranex.lib3.api.client.TelranexClient
import com.telranex.lib3.api.internal.TelranexInternalClient
import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.ui.scene.sfaTaskDetail.SfaTaskDetailsContract
import com.telranex.lib3.ui.scene.sfaTaskDetail.android.data.DefaultSfaTaskDetailsProvider
import com.telranex.lib3.ui.scene.sfaTaskDetail.android.router.SfaTaskDetailsRouter
import com.telranex.lib3.ui.scene.sfaTaskDetail.android.view.SfaTaskDetailsFragment
import com.telranex.lib3.ui.scene.sfaTaskDetail.presenter.SfaTaskDetailsPresenter
import com.telranex.lib3.ui.scene.sfaTaskDetail.presenter.SfaTaskDetailsResourceProvider

import dagger.Module
import dagger.Provides

@Module
internal class SfaTaskDetailsModule {

    /**
     * Binds the injected concrete presenter to the contract interface.
     */
    @UiScope
    @Provides
    fun presenter(
        impl: SfaTaskDetailsPresenter,
    ): SfaTaskDetailsContract.Presenter = impl

    @UiScope
    @Provides
    fun router(
        fragment: SfaTaskDetailsFragment,
        client: TelranexClient,
        internalClient: TelranexInternalClient,
    ): SfaTaskDetailsContract.Router =
        SfaTaskDetailsRouter(fragment.requireAppCompatActivity(), client, internalClient)

    /**
     * requireContext throws IllegalStateException if the fragment is not attached at provision
     * time.
     */
    @UiScope
    @Provides
    fun resources(
        fragment: SfaTaskDetailsFragment,
    ): SfaTaskDetailsResourceProvider =
        DefaultSfaTaskDetailsProvider(fragment.requireContext())
}
