/*
 * Dagger module binding the retail task details screen in UiScope. It maps the injected presenter
 * implementation to the contract and builds the router and resource provider from the screen's
 * fragment. Both take the fragment's activity or context, so they can only be provided while the
 * fragment is attached; requireContext throws otherwise.
 */
package com.telranex.lib3.ui.scene.retailTaskDetail.android.di

import com.telranex.common.extensions.android.ui.component.requireAppCompatActivity
import com.telranex.lib3.api.client.TelranexClient
import com.telranex.lib3.api.internal.TelranexInternalClient
import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.ui.scene.retailTaskDetail.RetailTaskDetailsContract
import com.telranex.lib3.ui.scene.retailTaskDetail.android.data.DefaultRetailTaskDetailsProvider
import com.telranex.lib3.ui.scene.retailTaskDetail.android.router.RetailTaskDetailsRouter
import com.telranex.lib3.ui.scene.retailTaskDetail.android.view.RetailTaskDetailsFragment
import com.telranex.lib3.ui.scene.retailTaskDetail.presenter.RetailTaskDetailsPresenter
import com.telranex.lib3.ui.scene.retailTaskDetail.presenter.RetailTaskDetailsResourceProvider
import dagger.Module
import dagger.Provides

@Module
class RetailTaskDetailsModule {

    @UiScope
    @Provides
    fun presenter(impl: RetailTaskDetailsPresenter): RetailTaskDetailsContract.Presenter = impl

    /**
     * The router gets the host activity as an AppCompatActivity, together with both clients it
     * navigates through.
     */
    @UiScope
    @Provides
    fun router(
        fragment: RetailTaskDetailsFragment,
        client: TelranexClient,
        internalClient: TelranexInternalClient,
    ): RetailTaskDetailsContract.Router =
        RetailTaskDetailsRouter(fragment.requireAppCompatActivity(), client, internalClient)

    @UiScope
    @Provides
    fun resources(fragment: RetailTaskDetailsFragment): RetailTaskDetailsResourceProvider =
        DefaultRetailTaskDetailsProvider(fragment.requireContext())
}
