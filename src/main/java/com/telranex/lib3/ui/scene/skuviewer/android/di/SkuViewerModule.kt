/*
 * Dagger module for the SKU viewer's UI scope. It binds the presenter, builds the router from the
 * fragment's hosting activity, and binds the product error data extractor interface to its
 * implementation, each once per scope.
 */
package com.telranex.lib3.ui.scene.skuviewer.android.di

import com.telranex.common.extensions.android.ui.component.requireAppCompatActivity
import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.domain.product.extractor.TelranexProductErrorDataPackExtractor
import com.telranex.lib3.domain.product.extractor.TelranexProductErrorDataPackExtractorImpl
import com.telranex.lib3.ui.scene.skuviewer.SkuViewerContract
import com.telranex.lib3.ui.scene.skuviewer.android.router.SkuViewerRouter
import com.telranex.lib3.ui.scene.skuviewer.android.view.SkuViewerFragment
import com.telranex.lib3.ui.scene.skuviewer.presenter.SkuViewerPresenter

import dagger.Module
import dagger.Provides

@Module
internal class SkuViewerModule {

    @UiScope
    @Provides
    fun presenter(impl: SkuViewerPresenter): SkuViewerContract.Presenter = impl

    /**
     * The router keeps the activity obtained from the fragment at the moment the scope is built.
     */
    @UiScope
    @Provides
    fun router(fragment: SkuViewerFragment): SkuViewerContract.Router =
        SkuViewerRouter(fragment.requireAppCompatActivity())

    @UiScope
    @Provides
    fun provideErrorDataExtractor(impl: TelranexProductErrorDataPackExtractorImpl): TelranexProductErrorDataPackExtractor = impl
}
