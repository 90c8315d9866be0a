/*
 * Dagger module for the SOS metrics screen, providing its presenter, router and string provider,
 * each held for the UI scope.
 */
package com.telranex.lib3.ui.scene.report.children.sos.metrics.android.di

import android.content.Context

import com.telranex.common.extensions.android.ui.component.requireAppCompatActivity
import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.ui.provider.string.DefaultStringProvider
import com.telranex.lib3.ui.provider.string.StringProvider
import com.telranex.lib3.ui.scene.report.children.sos.metrics.SosMetricsContract
import com.telranex.lib3.ui.scene.report.children.sos.metrics.android.router.SosMetricsRouter
import com.telranex.lib3.ui.scene.report.children.sos.metrics.android.view.SosMetricsFragment
import com.telranex.lib3.ui.scene.report.children.sos.metrics.presenter.SosMetricsPresenter

import dagger.Module
import dagger.Provides

@Module
internal class SosMetricsModule {

    @UiScope
    @Provides
    fun presenter(impl: SosMetricsPresenter): SosMetricsContract.Presenter = impl

    /**
     * The router is built from the fragment's AppCompatActivity at provision time, so every
     * navigation it makes runs against that activity.
     */
    @UiScope
    @Provides
    fun router(fragment: SosMetricsFragment): SosMetricsContract.Router =
        SosMetricsRouter(fragment.requireAppCompatActivity())

    @UiScope
    @Provides
    fun stringProvider(context: Context): StringProvider = DefaultStringProvider(context)
}
