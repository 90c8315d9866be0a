/*
 * Dagger module of the reports viewer screen. It provides the presenter, the router, the tech
 * support manager the router depends on, a string provider and a resource provider, each held for
 * the UI scope.
 */
package com.telranex.lib3.ui.scene.report.reportsviewer.android.di

import android.content.Context

import com.telranex.common.extensions.android.ui.component.requireAppCompatActivity
import com.telranex.lib3.api.feature.TelranexFeatures
import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.feature.techsupport.TechSupportManager
import com.telranex.lib3.feature.techsupport.techSupportManager
import com.telranex.lib3.ui.provider.string.DefaultStringProvider
import com.telranex.lib3.ui.provider.string.StringProvider
import com.telranex.lib3.ui.scene.report.reportsviewer.ReportsViewerContract
import com.telranex.lib3.ui.scene.report.reportsviewer.android.data.DefaultReportsViewerResourceProvider
import com.telranex.lib3.ui.scene.report.reportsviewer.android.router.ReportsViewerRouter
import com.telranex.lib3.ui.scene.report.reportsviewer.android.view.ReportsViewerFragment
import com.telranex.lib3.ui.scene.report.reportsviewer.presenter.ReportsViewerPresenter
import com.telranex.lib3.ui.scene.report.reportsviewer.presenter.ReportsViewerResourceProvider

import dagger.Module
import dagger.Provides

@Module
internal class ReportsViewerModule {

    @UiScope
    @Provides
    fun presenter(impl: ReportsViewerPresenter): ReportsViewerContract.Presenter = impl

    /**
     * The router gets both the fragment's AppCompatActivity and the tech support manager provided
     * below, so carousels open over that activity.
     */
    @UiScope
    @Provides
    fun router(fragment: ReportsViewerFragment, techSupport: TechSupportManager): ReportsViewerContract.Router =
        ReportsViewerRouter(fragment.requireAppCompatActivity(), techSupport)

    /**
     * The tech support manager is taken from the features object rather than created here.
     */
    @UiScope
    @Provides
    fun techSupport(features: TelranexFeatures): TechSupportManager = features.techSupportManager

    /**
     * Built from the injected Context, like the other string providers.
     */
    @UiScope
    @Provides
    fun provideStringProvider(context: Context): StringProvider = DefaultStringProvider(context)

    /**
     * The presenter's resource provider is the Android implementation, built from the same
     * Context.
     */
    @UiScope
    @Provides
    fun resourceProvider(context: Context): ReportsViewerResourceProvider = DefaultReportsViewerResourceProvider(context)
}
