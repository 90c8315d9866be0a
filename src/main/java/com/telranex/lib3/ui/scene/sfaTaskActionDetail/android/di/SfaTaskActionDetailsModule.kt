/*
 * Dagger module that supplies the task-action detail scene's router, presenter, stock camera
 * feature and string provider, each scoped to UiScope so a scope component hands out a single
 * instance of each. The router is built from the fragment's host activity and the API client. The
 * presenter and string provider are exposed under their contract types, and the camera feature is
 * taken from the shared feature set.
 */
package com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.di

import android.content.Context
import com.telranex.common.extensions.android.ui.component.requireAppCompatActivity
import com.telranex.lib3.api.client.TelranexClient
import com.telranex.lib3.api.feature.TelranexFeatures
import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.feature.stockcamera.StockCameraFeature
import com.telranex.lib3.feature.stockcamera.stockCameraFeature
import com.telranex.lib3.ui.provider.string.DefaultStringProvider
import com.telranex.lib3.ui.provider.string.StringProvider
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.SfaTaskActionDetailsContract
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.router.SfaTaskActionDetailsRouter
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.view.SfaTaskActionDetailsFragment
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.presenter.SfaTaskActionDetailsPresenter
import dagger.Module
import dagger.Provides

@Module
internal class SfaTaskActionDetailsModule {

    @UiScope
    @Provides
    fun router(fragment: SfaTaskActionDetailsFragment, client: TelranexClient): SfaTaskActionDetailsContract.Router {
        // The router is built around the host activity rather than the fragment itself.
        return SfaTaskActionDetailsRouter(fragment.requireAppCompatActivity(), client)
    }

    @UiScope
    @Provides
    fun presenter(impl: SfaTaskActionDetailsPresenter): SfaTaskActionDetailsContract.Presenter {
        // Binding the implementation to the contract lets consumers depend only on the Presenter
        // interface.
        return impl
    }

    @UiScope
    @Provides
    fun stockCamera(features: TelranexFeatures): StockCameraFeature {
        // The camera feature is read from the shared features object, not created here.
        return features.stockCameraFeature
    }

    @UiScope
    @Provides
    fun stringProvider(context: Context): StringProvider {
        return DefaultStringProvider(context)
    }
}
