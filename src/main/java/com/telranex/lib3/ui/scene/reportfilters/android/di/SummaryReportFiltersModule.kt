/*
 * Dagger module that provides SummaryReportFiltersPresenter as the filters screen's presenter, one
 * per UiScope.
 */
package com.telranex.lib3.ui.scene.reportfilters.android.di

import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.ui.scene.reportfilters.SummaryReportFiltersContract
import com.telranex.lib3.ui.scene.reportfilters.presenter.SummaryReportFiltersPresenter
import dagger.Module
import dagger.Provides

@Module
class SummaryReportFiltersModule {

    @UiScope
    @Provides
    fun presenter(
        impl: SummaryReportFiltersPresenter,
    ): SummaryReportFiltersContract.Presenter {
        return impl
    }
}
