/*
 * Generates, through dagger-android, an injector subcomponent for each library fragment,
 * installing the screen's own module in it and tagging it with UiScope. The generated
 * subcomponents are children of whatever component includes this module. Each injection of a
 * fragment builds a fresh subcomponent, so UiScope objects live only for that one fragment
 * instance. Only the return type counts: the method names are unused, each fragment class may
 * appear only once, and lookup uses the fragment's exact runtime class, so a subclass needs its
 * own entry.
 */
package com.telranex.lib3.di.domain.presenter.module

import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.ui.scene.addscene.android.di.AddSceneModule
import com.telranex.lib3.ui.scene.addscene.android.view.AddSceneFragment
import com.telranex.lib3.ui.scene.appmanagement.android.di.AppManagementModule
import com.telranex.lib3.ui.scene.appmanagement.android.view.AppManagementFragment
import com.telranex.lib3.ui.scene.appmanagement.children.palomnasettings.android.di.PalomnaSettingsModule
import com.telranex.lib3.ui.scene.appmanagement.children.palomnasettings.android.view.PalomnaSettingsFragment
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.android.di.SendPhotoModule
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.android.view.SendPhotoFragment
import com.telranex.lib3.ui.scene.editscene.android.di.EditSceneModule
import com.telranex.lib3.ui.scene.editscene.android.view.EditSceneFragment
import com.telranex.lib3.ui.scene.matrix.android.di.MatrixModule
import com.telranex.lib3.ui.scene.matrix.android.view.MatrixFragment
import com.telranex.lib3.ui.scene.matrixselect.android.di.MatrixSelectModule
import com.telranex.lib3.ui.scene.matrixselect.android.view.MatrixSelectFragment
import com.telranex.lib3.ui.scene.missreason.android.di.MissReasonsModule
import com.telranex.lib3.ui.scene.missreason.android.view.MissReasonsFragment
import com.telranex.lib3.ui.scene.photodetails.android.di.PhotoDetailsModule
import com.telranex.lib3.ui.scene.photodetails.android.view.PhotoDetailsFragment
import com.telranex.lib3.ui.scene.photoeditor.android.di.PhotoEditorModule
import com.telranex.lib3.ui.scene.photoeditor.android.view.PhotoEditorFragment
import com.telranex.lib3.ui.scene.report.android.di.SummaryReportModule
import com.telranex.lib3.ui.scene.report.android.view.SummaryReportFragment
import com.telranex.lib3.ui.scene.report.children.oos.android.di.ReportOosModule
import com.telranex.lib3.ui.scene.report.children.oos.android.view.ReportOosFragment
import com.telranex.lib3.ui.scene.report.children.osa.android.di.ReportOsaModule
import com.telranex.lib3.ui.scene.report.children.osa.android.view.ReportOsaFragment
import com.telranex.lib3.ui.scene.report.children.sos.combined.android.di.SosCombinedModule
import com.telranex.lib3.ui.scene.report.children.sos.combined.android.view.SosCombinedFragment
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.android.di.SosCombinedHomeModule
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.android.view.SosCombinedHomeFragment
import com.telranex.lib3.ui.scene.report.children.sos.metrics.android.di.SosMetricsModule
import com.telranex.lib3.ui.scene.report.children.sos.metrics.android.view.SosMetricsFragment
import com.telranex.lib3.ui.scene.report.reportsviewer.android.di.ReportsViewerModule
import com.telranex.lib3.ui.scene.report.reportsviewer.android.view.ReportsViewerFragment
import com.telranex.lib3.ui.scene.reportfilters.android.di.SummaryReportFiltersModule
import com.telranex.lib3.ui.scene.reportfilters.android.view.SummaryReportFiltersFragment
import com.telranex.lib3.ui.scene.reportfiltersnew.android.view.ReportFiltersFragment
import com.telranex.lib3.ui.scene.reporthome.android.di.SummaryReportHomeModule
import com.telranex.lib3.ui.scene.reporthome.android.view.SummaryReportHomeFragment
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.android.di.ReportPlanogramErrorProductsModule
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.android.view.ReportPlanogramErrorProductsFragment
import com.telranex.lib3.ui.scene.reportplanogram.summary.android.di.ReportPlanogramSummaryModule
import com.telranex.lib3.ui.scene.reportplanogram.summary.android.view.ReportPlanogramSummaryFragment
import com.telranex.lib3.ui.scene.reportstatus.android.di.SummaryReportStatusModule
import com.telranex.lib3.ui.scene.reportstatus.android.view.SummaryReportStatusFragment
import com.telranex.lib3.ui.scene.retailTaskActionDetail.android.di.RetailTaskActionDetailsModule
import com.telranex.lib3.ui.scene.retailTaskActionDetail.android.view.RetailTaskActionDetailsFragment
import com.telranex.lib3.ui.scene.retailTaskDetail.android.di.RetailTaskDetailsModule
import com.telranex.lib3.ui.scene.retailTaskDetail.android.view.RetailTaskDetailsFragment
import com.telranex.lib3.ui.scene.retailTaskDetailComment.android.di.RetailTaskDetailsCommentModule
import com.telranex.lib3.ui.scene.retailTaskDetailComment.android.view.RetailTaskDetailCommentFragment
import com.telranex.lib3.ui.scene.sceneactions.android.di.SceneActionsModule
import com.telranex.lib3.ui.scene.sceneactions.android.view.SceneActionsFragment
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.di.SfaTaskActionDetailsModule
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.view.SfaTaskActionDetailsFragment
import com.telranex.lib3.ui.scene.sfaTaskDetail.android.di.SfaTaskDetailsModule
import com.telranex.lib3.ui.scene.sfaTaskDetail.android.view.SfaTaskDetailsFragment
import com.telranex.lib3.ui.scene.sfaTaskDetailComment.android.di.SfaTaskDetailsCommentModule
import com.telranex.lib3.ui.scene.sfaTaskDetailComment.android.view.SfaTaskDetailCommentFragment
import com.telranex.lib3.ui.scene.skuviewer.android.di.SkuViewerModule
import com.telranex.lib3.ui.scene.skuviewer.android.view.SkuViewerFragment
import com.telranex.lib3.ui.scene.storeSfaDetails.android.di.StoreSfaDetailsModule
import com.telranex.lib3.ui.scene.storeSfaDetails.android.view.StoreSfaDetailsFragment
import com.telranex.lib3.ui.scene.storedetails.android.di.StoreDetailsModule
import com.telranex.lib3.ui.scene.storedetails.android.view.StoreDetailsFragment
import com.telranex.lib3.ui.scene.taskdetails.android.di.TaskDetailsModule
import com.telranex.lib3.ui.scene.taskdetails.android.view.TaskDetailsFragment
import com.telranex.lib3.ui.scene.visit.android.di.VisitModule
import com.telranex.lib3.ui.scene.visit.android.view.VisitFragment
import com.telranex.lib3.ui.scene.visitphotos.android.di.VisitPhotosModule
import com.telranex.lib3.ui.scene.visitphotos.android.view.VisitPhotosFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * One injector subcomponent per library screen, each with the screen's module and its own UI
 * scope; the portal graph keys them by fragment class.
 */
@Module
internal abstract class TelranexUiModule {

    /**
     * The visit screen takes its bindings from VisitModule, and anything else it injects must come
     * from the parent graph.
     */
    @UiScope
    @ContributesAndroidInjector(modules = [VisitModule::class])
    abstract fun visit(): VisitFragment

    /**
     * The method is named changeScene but registers EditSceneFragment, because only the return
     * type matters.
     */
    @UiScope
    @ContributesAndroidInjector(modules = [EditSceneModule::class])
    abstract fun changeScene(): EditSceneFragment

    /**
     * Scene adding gets its own subcomponent, separate from the edit scene one, so the two screens
     * do not share UiScope objects.
     */
    @UiScope
    @ContributesAndroidInjector(modules = [AddSceneModule::class])
    abstract fun addScene(): AddSceneFragment

    /**
     * The UiScope bindings in VisitPhotosModule are created anew each time a VisitPhotosFragment
     * is injected.
     */
    @UiScope
    @ContributesAndroidInjector(modules = [VisitPhotosModule::class])
    abstract fun visitPhotos(): VisitPhotosFragment

    @UiScope
    @ContributesAndroidInjector(modules = [StoreDetailsModule::class])
    abstract fun storeDetails(): StoreDetailsFragment

    /**
     * Store details and store SFA details are distinct fragment classes, each with its own module
     * and injector.
     */
    @UiScope
    @ContributesAndroidInjector(modules = [StoreSfaDetailsModule::class])
    abstract fun storeSfaDetails(): StoreSfaDetailsFragment

    /**
     * The report fragments below it (OOS, OSA and SOS) get sibling injectors, not child injectors
     * of this one, so they cannot see SummaryReportModule's bindings.
     */
    @UiScope
    @ContributesAndroidInjector(modules = [SummaryReportModule::class])
    abstract fun summaryReport(): SummaryReportFragment

    /**
     * The reports viewer lives under the report package but is registered as its own top-level
     * injector.
     */
    @UiScope
    @ContributesAndroidInjector(modules = [ReportsViewerModule::class])
    abstract fun reportsViewer(): ReportsViewerFragment

    @UiScope
    @ContributesAndroidInjector(modules = [SosMetricsModule::class])
    abstract fun sosMetrics(): SosMetricsFragment

    /**
     * SosCombinedHome and SosCombined each install a separate module, so they share no UiScope
     * state.
     */
    @UiScope
    @ContributesAndroidInjector(modules = [SosCombinedHomeModule::class])
    abstract fun sosCombinedHome(): SosCombinedHomeFragment

    @UiScope
    @ContributesAndroidInjector(modules = [SosCombinedModule::class])
    abstract fun sosCombined(): SosCombinedFragment

    /**
     * Summary report home is a different class from SummaryReportFragment and has its own injector
     * and module.
     */
    @UiScope
    @ContributesAndroidInjector(modules = [SummaryReportHomeModule::class])
    abstract fun summaryReportHome(): SummaryReportHomeFragment

    /**
     * The SKU viewer resolves through SkuViewerModule plus the parent graph's bindings.
     */
    @UiScope
    @ContributesAndroidInjector(modules = [SkuViewerModule::class])
    abstract fun skuViewer(): SkuViewerFragment

    /**
     * ReportOos and ReportOsa sit under the report scene by package, yet each is injected from the
     * parent graph directly.
     */
    @UiScope
    @ContributesAndroidInjector(modules = [ReportOosModule::class])
    abstract fun reportOos(): ReportOosFragment

    @UiScope
    @ContributesAndroidInjector(modules = [ReportOsaModule::class])
    abstract fun reportOsa(): ReportOsaFragment

    /**
     * Scene actions are injected with the bindings of SceneActionsModule only, on top of the
     * parent graph.
     */
    @UiScope
    @ContributesAndroidInjector(modules = [SceneActionsModule::class])
    abstract fun sceneActions(): SceneActionsFragment

    @UiScope
    @ContributesAndroidInjector(modules = [PhotoEditorModule::class])
    abstract fun photoEditor(): PhotoEditorFragment

    /**
     * Photo editor and photo details are separate screens, each with its own UiScope lifetime.
     */
    @UiScope
    @ContributesAndroidInjector(modules = [PhotoDetailsModule::class])
    abstract fun photoDetails(): PhotoDetailsFragment

    /**
     * The bindings in MissReasonsModule exist only inside this injector.
     */
    @UiScope
    @ContributesAndroidInjector(modules = [MissReasonsModule::class])
    abstract fun missReasons(): MissReasonsFragment

    /**
     * The summary report status screen installs its own module and shares nothing scoped with the
     * other report screens.
     */
    @UiScope
    @ContributesAndroidInjector(modules = [SummaryReportStatusModule::class])
    abstract fun summaryReportStatus(): SummaryReportStatusFragment

    /**
     * This filters screen comes from the reportfilters package. ReportFiltersFragment below comes
     * from reportfiltersnew and is a different class.
     */
    @UiScope
    @ContributesAndroidInjector(modules = [SummaryReportFiltersModule::class])
    abstract fun summaryReportFilters(): SummaryReportFiltersFragment

    @UiScope
    @ContributesAndroidInjector
    abstract fun reportFilters(): ReportFiltersFragment

    /**
     * The method name reportPlanogram registers ReportPlanogramSummaryFragment.
     */
    @UiScope
    @ContributesAndroidInjector(modules = [ReportPlanogramSummaryModule::class])
    abstract fun reportPlanogram(): ReportPlanogramSummaryFragment

    /**
     * The planogram error-products screen has its own module and does not see the planogram
     * summary's UiScope bindings.
     */
    @UiScope
    @ContributesAndroidInjector(modules = [ReportPlanogramErrorProductsModule::class])
    abstract fun reportPlanogramErrorProducts(): ReportPlanogramErrorProductsFragment

    /**
     * TaskDetailsModule supplies this screen's bindings on top of the parent graph.
     */
    @UiScope
    @ContributesAndroidInjector(modules = [TaskDetailsModule::class])
    abstract fun taskDetails(): TaskDetailsFragment

    @UiScope
    @ContributesAndroidInjector(modules = [MatrixSelectModule::class])
    abstract fun matrixSelect(): MatrixSelectFragment

    /**
     * Matrix and MatrixSelect are separate injectors, so anything in one's UiScope is not visible
     * to the other.
     */
    @UiScope
    @ContributesAndroidInjector(modules = [MatrixModule::class])
    abstract fun matrix(): MatrixFragment

    @UiScope
    @ContributesAndroidInjector(modules = [RetailTaskDetailsModule::class])
    abstract fun retailTaskDetails(): RetailTaskDetailsFragment

    /**
     * The fragment class is RetailTaskDetailCommentFragment, while its module is
     * RetailTaskDetailsCommentModule; both are referenced by exact name.
     */
    @UiScope
    @ContributesAndroidInjector(modules = [RetailTaskDetailsCommentModule::class])
    abstract fun retailTaskDetailsComment(): RetailTaskDetailCommentFragment

    /**
     * Retail task details, its comment screen and its action details each get their own injector
     * and lifetime.
     */
    @UiScope
    @ContributesAndroidInjector(modules = [RetailTaskActionDetailsModule::class])
    abstract fun retailTaskActionDetails(): RetailTaskActionDetailsFragment

    /**
     * The SFA task screens follow the retail task ones: details, comment and action details, each
     * with a separate module.
     */
    @UiScope
    @ContributesAndroidInjector(modules = [SfaTaskDetailsModule::class])
    abstract fun sfaTaskDetails(): SfaTaskDetailsFragment

    @UiScope
    @ContributesAndroidInjector(modules = [SfaTaskDetailsCommentModule::class])
    abstract fun sfaTaskDetailsComment(): SfaTaskDetailCommentFragment

    @UiScope
    @ContributesAndroidInjector(modules = [SfaTaskActionDetailsModule::class])
    abstract fun sfaTaskActionDetails(): SfaTaskActionDetailsFragment

    /**
     * Its screens palomna settings and send photo are registered below as sibling injectors, not
     * as children of this one.
     */
    @UiScope
    @ContributesAndroidInjector(modules = [AppManagementModule::class])
    abstract fun appManagement(): AppManagementFragment

    /**
     * sendPhotos registers SendPhotoFragment. Although its package sits under appmanagement, it
     * does not get the bindings of AppManagementModule.
     */
    @UiScope
    @ContributesAndroidInjector(modules = [SendPhotoModule::class])
    abstract fun sendPhotos(): SendPhotoFragment

    /**
     * Adding a screen means adding another such method that returns the fragment's class;
     * otherwise that fragment has no injector.
     */
    @UiScope
    @ContributesAndroidInjector(modules = [PalomnaSettingsModule::class])
    abstract fun palomnaSettings(): PalomnaSettingsFragment
}
