/*
 * Supplies the OOS report screen's Dagger bindings, one instance of each per UiScope: the
 * presenter, the router, the selected-filters keeper and a string provider.
 */
package com.telranex.lib3.ui.scene.report.children.oos.android.di

import android.content.Context

import com.telranex.common.extensions.android.ui.component.requireAppCompatActivity
import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.filters.filter.selected.DefaultSelectedFiltersImpl
import com.telranex.lib3.filters.filter.selected.SelectedFilters
import com.telranex.lib3.ui.provider.string.DefaultStringProvider
import com.telranex.lib3.ui.provider.string.StringProvider
import com.telranex.lib3.ui.scene.report.children.oos.ReportOosContract
import com.telranex.lib3.ui.scene.report.children.oos.android.router.ReportOosRouter
import com.telranex.lib3.ui.scene.report.children.oos.android.view.ReportOosFragment
import com.telranex.lib3.ui.scene.report.children.oos.presenter.ReportOosPresenter

import dagger.Module
import dagger.Provides

@Module
class ReportOosModule {

    /**
     * Binds the contract to ReportOosPresenter, so the fragment's injected presenter is that
     * class.
     */
    @UiScope
    @Provides
    fun presenter(impl: ReportOosPresenter): ReportOosContract.Presenter = impl

    /**
     * The router is built on the activity that holds the fragment.
     */
    @UiScope
    @Provides
    fun router(fragment: ReportOosFragment): ReportOosContract.Router =
        ReportOosRouter(fragment.requireAppCompatActivity())

    /**
     * The filters chosen on this screen, kept while it lives.
     */
    @UiScope
    @Provides
    fun selectedFiltersKeeper(impl: DefaultSelectedFiltersImpl): SelectedFilters = impl

    /**
     * The provider reads its strings through the injected Context.
     */
    @UiScope
    @Provides
    fun stringProvider(context: Context): StringProvider = DefaultStringProvider(context)
}
