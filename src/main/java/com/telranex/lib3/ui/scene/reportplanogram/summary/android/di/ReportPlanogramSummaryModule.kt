/*
 * Dagger module for the planogram summary screen, giving its presenter and router UI scope.
 */
package com.telranex.lib3.ui.scene.reportplanogram.summary.android.di

import com.telranex.common.extensions.android.ui.component.requireAppCompatActivity
import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.ui.scene.reportplanogram.summary.ReportPlanogramSummaryContract
import com.telranex.lib3.ui.scene.reportplanogram.summary.android.router.ReportPlanogramSummaryRouter
import com.telranex.lib3.ui.scene.reportplanogram.summary.android.view.ReportPlanogramSummaryFragment
import com.telranex.lib3.ui.scene.reportplanogram.summary.presenter.ReportPlanogramSummaryPresenter

import dagger.Module
import dagger.Provides

@Module
class ReportPlanogramSummaryModule {

    /**
     * The presenter interface maps to its injected implementation, one instance per UI scope.
     */
    @UiScope
    @Provides
    fun presenter(impl: ReportPlanogramSummaryPresenter): ReportPlanogramSummaryContract.Presenter = impl

    /**
     * The router is built on the activity the fragment is attached to, and it navigates from the
     * summary to the error products screen.
     */
    @UiScope
    @Provides
    fun router(fragment: ReportPlanogramSummaryFragment): ReportPlanogramSummaryContract.Router =
        ReportPlanogramSummaryRouter(fragment.requireAppCompatActivity())
}
