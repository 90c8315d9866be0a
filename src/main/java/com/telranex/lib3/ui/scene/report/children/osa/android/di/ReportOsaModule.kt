/*
 * Dagger bindings for the OSA report screen, each held once per UI scope: the presenter, a router
 * built on the fragment's activity, the selected-filters store and the string provider.
 */
package com.telranex.lib3.ui.scene.report.children.osa.android.di

import android.content.Context

import com.telranex.common.extensions.android.ui.component.requireAppCompatActivity
import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.filters.filter.selected.DefaultSelectedFiltersImpl
import com.telranex.lib3.filters.filter.selected.SelectedFilters
import com.telranex.lib3.ui.provider.string.DefaultStringProvider
import com.telranex.lib3.ui.provider.string.StringProvider
import com.telranex.lib3.ui.scene.report.children.osa.ReportOsaContract
import com.telranex.lib3.ui.scene.report.children.osa.android.router.ReportOsaRouter
import com.telranex.lib3.ui.scene.report.children.osa.android.view.ReportOsaFragment
import com.telranex.lib3.ui.scene.report.children.osa.presenter.ReportOsaPresenter

import dagger.Module
import dagger.Provides

@Module
class ReportOsaModule {

    @UiScope
    @Provides
    fun presenter(impl: ReportOsaPresenter): ReportOsaContract.Presenter = impl

    @UiScope
    @Provides
    fun router(fragment: ReportOsaFragment): ReportOsaContract.Router =
        ReportOsaRouter(fragment.requireAppCompatActivity())

    /**
     * The filters chosen on this screen, kept while it lives.
     */
    @UiScope
    @Provides
    fun selectedFiltersKeeper(impl: DefaultSelectedFiltersImpl): SelectedFilters = impl

    @UiScope
    @Provides
    fun stringProvider(context: Context): StringProvider = DefaultStringProvider(context)
}
