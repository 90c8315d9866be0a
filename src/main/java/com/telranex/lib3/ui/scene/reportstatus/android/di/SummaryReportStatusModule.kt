/*
 * Dagger module for the summary report status screen, giving its presenter and router UI scope.
 */
package com.telranex.lib3.ui.scene.reportstatus.android.di

import com.telranex.common.extensions.android.ui.component.requireAppCompatActivity
import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.ui.scene.reportstatus.SummaryReportStatusContract
import com.telranex.lib3.ui.scene.reportstatus.android.router.SummaryReportStatusRouter
import com.telranex.lib3.ui.scene.reportstatus.android.view.SummaryReportStatusFragment
import com.telranex.lib3.ui.scene.reportstatus.presenter.SummaryReportStatusPresenter
import dagger.Module
import dagger.Provides

@Module
class SummaryReportStatusModule {

    /**
     * The presenter interface maps to its injected implementation, one instance per UI scope.
     */
    @UiScope
    @Provides
    fun presenter(
        impl: SummaryReportStatusPresenter,
    ): SummaryReportStatusContract.Presenter {
        return impl
    }

    /**
     * The router is created on the activity the fragment is attached to, so the fragment must
     * already be attached when it is provided.
     */
    @UiScope
    @Provides
    fun router(
        fragment: SummaryReportStatusFragment,
    ): SummaryReportStatusContract.Router {
        return SummaryReportStatusRouter(
            fragment.requireAppCompatActivity(),
        )
    }
}
