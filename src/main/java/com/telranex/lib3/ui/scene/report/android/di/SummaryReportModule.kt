/*
 * Supplies the summary report screen's Dagger bindings, one instance of each per UiScope. They are
 * the presenter, a router built on the fragment's activity, and a resource provider that the
 * fragment uses to turn widgets into descriptions.
 */
package com.telranex.lib3.ui.scene.report.android.di

import android.content.Context
import com.telranex.common.extensions.android.ui.component.requireAppCompatActivity
import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.ui.scene.report.SummaryReportContract
import com.telranex.lib3.ui.scene.report.android.data.DefaultSummaryReportResourceProvider
import com.telranex.lib3.ui.scene.report.android.router.SummaryReportRouter
import com.telranex.lib3.ui.scene.report.android.view.SummaryReportFragment
import com.telranex.lib3.ui.scene.report.presenter.SummaryReportPresenter
import com.telranex.lib3.ui.scene.report.presenter.SummaryReportResourceProvider
import dagger.Module
import dagger.Provides

@Module
internal class SummaryReportModule {

    /**
     * Binds the contract to SummaryReportPresenter, so the fragment's injected presenter is that
     * class.
     */
    @UiScope
    @Provides
    fun presenter(
        impl: SummaryReportPresenter,
    ): SummaryReportContract.Presenter {
        return impl
    }

    @UiScope
    @Provides
    fun router(
        fragment: SummaryReportFragment,
    ): SummaryReportContract.Router {
        // The router is built from the activity that holds the fragment, not from the fragment.
        return SummaryReportRouter(
            fragment.requireAppCompatActivity(),
        )
    }

    @UiScope
    @Provides
    fun resourceProvider(
        context: Context,
    ): SummaryReportResourceProvider {
        return DefaultSummaryReportResourceProvider(
            context,
        )
    }
}
