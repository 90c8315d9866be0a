/*
 * Dagger module for the error products screen, with every binding in UI scope. It maps the
 * presenter interface to its injected implementation and builds the router on the fragment's
 * activity. It also maps the error data extractor interface to its implementation.
 */
package com.telranex.lib3.ui.scene.reportplanogram.errorproducts.android.di

import com.telranex.common.extensions.android.ui.component.requireAppCompatActivity
import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.domain.product.extractor.TelranexProductErrorDataPackExtractor
import com.telranex.lib3.domain.product.extractor.TelranexProductErrorDataPackExtractorImpl
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.ReportPlanogramErrorProductsContract
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.android.router.ReportPlanogramErrorProductsRouter
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.android.view.ReportPlanogramErrorProductsFragment
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.presenter.ReportPlanogramErrorProductsPresenter

import dagger.Module
import dagger.Provides

@Module
internal class ReportPlanogramErrorProductsModule {

    @UiScope
    @Provides
    fun presenter(impl: ReportPlanogramErrorProductsPresenter): ReportPlanogramErrorProductsContract.Presenter = impl

    @UiScope
    @Provides
    fun router(fragment: ReportPlanogramErrorProductsFragment): ReportPlanogramErrorProductsContract.Router =
        ReportPlanogramErrorProductsRouter(fragment.requireAppCompatActivity())

    /**
     * The use case that builds the list receives this extractor and passes the same instance to
     * the product error use case it creates.
     */
    @UiScope
    @Provides
    fun provideErrorDataExtractor(impl: TelranexProductErrorDataPackExtractorImpl): TelranexProductErrorDataPackExtractor = impl
}
