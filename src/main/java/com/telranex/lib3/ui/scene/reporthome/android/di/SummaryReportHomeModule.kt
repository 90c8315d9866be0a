/*
 * Supplies the summary report home screen's presenter, router and resource provider to Dagger,
 * each scoped to UiScope so one instance serves a UI scope.
 */
package com.telranex.lib3.ui.scene.reporthome.android.di

import android.content.Context
import com.telranex.common.extensions.android.ui.component.requireAppCompatActivity
import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.ui.scene.reporthome.SummaryReportHomeContract
import com.telranex.lib3.ui.scene.reporthome.android.data.DefaultSummaryReportHomeResourceProvider
import com.telranex.lib3.ui.scene.reporthome.android.router.SummaryReportHomeRouter
import com.telranex.lib3.ui.scene.reporthome.android.view.SummaryReportHomeFragment
import com.telranex.lib3.ui.scene.reporthome.presenter.SummaryReportHomePresenter
import com.telranex.lib3.ui.scene.reporthome.presenter.SummaryReportHomeResourceProvider
import dagger.Module
import dagger.Provides

@Module
class SummaryReportHomeModule {

    @UiScope
    @Provides
    fun presenter(
        impl: SummaryReportHomePresenter,
    ): SummaryReportHomeContract.Presenter {
        // The injected presenter is returned as the contract interface, so consumers depend only
        // on SummaryReportHomeContract.Presenter.
        return impl
    }

    @UiScope
    @Provides
    fun router(
        fragment: SummaryReportHomeFragment,
    ): SummaryReportHomeContract.Router {
        // The router navigates with the activity obtained from the fragment through
        // requireAppCompatActivity.
        return SummaryReportHomeRouter(
            fragment.requireAppCompatActivity(),
        )
    }

    @UiScope
    @Provides
    fun resourceProvider(
        context: Context,
    ): SummaryReportHomeResourceProvider {
        // Strings for the presenter's questions and messages come from this Context.
        return DefaultSummaryReportHomeResourceProvider(
            context,
        )
    }
}
