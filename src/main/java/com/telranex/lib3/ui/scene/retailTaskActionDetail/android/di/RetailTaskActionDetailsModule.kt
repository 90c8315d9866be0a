/*
 * Supplies the presenter and the router of the retail task action details screen to dependency
 * injection, each kept for the UI scope. The router is built for the activity that hosts the
 * injected fragment, together with the client.
 */
package com.telranex.lib3.ui.scene.retailTaskActionDetail.android.di

import com.telranex.common.extensions.android.ui.component.requireAppCompatActivity
import com.telranex.lib3.api.client.TelranexClient
import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.ui.scene.retailTaskActionDetail.RetailTaskActionDetailsContract
import com.telranex.lib3.ui.scene.retailTaskActionDetail.android.router.RetailTaskActionDetailsRouter
import com.telranex.lib3.ui.scene.retailTaskActionDetail.android.view.RetailTaskActionDetailsFragment
import com.telranex.lib3.ui.scene.retailTaskActionDetail.presenter.RetailTaskActionDetailsPresenter
import dagger.Module
import dagger.Provides

@Module
class RetailTaskActionDetailsModule {

    /**
     * Requests for the presenter contract are answered with the injected implementation.
     */
    @UiScope
    @Provides
    fun presenter(impl: RetailTaskActionDetailsPresenter): RetailTaskActionDetailsContract.Presenter = impl

    @UiScope
    @Provides
    fun router(
        fragment: RetailTaskActionDetailsFragment,
        client: TelranexClient,
    ): RetailTaskActionDetailsContract.Router =
        RetailTaskActionDetailsRouter(fragment.requireAppCompatActivity(), client)
}
